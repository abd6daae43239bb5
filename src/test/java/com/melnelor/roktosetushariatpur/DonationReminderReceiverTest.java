/*
 * Robolectric test that submits the registration form with a last-donation date and then follows
 * the reminder chain end to end. The form must schedule an alarm 120 days after that date. Sending
 * the alarm's pending broadcast must post exactly one notification, whose content intent opens
 * MainActivity. The form-filling helper is shared with RegistionActivityTest.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DonationReminderReceiverTest {

    @Test
    public void registrationSetsTheAlarm120DaysOnAndItsBroadcastPostsTheReminder() throws Exception {
        // Resetting clears database records left by earlier tests, and the anonymous sign-in gives
        // the form a current user before it submits.
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signInAnonymously();
        RegistionActivity form = Robolectric.buildActivity(RegistionActivity.class).setup().get();
        RegistionActivityTest.fillAndSubmit(form, "01/01/2025");

        AlarmManager alarms = (AlarmManager) form.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // clear() zeroes every field, so the expected time is local midnight. 1 January 2025 plus
        // 120 days gives 1 May 2025 (31 + 28 + 31 + 30 = 120 in a common year).
        Calendar due = Calendar.getInstance();
        due.clear();
        due.set(2025, Calendar.MAY, 1);
        assertEquals(due.getTimeInMillis(), alarm.getTriggerAtMs());

        // Sending the alarm's PendingIntent delivers the broadcast. Idling lets the receiver run
        // before the notifications are read.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) form.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("🩸 রক্তদানের সময় হয়েছে!", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        PendingIntent open = posted.get(0).contentIntent;
        // The content intent is unwrapped through its shadow to check which activity it targets.
        assertEquals(MainActivity.class.getName(), shadowOf(open).getSavedIntent().getComponent().getClassName());
    }
}
