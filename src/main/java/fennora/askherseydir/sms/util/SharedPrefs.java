/*
 * Keeps the app's settings in one private SharedPreferences file named "facts_app", held in a
 * static field created on first use. Every method goes through getInstance, so callers may pass
 * any Context, and the file is opened with the application context. Writes use apply(), which
 * updates the in-memory values at once and saves to disk in the background. The keys hold a
 * night-mode setting, a SOD integer and flag, and two date strings.
 */
package fennora.askherseydir.sms.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

public class SharedPrefs {
    private static SharedPreferences mPreferences;
    public static final String PREF_NIGHT_MODE = "night_mode";

    /**
     * The first call creates the shared instance. Every later call returns the same object and
     * ignores the Context it is passed.
     */
    private static SharedPreferences getInstance(Context appContext) {
        if (mPreferences == null) {
            mPreferences = appContext.getApplicationContext().getSharedPreferences("facts_app", Context.MODE_PRIVATE);
        }
        return mPreferences;
    }

    //-------------------------------------------------------------------------------------------
    //  General Sets and Gets.
    //-------------------------------------------------------------------------------------------
    public static int getInt(Context appContext, String key, int defValue) {
        // Returns defValue when the key has never been stored.
        return getInstance(appContext).getInt(key, defValue);
    }

    public static void setInt(Context appContext, String key, int value) {
        getInstance(appContext).edit().putInt(key, value).apply();
    }

    //-------------------------------------------------------------------------------------------
    //  App Specific Sets and Gets.
    //-------------------------------------------------------------------------------------------

    public static void clearPrefs(Context appContext) {
        // Removes every key in the file, including the night-mode, SOD and date values, so the
        // getters then return their defaults.
        getInstance(appContext).edit().clear().apply();
    }

    //NightDayMode 1/2
    public static int getAppNightDayMode(Context appContext) {
        // Falls back to MODE_NIGHT_NO, so a fresh install reads as day mode until a value is
        // stored under PREF_NIGHT_MODE through setInt.
        return getInt(appContext, PREF_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO);
    }


    public static int getSODID(Context appContext, int defValue) {
        // The "SOD" key is used here and in setSODID, and in no other method.
        return getInstance(appContext).getInt("SOD", defValue);
    }

    public static void setSODID(Context appContext, int value) {
        getInstance(appContext).edit().putInt("SOD", value).apply();
    }

    public static boolean getSODNoti(Context appContext) {
        // Reads false until setSODNoti stores a value.
        return getInstance(appContext).getBoolean("isShowSOD", false);
    }

    public static void setSODNoti(Context appContext, boolean value) {
        getInstance(appContext).edit().putBoolean("isShowSOD", value).apply();
    }

    //Date of Noti
    public static String getSDate(Context appContext) {
        return getInstance(appContext).getString("date", "");
    }

    public static void setSDate(Context appContext, String date) {
        getInstance(appContext).edit().putString("date", date).apply();
    }

    //Date of Noti
    public static String getIsNotiToday(Context appContext) {
        // "notiToday" is a separate key from "date", so setting one never changes the other.
        return getInstance(appContext).getString("notiToday", "");
    }

    public static void setIsNotiToday(Context appContext, String date) {
        getInstance(appContext).edit().putString("notiToday", date).apply();
    }

}
