package com.zalremex.mynotes.Utility;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One registered activity-result launcher whose callback is given at launch time. Created as a
 * field so the registration happens while the activity or fragment is constructed, as the
 * Activity Result API requires.
 */
public class BetterActivityResult<Input, Result> {

    /**
     * Registers StartActivityForResult with the caller; each result goes to the callback of the
     * latest launch.
     */
    @NonNull
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(@NonNull ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private final ActivityResultLauncher<Input> launcher;
    @Nullable
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(@NonNull ActivityResultCaller caller, @NonNull ActivityResultContract<Input, Result> contract) {
        this.launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
    }

    /**
     * Stores the callback, then launches. The callback is the one the next result goes to.
     */
    public void launch(Input input, @Nullable OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    /**
     * The callback is taken out before it runs, so a launch made inside it keeps its own callback
     * for the next result.
     */
    private void callOnActivityResult(Result result) {
        OnActivityResult<Result> callback = onActivityResult;
        onActivityResult = null;
        if (callback != null) {
            callback.onActivityResult(result);
        }
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
