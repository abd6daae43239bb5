/*
 * Robolectric tests for the screen that lists blood requests from the BloodRequests node. Requests
 * are written after the screen is open, so they reach it through its live listener. The tests then
 * lay out the RecyclerView to read its rows, and read a node back with a single-value listener to
 * see whether the screen deleted it. The second test destroys the screen first and checks that it
 * neither updates nor deletes anything afterwards.
 */
package com.melnelor.ul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.melnelor.roktosetushariatpur.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AllBloodRequestsActivityTest {

    /**
     * One day in milliseconds, used to place the creation and needed dates around now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
    }

    private static void idle() {
        // Runs posted main-thread work, including database callbacks, so the screen has reacted
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void putRequest(String key, String patient, long createdAt, long neededAt) {
        Map<String, Object> r = new HashMap<>();
        r.put("requestId", key);
        r.put("patientName", patient);
        r.put("bloodGroup", "B+");
        r.put("bagCount", 1);
        r.put("status", "Active");
        r.put("createdAtMillis", createdAt);
        r.put("neededDateMillis", neededAt);
        FirebaseDatabase.getInstance().getReference("BloodRequests").child(key).setValue(r);
    }

    @Test
    public void liveListIsNewestFirstWithExpiredLastAndOldOnesRemoved() {
        AllBloodRequestsActivity a = Robolectric.buildActivity(AllBloodRequestsActivity.class).setup().get();
        idle();
        // With an empty database, the empty-state text shows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_no_requests).getVisibility());

        long now = System.currentTimeMillis();
        // k1 was needed 30 days ago and is expected to be removed. k3 is one day past its needed
        // date, yet it is still listed.
        putRequest("k1", "পুরনো", now - 31 * DAY, now - 30 * DAY);
        putRequest("k2", "প্রথম", now - 2 * DAY, now + DAY);
        putRequest("k3", "মেয়াদোত্তীর্ণ", now - DAY, now - DAY);
        // k4, created now, is the newest and comes first, and k2, created 2 days ago, comes
        // second. The expired k3 goes last even though it was created after k2.
        putRequest("k4", "নতুন", now, now + DAY);
        idle();

        assertEquals(View.GONE, a.findViewById(R.id.tv_no_requests).getVisibility());
        RecyclerView rv = a.findViewById(R.id.rv_all_requests);
        // Without a measure and layout pass, the RecyclerView has no child views to read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        // Three rows out of four requests, because k1 was dropped.
        assertEquals(3, rv.getChildCount());
        String[] expected = {"নতুন", "প্রথম", "মেয়াদোত্তীর্ণ"};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], ((TextView) rv.getChildAt(i).findViewById(R.id.tv_patient_name)).getText().toString());
        }

        DataSnapshot[] stored = new DataSnapshot[1];
        DatabaseReference old = FirebaseDatabase.getInstance().getReference("BloodRequests/k1");
        // Reads k1 back. The callback fills the array during the next idle.
        old.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { stored[0] = snapshot; }
            @Override public void onCancelled(DatabaseError error) {}
        });
        idle();
        // The screen removed the old request from the database, not only from its list.
        assertFalse(stored[0].exists());
    }

    @Test
    public void aClosedScreenNeitherShowsNorDeletesNewRequests() {
        ActivityController<AllBloodRequestsActivity> controller =
                Robolectric.buildActivity(AllBloodRequestsActivity.class).setup();
        AllBloodRequestsActivity a = controller.get();
        idle();
        // Destroys the screen before any request exists, so anything written afterwards arrives
        // with no screen running.
        controller.pause().stop().destroy();

        long now = System.currentTimeMillis();
        putRequest("k1", "পুরনো", now - 31 * DAY, now - 30 * DAY);
        putRequest("k2", "নতুন", now, now + DAY);
        idle();

        // The list never updated, so the empty-state text still shows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_no_requests).getVisibility());
        DataSnapshot[] stored = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference("BloodRequests/k1").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { stored[0] = snapshot; }
            @Override public void onCancelled(DatabaseError error) {}
        });
        idle();
        // k1 is still stored, so the destroyed screen did not delete it.
        assertTrue(stored[0].exists());
    }
}
