package fennora.askherseydir.sms.util;

import android.app.Activity;

import fennora.askherseydir.sms.R;

public class Animatee {

    /** The transition of a screen that opens by sliding down over the current one. */
    public static void animateSlideDown(Activity activity) {
        // Applies only when called right after startActivity or finish.
        activity.overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);
    }
}
