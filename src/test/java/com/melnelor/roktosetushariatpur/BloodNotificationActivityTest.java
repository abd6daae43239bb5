/*
 * Checks the notification screen, which lists replies sent to this device together with blood
 * requests. Each test resets the database, fixes this device id to my-device and writes records
 * with put. It then idles the main looper so the screen's listeners deliver before views are laid
 * out and read. The first test checks order, titles and where a tap leads. The second checks that
 * writes made after the activity is destroyed never reach its list.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.melnelor.ul.AllBloodRequestsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BloodNotificationActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "my-device");
    }

    /**
     * Builds a flat map from alternating key and value arguments; keys must be strings, and an odd
     * count throws on keyValues[i + 1].
     */
    private static void put(String path, Object... keyValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        FirebaseDatabase.getInstance().getReference(path).setValue(m);
    }

    @Test
    public void repliesComeFirstAndDialWhileRequestsOpenTheList() {
        put("BloodRequests/r1", "patientName", "রোগী", "bloodGroup", "A-", "status", "Active");
        // A closed request, expected to be left out of the list.
        put("BloodRequests/r2", "patientName", "পুরনো", "bloodGroup", "B-", "status", "Closed");
        // Stored under my-device, the id set in setUp, so this reply belongs to this device.
        put("UserNotifications/my-device/n1", "donorName", "করিম", "donorPhone", "01822222222",
                "bloodGroup", "A-", "timestamp", 1700000000000L);
        BloodNotificationActivity a = Robolectric.buildActivity(BloodNotificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, a.findViewById(R.id.tvEmptyNotification).getVisibility());
        RecyclerView rv = a.findViewById(R.id.rvNotifications);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        // Two rows from one active request and one reply: the reply comes first, then the request,
        // and r2 with status Closed is not shown.
        assertEquals(2, rv.getChildCount());
        assertEquals("✅ ডোনার সাড়া দিয়েছেন: করিম",
                ((TextView) rv.getChildAt(0).findViewById(R.id.tvNotifTitle)).getText().toString());
        assertEquals("🩸 জরুরি A- রক্তের রিকোয়েস্ট এসেছে",
                ((TextView) rv.getChildAt(1).findViewById(R.id.tvNotifTitle)).getText().toString());

        // Tapping a reply dials the donor's phone; tapping a request opens the list of all
        // requests.
        rv.getChildAt(0).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01822222222", dial.getDataString());

        rv.getChildAt(1).performClick();
        assertEquals(AllBloodRequestsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedScreenNoLongerFollowsRepliesOrRequests() {
        ActivityController<BloodNotificationActivity> controller =
                Robolectric.buildActivity(BloodNotificationActivity.class).setup();
        BloodNotificationActivity a = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Destroyed before any data exists, so the writes that follow can only appear if listeners
        // were left attached.
        controller.pause().stop().destroy();

        put("UserNotifications/my-device/n1", "donorName", "করিম", "donorPhone", "01822222222");
        put("BloodRequests/r1", "patientName", "রোগী", "bloodGroup", "A-", "status", "Active");
        shadowOf(Looper.getMainLooper()).idle();

        // No rows and a visible empty message show that neither listener delivered after destroy.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvNotifications)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvEmptyNotification).getVisibility());
    }
}
