package com.zalremex.mynotes.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalremex.mynotes.Utility.BetterActivityResult;

/**
 * Base of the main screen's fragments. onCreateView calls setBinding, then setToolbar,
 * initMethods and setViewListener in that order, and shows getViewBinding().
 */
public abstract class BaseFragmentBinding extends Fragment {
    /**
     * The host activity, set in onAttach, so it is there when setBinding runs.
     */
    protected Context context;

    /**
     * Created as a field, so the launcher is registered while the fragment is constructed.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public FragmentActivity getLifecycleActivity() {
        return requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBinding(inflater, container);
        setToolbar();
        initMethods();
        setViewListener();
        return getViewBinding();
    }

    protected abstract void setBinding(LayoutInflater layoutInflater, ViewGroup container);

    protected abstract View getViewBinding();

    protected abstract void setToolbar();

    protected abstract void initMethods();

    protected abstract void setViewListener();
}
