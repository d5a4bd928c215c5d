/*
 * Base for the app's screens. onCreate applies the day or night theme from preferences, calls
 * setBinding and styles the status bar. It then calls setToolbar, init and setViewListener in that
 * order, so subclasses can rely on their binding in the later steps. It also offers toolbar setup
 * helpers and an activityLauncher for starting screens with a result callback.
 */
package com.zalremex.mynotes.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.Utility.BetterActivityResult;
import com.zalremex.mynotes.databinding.ToolbarBinding;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Back is handled by onBackPressed first; the value returned is super's.
        return super.onSupportNavigateUp();
    }

    abstract public void setBinding();

    abstract public void setToolbar();

    abstract public void init();

    abstract public void setViewListener();

    /**
     * A dark theme clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and a light theme sets it, leaving the
     * other visibility flags as they were.
     */
    public void setSystemBarTheme(final Activity pActivity, final boolean pIsDark) {
        // Fetch the current flags.
        final int lFlags = pActivity.getWindow().getDecorView().getSystemUiVisibility();
        // Update the SystemUiVisibility dependening on whether we want a Light or Dark theme.
        pActivity.getWindow().getDecorView().setSystemUiVisibility(pIsDark ? (lFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (lFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

    }


    /**
     * Same as setToolbarData, except the title is shown as plain text rather than passed through
     * AppConstants.fromHtml.
     */
    public void setToolbarData1(boolean isBack, String title, ToolbarBinding binding) {
        // With no action bar, getSupportActionBar returns null; the resulting exception is caught
        // and printed, leaving the toolbar partly set up.
        try {
            setSupportActionBar(binding.toolbar);
            if (isBack) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                binding.toolbar.setNavigationIcon((R.drawable.ic_back));
            }
            getSupportActionBar().setElevation(0);
            binding.tvToolbarTitle.setText(title);
            // The built-in title is hidden because the title is shown in tvToolbarTitle instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setToolbarData(boolean isBack, String title, ToolbarBinding binding) {
        try {
            setSupportActionBar(binding.toolbar);
            if (isBack) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                binding.toolbar.setNavigationIcon((R.drawable.ic_back));
            }
            getSupportActionBar().setElevation(0);
            binding.tvToolbarTitle.setText(AppConstants.fromHtml(title));
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Created with the activity object, before onCreate runs, so the result registration exists
     * before the screen starts.
     */
    final protected BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setBinding so the layout inflates with it.
        setTheme(AppPref.getDayNightTheme() ? R.style.Dark : R.style.Default);
        setBinding();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemBarTheme(this, AppPref.getDayNightTheme());
        } else {
            // Below API 23 the theme's statusBarColor attribute colours the bar, instead of the
            // light-icon flag used above.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The theme's statusBarColor attribute is resolved to the colour it holds.
            TypedValue statusBarColor = new TypedValue();
            getTheme().resolveAttribute(R.attr.statusBarColor, statusBarColor, true);
            window.setStatusBarColor(statusBarColor.data);
        }

        setToolbar();
        init();
        setViewListener();

    }

}
