/*
 * Shows the settings screen: a night-mode switch, a daily-facts notification switch, four rows
 * that open the store, the privacy page or a share sheet, and a native ad. Each switch reads its
 * starting state from SharedPrefs before its listener is set, so restoring that state writes
 * nothing back. Each change is saved to SharedPrefs at once, and the notification switch also
 * hands a 10:10 calendar to AlarmTask.
 */
package fennora.askherseydir.sms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import java.util.Calendar;

import fennora.askherseydir.sms.dailyfacts.AlarmTask;
import fennora.askherseydir.sms.util.AdManager;
import fennora.askherseydir.sms.util.SharedPrefs;
import fennora.askherseydir.sms.util.Utills;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    SwitchCompat modeSwitch, fodSwitch;
    RelativeLayout moreapp, policy, shareapp, rateapp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        modeSwitch = findViewById(R.id.modeSwitch);
        // The switch is on when the stored mode is night, the value written when it is turned on.
        modeSwitch.setChecked(SharedPrefs.getAppNightDayMode(this) == AppCompatDelegate.MODE_NIGHT_YES);

        modeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The mode is applied at once and persisted, so it is kept across launches.
            if (isChecked) {
                // AppCompat recreates started activities on this call, so MainActivity behind this
                // screen also comes back in the new mode.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                SharedPrefs.setInt(this, SharedPrefs.PREF_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                SharedPrefs.setInt(this, SharedPrefs.PREF_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_NO);

            }
        });

        moreapp = findViewById(R.id.moreapp);
        // All four rows share this activity as listener, and onClick tells them apart by view id.
        moreapp.setOnClickListener(this);
        policy = findViewById(R.id.policy);
        policy.setOnClickListener(this);
        shareapp = findViewById(R.id.shareapp);
        shareapp.setOnClickListener(this);
        rateapp = findViewById(R.id.rateapp);
        rateapp.setOnClickListener(this);


        fodSwitch = findViewById(R.id.fodSwitch);
        fodSwitch.setChecked(SharedPrefs.getSODNoti(this));
        // Both branches store the new flag and then reach the same AlarmTask call, so it runs when
        // notifications are turned on and when they are turned off.
        fodSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPrefs.setSODNoti(this, true);
                Toast.makeText(this, "Facts of the day - Notification On.", Toast.LENGTH_SHORT).show();
            } else {
                SharedPrefs.setSODNoti(this, false);
                Toast.makeText(this, "Facts of the day - Notification Off.", Toast.LENGTH_SHORT).show();
            }
            // Builds today's date at 10:10:00; a change made at 15:00 still gives today's 10:10,
            // which is earlier than the current time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 10);
            calendar.set(Calendar.SECOND, 0);
            new AlarmTask(this, calendar).run();
        });

        RelativeLayout nativeAdLayout = findViewById(R.id.rl_native_ad);
        // The same flag as in MainActivity picks the ad path; the second path sizes the layout
        // through Utills.maxNativeSize before creating the ad.
        if (!AdManager.isloadFbAd){
            AdManager.loadNativeAd(this, nativeAdLayout);
        }else {
            Utills.maxNativeSize(this, nativeAdLayout);
            AdManager.createNativeAdMAX(this, nativeAdLayout);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moreapp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                break;
            case R.id.policy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.rateapp:
                try {
                    // The market scheme opens an installed store app; when no app handles it, the
                    // ActivityNotFoundException falls back to the web page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.shareapp:
                // Sends plain text with a store link built from getPackageName, so the link
                // follows the application id.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey my friend Download and Check this awesome app\n" + " https://play.google.com/store/apps/details?id=" + getPackageName() + " \n");
                startActivity(shareIntent);
                break;
        }
    }
}
