/*
 * Small animation helpers for views: one builds a fade-in set and one plays a bounce.
 */
package fennora.askherseydir.sms.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import fennora.askherseydir.sms.R;

public class KSUtil {

    public static AnimatorSet fadeIn(View view) {
        // The returned set is not started, so the caller must call start(). Alpha always runs from
        // 0 to 1, whatever the view's current alpha is.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f));
        return animatorSet;
    }

    public static void bounce(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce_anim);
        // This replaces the interpolator defined in bounce_anim with the damped-spring curve,
        // using amplitude 0.2 and frequency 20.
        animation.setInterpolator(new BounceyInterpolator(0.2, 20));
        view.startAnimation(animation);
    }
}
