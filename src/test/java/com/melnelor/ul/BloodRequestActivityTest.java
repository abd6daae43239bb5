/*
 * Robolectric tests for the blood request form. filledForm() types every required field and
 * confirms today in the date picker. The tests then either submit and read what was written under
 * BloodRequests and AppStats, or break one field and check that nothing was written. A fixed
 * ANDROID_ID is set before the screen opens so the stored deviceId can be compared. read()
 * attaches a single-value listener and idles the looper, so the snapshot is ready when it returns.
 */
package com.melnelor.ul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.melnelor.roktosetushariatpur.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BloodRequestActivityTest {

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        // Set before any activity is built, because the submitted request is expected to carry
        // this device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DataSnapshot read(String path) {
        // A one-element array lets the anonymous listener hand back its snapshot. It stays null if
        // the read is cancelled.
        DataSnapshot[] out = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot; }
            @Override public void onCancelled(DatabaseError error) {}
        });
        idle();
        return out[0];
    }

    private static void type(BloodRequestActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills every required field and picks today in the date picker, which refuses past days. */
    private static BloodRequestActivity filledForm() {
        BloodRequestActivity a = Robolectric.buildActivity(BloodRequestActivity.class).setup().get();
        type(a, R.id.et_patient_name, "রোগী");
        type(a, R.id.et_hemoglobin, "7");
        type(a, R.id.et_hospital_name, "সদর হাসপাতাল");
        type(a, R.id.et_location, "শরীয়তপুর");
        type(a, R.id.et_contact_phone, "01700000000");
        // Clicking the date field opens a DatePickerDialog instead of taking typed text.
        a.findViewById(R.id.et_needed_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        // The picker's minimum date is at or after today's midnight, so past days cannot be
        // chosen. The 1000 ms slack covers the milliseconds left unset on todayStart.
        assertTrue(picker.getDatePicker().getMinDate() >= todayStart.getTimeInMillis() - 1000);
        // Confirming without changing the date picks today.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return a;
    }

    @Test
    public void goodFormIsPostedCountedAndConfirmed() {
        BloodRequestActivity a = filledForm();
        // bag counter stays within 1..10
        a.findViewById(R.id.btn_bag_minus).performClick();
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_bag_count)).getText().toString());
        for (int i = 0; i < 12; i++) a.findViewById(R.id.btn_bag_plus).performClick();
        assertEquals("10", ((TextView) a.findViewById(R.id.tv_bag_count)).getText().toString());
        // The accident option is stored as the Bengali emergencyLevel text checked below.
        a.findViewById(R.id.rb_accident).performClick();

        a.findViewById(R.id.btn_submit_request).performClick();
        idle();

        DataSnapshot requests = read("BloodRequests");
        assertEquals(1, requests.getChildrenCount());
        DataSnapshot req = requests.getChildren().iterator().next();
        // The request's requestId equals its own database key.
        assertEquals(req.getRef().getKey(), req.child("requestId").getValue());
        assertEquals("device-1", req.child("deviceId").getValue());
        // Whole numbers come back from the database as Long, hence 10L.
        assertEquals(10L, req.child("bagCount").getValue());
        assertEquals("এক্সিডেন্ট", req.child("emergencyLevel").getValue());
        assertEquals("Active", req.child("status").getValue());
        Calendar endOfToday = Calendar.getInstance();
        endOfToday.set(Calendar.HOUR_OF_DAY, 23);
        endOfToday.set(Calendar.MINUTE, 59);
        endOfToday.set(Calendar.SECOND, 59);
        // The needed date is stored as 23:59:59 on the chosen day. Dividing by 1000 drops the
        // milliseconds that endOfToday leaves unset.
        assertEquals(endOfToday.getTimeInMillis() / 1000, (Long) req.child("neededDateMillis").getValue() / 1000);
        assertTrue((Long) req.child("createdAtMillis").getValue() > 0);
        // The submission also raises the request counter from absent to 1.
        assertEquals(1L, read("AppStats/totalBloodRequests").getValue());

        // A summary dialog appears first. Its positive button leads to a confirmation dialog,
        // whose done button finishes the screen.
        AlertDialog summary = (AlertDialog) ShadowDialog.getLatestDialog();
        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Dialog confirmed = ShadowDialog.getLatestDialog();
        assertTrue(confirmed.isShowing());
        confirmed.findViewById(R.id.btnConfirmDone).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyOrWrongFieldsShowTheirErrorAndWriteNothing() {
        BloodRequestActivity a = filledForm();
        // A name made only of spaces counts as empty.
        type(a, R.id.et_patient_name, "  ");
        a.findViewById(R.id.btn_submit_request).performClick();
        assertNotNull(((EditText) a.findViewById(R.id.et_patient_name)).getError());

        type(a, R.id.et_patient_name, "রোগী");
        // Eleven digits that do not start with 01 are refused.
        type(a, R.id.et_contact_phone, "02700000000");
        a.findViewById(R.id.btn_submit_request).performClick();
        assertEquals("০১ দিয়ে শুরু হওয়া সঠিক ১১ ডিজিটের ফোন নম্বর দিন",
                String.valueOf(((EditText) a.findViewById(R.id.et_contact_phone)).getError()));
        idle();

        // Neither failed submit wrote a request or a stats counter.
        assertFalse(read("BloodRequests").exists());
        assertNull(read("AppStats").getValue());
    }
}
