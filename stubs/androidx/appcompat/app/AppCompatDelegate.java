// Stand-in for androidx.appcompat's AppCompatDelegate: the default night mode, applied at once to open screens.
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /** -1: follow the system, until a mode is set. */
    private static int defaultNightMode = -1;

    /**
     * Any int is kept; AppCompat ignores modes it does not know.
     */
    public static void setDefaultNightMode(int mode) {
        if (mode == defaultNightMode) return;
        defaultNightMode = mode;
        // Open screens are rebuilt, as Android does, once the current message is handled, so they take
        // the colours of the new mode.
        Handler handler = new Handler(Looper.getMainLooper());
        for (AppCompatActivity activity : new ArrayList<>(AppCompatActivity.OPEN)) {
            handler.post(activity::recreate);
        }
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
