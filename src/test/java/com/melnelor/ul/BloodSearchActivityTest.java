/*
 * Robolectric tests for the donor search. Three users are written under users before the screen
 * opens, and one of them has the same phone as the stored user_phone. The tests check the result
 * count text, the empty state, which profile screen a card opens and with which extras, and the
 * dial intent from the call button. setUp() keeps the controller so the last test can destroy the
 * screen and show that it stops updating.
 */
package com.melnelor.ul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.melnelor.roktosetushariatpur.DonorProfileActivity;
import com.melnelor.roktosetushariatpur.ProfileActivity;
import com.melnelor.roktosetushariatpur.R;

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
public class BloodSearchActivityTest {

    private ActivityController<BloodSearchActivity> controller;
    private BloodSearchActivity activity;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        putUser("u1", "রহিম", "01711111111", "A+", "জাজিরা");
        putUser("u2", "করিম", "01822222222", "B+", "ভেদরগঞ্জ");
        // The lower-case a+ checks that group matching ignores case. This user's phone is the
        // signed-in phone stored just below.
        putUser("u3", "আমি", "01933333333", "a+", "জাজিরা");
        // apply() updates the in-memory preferences at once, so the activity built next sees the
        // stored phone.
        RuntimeEnvironment.getApplication().getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE)
                .edit().putString("user_phone", "01933333333").apply();
        controller = Robolectric.buildActivity(BloodSearchActivity.class).setup();
        activity = controller.get();
        // Delivers the initial users data to the screen before any test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void putUser(String uid, String name, String phone, String group, String upazila) {
        Map<String, Object> u = new HashMap<>();
        u.put("uId", uid);
        u.put("name", name);
        u.put("phone", phone);
        u.put("bloodGroup", group);
        u.put("district", "শরীয়তপুর");
        u.put("upazila", upazila);
        u.put("lastDonationDate", "01/01/2024");
        u.put("totalDonations", 4);
        u.put("available", true);
        // Users are written under lower-case users keyed by uid, a different node from the login
        // records under Users keyed by phone.
        FirebaseDatabase.getInstance().getReference("users").child(uid).setValue(u);
    }

    private String count() {
        return ((TextView) activity.findViewById(R.id.tv_search_result_count)).getText().toString();
    }

    /**
     * Judging by the results below, blood-group index 1 is A+, index 8 is AB-, and upazila index 3
     * is জাজিরা.
     */
    private void search(int bloodIndex, int upazilaIndex) {
        ((Spinner) activity.findViewById(R.id.sp_search_blood_group)).setSelection(bloodIndex);
        ((Spinner) activity.findViewById(R.id.sp_search_upazila)).setSelection(upazilaIndex);
        activity.findViewById(R.id.btn_filter_search).performClick();
    }

    private RecyclerView list() {
        RecyclerView rv = activity.findViewById(R.id.myListView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    @Test
    public void spinnersFilterTheLiveListAndTheCountFollows() {
        // With no filter yet, all three users count, including the signed-in one.
        assertEquals("প্রাপ্ত রক্তদাতার তালিকা (3 জন)", count());

        search(1, 3); // A+ in জাজিরা, case ignored
        // u1 (A+) and u3 (a+) are both in জাজিরা, giving 2. u2 (B+) is left out.
        assertEquals("প্রাপ্ত রক্তদাতার তালিকা (2 জন)", count());
        assertEquals(2, list().getChildCount());

        search(8, 0); // AB-: nobody
        assertEquals("প্রাপ্ত রক্তদাতার তালিকা (0 জন)", count());
        // With no match, the list hides and the empty-state text shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_donors).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.myListView).getVisibility());
    }

    @Test
    public void cardsOpenTheRightProfileAndCallDials() {
        RecyclerView rv = list();
        // Row 2 is u3, whose phone matches the stored user_phone, so the card opens the user's own
        // ProfileActivity.
        rv.getChildAt(2).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Any other donor opens DonorProfileActivity, with the card's fields passed as extras.
        rv.getChildAt(0).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(DonorProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u1", profile.getStringExtra("userId"));
        assertEquals("রহিম", profile.getStringExtra("name"));
        assertEquals("01711111111", profile.getStringExtra("phone"));
        assertEquals("A+", profile.getStringExtra("bloodGroup"));
        assertEquals("জাজিরা", profile.getStringExtra("upazila"));
        assertEquals(4, profile.getIntExtra("totalDonations", 0));
        assertTrue(profile.getBooleanExtra("isAvailable", false));

        // The call button on u2's row starts a dial intent for that phone instead of a profile.
        rv.getChildAt(1).findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01822222222", dial.getDataString());
    }

    @Test
    public void aClosedSearchNoLongerFollowsTheUsers() {
        // Destroys the screen before the write. If the listener were still attached, a fourth user
        // would raise the count to 4.
        controller.pause().stop().destroy();
        putUser("u4", "সালমা", "01544444444", "O+", "জাজিরা");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("প্রাপ্ত রক্তদাতার তালিকা (3 জন)", count());
    }
}
