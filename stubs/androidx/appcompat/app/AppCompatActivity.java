// Stand-in for androidx.appcompat's AppCompatActivity: a framework Activity that takes the default
// night mode into its configuration and hands out the fragment manager.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {
    /** The screens of this application that are open, to be rebuilt when the night mode changes. */
    static final List<AppCompatActivity> OPEN = new ArrayList<>();
    private static Application openApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_NO || mode == AppCompatDelegate.MODE_NIGHT_YES) {
            Resources res = getResources();
            Configuration config = new Configuration(res.getConfiguration());
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
        if (openApp != getApplication()) {
            openApp = getApplication();
            OPEN.clear();
        }
        OPEN.add(this);
    }

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        super.onDestroy();
    }

    /**
     * A new wrapper each call, unlike AppCompat, which returns the same manager.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
