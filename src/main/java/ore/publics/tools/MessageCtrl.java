/*
 * Turns one reminder broadcast into one status-bar notification. The intent's type picks the text,
 * the app name serves as both title and channel name, and the type doubles as the notification id.
 */
package ore.publics.tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.bytedance.R;

/**
 * Fired by the alarm that EquipmentData.sendMessage sets. MESSAGETYPE 808 means the player is
 * more than a day away, 606 that it is back within a day. A tap opens the app's launch activity.
 */
public class MessageCtrl extends BroadcastReceiver {
    private static final String CHANNEL_ID = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra counts as 606, so every type except 808 gets the 606 text.
        int type = intent.getIntExtra("MESSAGETYPE", 606);
        String title = context.getString(R.string.app_name);
        String text = context.getString(type == 808 ? R.string.message_808 : R.string.message_606);
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification must name a channel. Creating a channel that already
        // exists leaves it in place, so this runs on every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, 0))
                .setAutoCancel(true);
        // Using the type as the id keeps one notification per type. A second 606 replaces the
        // first, while a 606 and an 808 can stand side by side.
        manager.notify(type, builder.build());
    }
}
