// Stand-in for the ad helper: maxNativeSize only sizes an ad container, and the stand-in shows no ad.
package fennora.askherseydir.sms.util;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Utills {
    public static void maxNativeSize(Activity activity, RelativeLayout container) {
    }
}
