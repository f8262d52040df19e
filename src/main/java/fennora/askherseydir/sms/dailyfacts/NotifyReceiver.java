/*
 * Posts at most one notification per DBHelper.today() date string saved in SharedPrefs, carrying
 * the message of the day that DBHelper picks. The date is saved before the database is read, so a
 * repeat broadcast on the same day returns at once. On Android 8 and later the sound is set on a
 * channel, and on earlier versions on the builder itself.
 */
package fennora.askherseydir.sms.dailyfacts;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import fennora.askherseydir.sms.MainActivity;
import fennora.askherseydir.sms.R;
import fennora.askherseydir.sms.db.DBHelper;
import fennora.askherseydir.sms.model.FactsModel;
import fennora.askherseydir.sms.util.SharedPrefs;

/**
 * Fired by the daily alarm of AlarmTask: posts the message of the day, at most once a day.
 */
public class NotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String today = DBHelper.today();
        if (today.equals(SharedPrefs.getIsNotiToday(context))) {
            return;
        }
        SharedPrefs.setIsNotiToday(context, today);
        DBHelper dbHelper = new DBHelper(context);
        dbHelper.openDatabase();
        FactsModel fact = dbHelper.getFactOfTheDay();
        dbHelper.close();

        // The raw resource id is placed in an android.resource URI so the channel or builder can
        // play the bundled sound.
        Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("facts_of_the_day", context.getString(R.string.facts_of_the_day), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, "facts_of_the_day");
        } else {
            builder = new Notification.Builder(context).setSound(sound);
        }
        // Tapping opens MainActivity, and with auto-cancel the notification is then removed.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.facts_of_the_day))
                .setContentText(fact.getFacts())
                .setContentIntent(open)
                .setAutoCancel(true);
        // The fixed id 1 makes each day's post replace the previous one if it is still shown.
        manager.notify(1, builder.build());
    }
}
