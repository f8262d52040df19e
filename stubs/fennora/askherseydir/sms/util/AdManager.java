// Stand-in for the ad networks (AdMob, AppLovin MAX), which are a service and are not rebuilt: it shows
// no ad, and a call that is handed an intent starts it at once, so the screen goes on.
package fennora.askherseydir.sms.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class AdManager {
    /** false: the AdMob calls run, true: the MAX calls. */
    public static boolean isloadFbAd = false;
    public static int adCounter = 0;

    public static void initAd(Activity activity) {
    }

    public static void loadInterAd(Activity activity) {
    }

    public static void initMAX(Activity activity) {
    }

    public static void maxInterstital(Activity activity) {
    }

    public static void showInterAd(Activity activity, Intent intent, int requestCode) {
        if (intent != null) activity.startActivity(intent);
    }

    public static void showMaxInterstitial(Activity activity, Intent intent, int requestCode) {
        showInterAd(activity, intent, requestCode);
    }

    public static void loadBannerAd(Activity activity, LinearLayout container) {
    }

    public static void maxBanner(Activity activity, LinearLayout container) {
    }

    public static void loadNativeAd(Activity activity, RelativeLayout container) {
    }

    public static void createNativeAdMAX(Activity activity, RelativeLayout container) {
    }
}
