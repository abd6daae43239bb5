/*
 * Shows the donation-reminder notification whenever this receiver gets a broadcast. It makes sure
 * the high-importance channel exists, then posts a notification that opens MainActivity when
 * tapped. The receiver keeps no state and does not itself check how long ago the last donation
 * was.
 */
package com.melnelor.roktosetushariatpur;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class DonationReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The channel id must match between channel creation and the builder. Otherwise, on
        // Android O and later, the notification is posted to a channel that does not exist and is
        // not shown.
        String CHANNEL_ID = "rokto_setu_120_days_channel";
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // অ্যান্ড্রয়েড ওরিও এবং তার উপরের ডিভাইসের জন্য হাই-প্রাইওরিটি চ্যানেল সেটআপ
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "রক্তদানের সময় রিমাইন্ডার",
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription("সর্বশেষ রক্তদানের ১২০ দিন পূর্ণ হলে নোটিফিকেশন দেয়");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // নোটিফিকেশনে ক্লিক করলে অ্যাপ ওপেন হওয়ার জন্য ইন্টেন্ট
        Intent openIntent = new Intent(context, MainActivity.class);
        // FLAG_IMMUTABLE is needed for PendingIntents on Android 12 and later. FLAG_UPDATE_CURRENT
        // with request code 0 reuses one PendingIntent across broadcasts.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // নোটিফিকেশনের কাস্টম ডিজাইন/কনটেন্ট
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("🩸 রক্তদানের সময় হয়েছে!")
                .setContentText("আপনার সর্বশেষ রক্তদানের ১২০ দিন (৪ মাস) পূর্ণ হয়েছে। আপনি এখন আবার রক্তদান করতে পারবেন।")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // নোটিফিকেশন শো করা
        if (notificationManager != null) {
            // The notification id is fixed, so a later reminder replaces the earlier one instead
            // of stacking.
            notificationManager.notify(1201, builder.build());
        }
    }
}
