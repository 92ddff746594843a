/*
 * Shows push messages as system notifications on one channel that the app defines itself.
 * onMessageReceived reads the notification title and body and passes them to showNoti. showNoti
 * registers the channel on Android 8.0 and later, then posts the notification under a fixed id.
 */
package com.lanretia.legacyastrology.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanretia.legacyastrology.R;

/**
 * Turns each received Firebase message that has a notification part into a local notification
 * built from its title and body.
 */
public class PushNotificationService extends FirebaseMessagingService {
    private IApi api;
    /**
     * The same id names the channel when it is created and tags every notification built, so both
     * uses must match.
     */
    private static final String Channel_ID ="Aung Example";
    private static final String Channel_NAME ="Test Name coding";
    private static final String Channel_DESC ="Test Desc coding";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {

        // Data-only messages have no notification part, so they post nothing here.
        if (message.getNotification() != null) {
            showNoti(message.getNotification().getTitle(),message.getNotification().getBody());
        }
        super.onMessageReceived(message);
    }
    private void showNoti(String Title,String Body){
        // Channels exist only from API 26; on older versions the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(Channel_ID,Channel_NAME,NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(Channel_DESC);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // This runs on every message, but creating a channel whose id already exists does not
            // add a second one.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,Channel_ID)
                .setSmallIcon(R.drawable.playstore)
                .setContentTitle(Title)
                .setContentText(Body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // Because the id is fixed at 1, each new message replaces any notification still showing
        // instead of adding another.
        notificationManagerCompat.notify(1,builder.build());

    }
}
