/*
 * Robolectric tests for the donor profile screen. The screen first shows the donor from its launch
 * extras and then follows the live record under Donors/<phone> in the database. setUp resets the
 * database and builds the screen from a fixed set of extras, and putDonor writes a record and
 * idles so listeners fire. The tests check the shown text and the badge chosen from donation count
 * and availability. They also check the call action, the request action that dials only after
 * confirmation, and that a destroyed screen stops following the record.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DonorProfileActivityTest {

    /**
     * Kept so a test can drive the screen through pause, stop and destroy.
     */
    private ActivityController<DonorProfileActivity> controller;
    private DonorProfileActivity activity;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DonorProfileActivity.class)
                .putExtra("userId", "u1")
                .putExtra("name", "রহিম")
                .putExtra("phone", "01711111111")
                .putExtra("bloodGroup", "A+")
                .putExtra("district", "শরীয়তপুর")
                .putExtra("upazila", "জাজিরা")
                .putExtra("lastDonationDate", "01/01/2024")
                .putExtra("totalDonations", 2)
                .putExtra("isAvailable", true);
        controller = Robolectric.buildActivity(DonorProfileActivity.class, intent).setup();
        activity = controller.get();
        // Idling lets any initial database callbacks run. The database was just reset and is
        // empty, so the extras are still what shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The record sits under the same phone passed in the extras. Its name differs from the
     * extra's, so a test can tell which source is on screen.
     */
    private static void putDonor(int totalDonations, boolean available) {
        Map<String, Object> d = new HashMap<>();
        d.put("name", "রহিম উদ্দিন");
        d.put("phone", "01711111111");
        d.put("bloodGroup", "A+");
        d.put("upazila", "জাজিরা");
        d.put("district", "শরীয়তপুর");
        d.put("totalDonations", totalDonations);
        d.put("available", available);
        FirebaseDatabase.getInstance().getReference("Donors/01711111111").setValue(d);
        // Idling delivers the value event to the screen's listener before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheExtrasThenTheLiveRecordWithItsBadge() {
        assertEquals("রহিম", text(R.id.tv_profile_name));
        assertEquals("📍 জাজিরা, শরীয়তপুর", text(R.id.tv_profile_location));
        assertEquals("2 বার", text(R.id.tv_stat_donations));
        // With 2 donations and available set, the badge is the active-donor text.
        assertEquals("💎 একটিভ রক্তদাতা • ভেরিফায়েড", text(R.id.tv_profile_badge));

        putDonor(6, true);
        assertEquals("রহিম উদ্দিন", text(R.id.tv_profile_name));
        assertEquals("6 বার", text(R.id.tv_stat_donations));
        // Raising the count to 6 moves the badge up to the gold tier.
        assertEquals("💎 গোল্ড রক্তযোদ্ধা • ভেরিফায়েড", text(R.id.tv_profile_badge));

        putDonor(6, false);
        // Availability outranks the count: the same 6 donations with available false gives the
        // resting badge, and the availability line switches with it.
        assertEquals("⏳ বিশ্রামে আছেন", text(R.id.tv_profile_badge));
        assertEquals("🔴 বর্তমানে বিশ্রামে আছেন (Not Available)", text(R.id.tv_profile_availability));
    }

    @Test
    public void callDialsAndRequestAsksThenDials() {
        activity.findViewById(R.id.btn_action_call).performClick();
        // Call dials at once with the phone from the extras.
        assertEquals("tel:01711111111", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.btn_action_request).performClick();
        // Request only opens a confirmation dialog. No intent starts until its positive button is
        // pressed, which then leads to the same dial intent.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01711111111", dial.getDataString());
    }

    @Test
    public void aClosedProfileNoLongerFollowsTheRecord() {
        // Destroying the screen must detach its listener. The later write therefore leaves the
        // extras' name and count on screen.
        controller.pause().stop().destroy();
        putDonor(6, true);
        assertEquals("রহিম", text(R.id.tv_profile_name));
        assertEquals("2 বার", text(R.id.tv_stat_donations));
    }
}
