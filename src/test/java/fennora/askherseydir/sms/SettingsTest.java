/*
 * Exercises SettingsActivity under Robolectric: the night-mode switch and its saved value, the
 * daily notification switch with the alarm it sets and cancels, and AlarmTask's handling of a time
 * already past. It also covers NotifyReceiver's once-a-day rule and the store, share and privacy
 * links. The click helper idles the main looper and returns the next started activity intent, or
 * null.
 */
package fennora.askherseydir.sms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CompoundButton;

import java.util.Calendar;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import fennora.askherseydir.sms.dailyfacts.*;
import fennora.askherseydir.sms.db.DBHelper;
import fennora.askherseydir.sms.util.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<SettingsActivity> settings;

    @Before
    public void start() {
        // Cleared before each setup so each test starts from empty preferences.
        SharedPrefs.clearPrefs(app);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    Intent click(int id) {
        settings.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings.get()).getNextStartedActivity();
    }

    List<ScheduledAlarm> alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    int notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).size();
    }

    @Test
    public void nightModeSwitchAppliesAtOnceAndIsKeptForTheNextStart() {
        click(R.id.modeSwitch);
        // A stored mode of 2 is night. In that mode main_bg resolves to 0xFF121212 in this
        // activity and in a newly built MainActivity, and the switch shows checked on a new
        // SettingsActivity. A mode of 1 is day, with white.
        assertEquals(2, SharedPrefs.getAppNightDayMode(app));
        assertEquals(0xFF121212, settings.get().getColor(R.color.main_bg));
        assertEquals(0xFF121212, Robolectric.buildActivity(MainActivity.class).setup().get().getColor(R.color.main_bg));
        ActivityController<SettingsActivity> again = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(((CompoundButton) again.get().findViewById(R.id.modeSwitch)).isChecked());
        again.destroy();
        click(R.id.modeSwitch);
        assertEquals(1, SharedPrefs.getAppNightDayMode(app));
        assertEquals(0xFFFFFFFF, settings.get().getColor(R.color.main_bg));
    }

    @Test
    public void notificationSwitchSetsADailyAlarmAt1010WhoseFiringNotifiesAndOffCancelsIt() {
        click(R.id.fodSwitch);
        // The first click schedules one repeating alarm at 10:10 local time, in the future and
        // with a one-day interval. Firing it posts one notification, and the second click cancels
        // it.
        ScheduledAlarm alarm = alarms().get(0);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(10, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications());
        click(R.id.fodSwitch);
        assertEquals(List.of(), alarms());
    }

    @Test
    public void alarmTimeThatHasPassedMovesToTheNextDay() {
        SharedPrefs.setSODNoti(app, true);
        Calendar passed = Calendar.getInstance(), coming = Calendar.getInstance();
        passed.add(Calendar.MINUTE, -5);
        coming.add(Calendar.MINUTE, 5);
        long passedAt = passed.getTimeInMillis(), comingAt = coming.getTimeInMillis();
        // run() moves passed forward in place, so the expected time is rebuilt from passedAt plus
        // one day.
        new AlarmTask(app, passed).run();
        passed.setTimeInMillis(passedAt);
        passed.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(passed.getTimeInMillis(), alarms().get(0).getTriggerAtMs());
        // Setting the alarm with the same PendingIntent replaces the earlier one, so get(0) is the
        // new time, kept unchanged since it is still ahead.
        new AlarmTask(app, coming).run();
        assertEquals(comingAt, alarms().get(0).getTriggerAtMs());
    }

    @Test
    public void notificationShowsTheMessageOfTheDayOnceADayAndOpensTheApp() {
        new NotifyReceiver().onReceive(app, new Intent());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.facts_of_the_day), shadowOf(notification).getContentTitle());
        DBHelper dbHelper = new DBHelper(app);
        dbHelper.openDatabase();
        // Reads the same stored id and date that the receiver used, so the texts match.
        assertEquals(dbHelper.getFactOfTheDay().getFacts(), shadowOf(notification).getContentText());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        app.getSystemService(NotificationManager.class).cancelAll();
        // A second broadcast on the same day posts nothing; an older saved date lets the next one
        // post again.
        new NotifyReceiver().onReceive(app, new Intent());
        assertEquals(0, notifications());
        SharedPrefs.setIsNotiToday(app, "2000-01-01");
        new NotifyReceiver().onReceive(app, new Intent());
        assertEquals(1, notifications());
    }

    @Test
    public void linksOpenTheStoreRatingShareAndPrivacyPage() throws Exception {
        assertTrue(click(R.id.moreapp).getDataString().startsWith("https://play.google.com/store/apps/developer"));
        assertEquals("market://details?id=fennora.askherseydir.sms", click(R.id.rateapp).getDataString());
        Intent share = click(R.id.shareapp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=fennora.askherseydir.sms"));
        WebView webview = Robolectric.buildActivity(PrivacyActivity.class, click(R.id.policy)).setup().get().findViewById(R.id.webview);
        assertEquals("file:///android_asset/privacy.html", shadowOf(webview).getLastLoadedUrl());
        // Opening the asset throws if privacy.html is absent from the app's assets.
        app.getAssets().open("privacy.html").close();
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=fennora.askherseydir.sms"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // With activity checks on and only the https page resolvable, the rate button falls back
        // to opening that web page.
        shadowOf(app).checkActivities(true);
        assertEquals(web.getDataString(), click(R.id.rateapp).getDataString());
    }
}
