package fennora.askherseydir.sms.dailyfacts;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import fennora.askherseydir.sms.util.SharedPrefs;

/**
 * Sets the daily alarm of the notification at the given time (the next day where it has passed), or
 * cancels it when the notification is off.
 */
public class AlarmTask implements Runnable {
    private final Context context;
    private final Calendar date;

    public AlarmTask(Context context, Calendar date) {
        this.context = context;
        this.date = date;
    }

    @Override
    public void run() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with this intent always names the same PendingIntent, so a new setting
        // replaces the alarm and cancel removes it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, NotifyReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (SharedPrefs.getSODNoti(context)) {
            // Changes the caller's Calendar. A time at or before now moves a day ahead: 10:10
            // asked at 10:15 first fires the next day at 10:10.
            if (date.getTimeInMillis() <= System.currentTimeMillis()) {
                date.add(Calendar.DAY_OF_YEAR, 1);
            }
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, date.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            alarmManager.cancel(pendingIntent);
        }
    }
}
