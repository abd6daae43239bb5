/*
 * Runs the all-requests screen under Robolectric against one request stored at BloodRequests/req1.
 * Each test clicks the card's call, respond, edit and delete buttons and then reads the database
 * back to check the result. putRequest writes the record first; card then builds the activity once
 * and reuses it. The main looper is idled so database callbacks land before views are inspected.
 * Dialog fields are found by walking the latest dialog's view tree, so their layout order decides
 * which index is which field.
 */
package com.melnelor.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.melnelor.roktosetushariatpur.R;
import com.melnelor.ul.AllBloodRequestsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The request card's actions, on the list of all requests. */
@RunWith(RobolectricTestRunner.class)
public class BloodRequestAdapterTest {

    /**
     * One day in milliseconds: a request due now plus DAY is still open, and one due now minus DAY
     * is expired in the tests below.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private AllBloodRequestsActivity activity;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        // Fixes this device's ANDROID_ID. A request whose deviceId equals it counts as the user's
        // own and shows the edit button, while one from poster-device does not.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "my-device");
    }

    /**
     * Runs every task queued on the main looper, so posted database callbacks and UI updates
     * happen before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes one request under the fixed key req1. Only deviceId and neededDateMillis vary between
     * tests, so each outcome rests on ownership and due time.
     */
    private static void putRequest(String deviceId, long neededAt) {
        Map<String, Object> r = new HashMap<>();
        r.put("requestId", "req1");
        r.put("patientName", "রোগী");
        r.put("bloodGroup", "O-");
        r.put("bagCount", 2);
        r.put("hospitalName", "সদর হাসপাতাল");
        r.put("contactPhone", "01711111111");
        r.put("deviceId", deviceId);
        r.put("status", "Active");
        r.put("responsesCount", 0);
        r.put("createdAtMillis", System.currentTimeMillis());
        r.put("neededDateMillis", neededAt);
        FirebaseDatabase.getInstance().getReference("BloodRequests/req1").setValue(r);
    }

    /**
     * Reads a path once and returns its snapshot. The listener only stores into the one-element
     * array, and idle runs before returning so that the callback has filled out[0].
     */
    private static DataSnapshot read(String path) {
        DataSnapshot[] out = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot; }
            @Override public void onCancelled(DatabaseError error) {}
        });
        idle();
        return out[0];
    }

    /** Opens the list and lays it out; returns the only card. */
    private View card() {
        // The activity is built on the first call and kept, so later calls in the same test lay
        // out the refreshed list of the same screen rather than a new one.
        if (activity == null) {
            activity = Robolectric.buildActivity(AllBloodRequestsActivity.class).setup().get();
        }
        idle();
        RecyclerView rv = activity.findViewById(R.id.rv_all_requests);
        // Measuring and laying out at a fixed 1000 by 5000 pixels makes the RecyclerView bind its
        // rows, so child 0 is the single request's card.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return rv.getChildAt(0);
    }

    /**
     * Depth-first walk that appends each EditText in layout order, so index 0 is the first field
     * in the dialog's tree.
     */
    private static List<EditText> inputs(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) inputs(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Looks at the most recently shown dialog, so it must be called after the click that opens it.
     */
    private static List<EditText> dialogInputs() {
        return inputs(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * which is one of DialogInterface's BUTTON_ constants; the cast expects the latest dialog to
     * be an androidx AlertDialog.
     */
    private static Button button(int which) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }

    @Test
    public void callDialsAndRespondNotifiesThePoster() {
        putRequest("poster-device", System.currentTimeMillis() + DAY);
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("BloodResponsesPrefs", Context.MODE_PRIVATE);
        // Saved donor name and phone in the responses preferences; the respond dialog is expected
        // to prefill its first two fields with them.
        prefs.edit().putString("saved_donor_name", "করিম").putString("saved_donor_phone", "01822222222").apply();
        View card = card();
        // The request belongs to poster-device, not my-device, so the edit button stays hidden.
        assertEquals(View.GONE, card.findViewById(R.id.btn_edit_request).getVisibility());

        card.findViewById(R.id.btn_req_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01711111111", dial.getDataString());

        card.findViewById(R.id.btn_respond_request).performClick();
        List<EditText> in = dialogInputs();
        assertEquals("করিম", in.get(0).getText().toString());
        assertEquals("01822222222", in.get(1).getText().toString());
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Firebase returns whole numbers as Long, hence 1L: responding raised responsesCount from
        // 0 to 1.
        assertEquals(1L, read("BloodRequests/req1/responsesCount").getValue());
        // The poster gets exactly one notification under their own device id, carrying the donor's
        // saved name and phone.
        DataSnapshot notifs = read("UserNotifications/poster-device");
        assertEquals(1, notifs.getChildrenCount());
        DataSnapshot n = notifs.getChildren().iterator().next();
        assertEquals("করিম", n.child("donorName").getValue());
        assertEquals("01822222222", n.child("donorPhone").getValue());
        // The responded_ plus requestId flag records that this device answered. Laying out the
        // card again then shows the respond button disabled with its answered label.
        assertTrue(prefs.getBoolean("responded_req1", false));
        Button respond = card().findViewById(R.id.btn_respond_request);
        assertFalse(respond.isEnabled());
        assertEquals("✅ সাড়া দিয়েছেন", respond.getText().toString());
    }

    @Test
    public void ownRequestIsEditedAndDeletedAfterConfirmation() {
        putRequest("my-device", System.currentTimeMillis() + DAY);
        View edit = card().findViewById(R.id.btn_edit_request);
        assertEquals(View.VISIBLE, edit.getVisibility());

        edit.performClick();
        List<EditText> in = dialogInputs();
        // The first field is the patient name and the second the bag count; the count typed as
        // text comes back as the number 3L.
        in.get(0).setText("নতুন রোগী");
        in.get(1).setText("3");
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        DataSnapshot req = read("BloodRequests/req1");
        assertEquals("নতুন রোগী", req.child("patientName").getValue());
        assertEquals(3L, req.child("bagCount").getValue());
        // Editing must keep the owner's deviceId, otherwise the card would no longer be treated as
        // this device's own.
        assertEquals("my-device", req.child("deviceId").getValue());

        card().findViewById(R.id.btn_edit_request).performClick();
        // Neutral opens a delete confirmation whose positive button deletes. Idling in between
        // lets the second dialog show before its button is fetched.
        button(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(read("BloodRequests/req1").exists());
        // With the only request gone, the empty-list message becomes visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_requests).getVisibility());
    }

    @Test
    public void expiredRequestIsGreyedAndCannotBeAnswered() {
        // Due a day ago, so the card is treated as expired.
        putRequest("poster-device", System.currentTimeMillis() - DAY);
        View card = card();
        // Expired cards get the grey background, show the expired notice and carry a disabled
        // respond button with its expired label.
        assertEquals(Color.parseColor("#CBD5E1"), ((CardView) card).getCardBackgroundColor().getDefaultColor());
        assertEquals(View.VISIBLE, card.findViewById(R.id.cardExpiredNotice).getVisibility());
        Button respond = card.findViewById(R.id.btn_respond_request);
        assertFalse(respond.isEnabled());
        assertEquals("সময় শেষ", respond.getText().toString());
    }
}
