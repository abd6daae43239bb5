/*
 * Robolectric tests of the volunteer organizations screen. With no Organizations node it lists
 * built-in organizations, and records under that node replace them. Helpers build the screen and
 * let its listener run, force a layout to read row text, and write organization records. The tests
 * cover the upazila chips, the call button, and a destroyed screen no longer following the node.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VolunteerOrganizationsActivityTest {

    @Before
    public void clearDatabase() {
        FirebaseDatabase.reset();
    }

    private static VolunteerOrganizationsActivity open() {
        VolunteerOrganizationsActivity a =
                Robolectric.buildActivity(VolunteerOrganizationsActivity.class).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(VolunteerOrganizationsActivity a) {
        // Same forced layout as in the other list tests: without it no view holder exists and
        // text() fails on null.
        RecyclerView rv = a.findViewById(R.id.rvOrganizations);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String text(VolunteerOrganizationsActivity a, int position, int id) {
        View row = list(a).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Null arguments go in as null map values, which lets a test write a record lacking an upazila
     * or a phone.
     */
    private static void addOrganization(String key, String name, String upazila, String phone) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("Organizations").child(key);
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("upazila", upazila);
        map.put("phone", phone);
        ref.setValue(map);
    }

    @Test
    public void showsTheSevenBuiltInOrganizations() {
        VolunteerOrganizationsActivity a = open();

        assertEquals(7, list(a).getAdapter().getItemCount());
        assertEquals("বাংলাদেশ রেড ক্রিসেন্ট সোসাইটি (শরীয়তপুর ইউনিট)", text(a, 0, R.id.tvOrgName));
    }

    @Test
    public void organizationsNodeReplacesTheBuiltInList() {
        // o2 has no phone and is left out. o1 has no upazila and shows with the Sadar default and
        // the default note, so one row remains and no built-in shows.
        addOrganization("o1", "সংগঠন এক", null, "01800000000");
        addOrganization("o2", "ফোনহীন সংগঠন", "জাজিরা", null);
        VolunteerOrganizationsActivity a = open();

        assertEquals(1, list(a).getAdapter().getItemCount());
        assertEquals("সংগঠন এক", text(a, 0, R.id.tvOrgName));
        assertEquals("📍 শরীয়তপুর সদর", text(a, 0, R.id.tvOrgUpazila));
        assertEquals("স্বেচ্ছাসেবী রক্তদান সংগঠন", text(a, 0, R.id.tvOrgNote));
    }

    @Test
    public void everyUpazilaChipSelectsItsOrganization() {
        VolunteerOrganizationsActivity a = open();
        int[] chips = {R.id.chipSadar, R.id.chipZajira, R.id.chipNaria, R.id.chipBhedarganj,
                R.id.chipDamudya, R.id.chipGosairhat};
        // Expected counts follow the chip order: Sadar has two built-ins and every other upazila
        // one, and 2+1+1+1+1+1 accounts for all seven.
        int[] counts = {2, 1, 1, 1, 1, 1};
        for (int i = 0; i < chips.length; i++) {
            a.findViewById(chips[i]).performClick();
            idle();
            String chip = ((TextView) a.findViewById(chips[i])).getText().toString();
            assertEquals(chip, counts[i], list(a).getAdapter().getItemCount());
            // The row's upazila label is the pin followed by the chip text, so the chip text and
            // the stored upazila must match exactly.
            assertEquals("📍 " + chip, text(a, 0, R.id.tvOrgUpazila));
        }
        a.findViewById(R.id.chipAll).performClick();
        idle();
        assertEquals(7, list(a).getAdapter().getItemCount());
    }

    @Test
    public void anUpazilaWithNoOrganizationShowsNone() {
        addOrganization("o1", "সংগঠন এক", "জাজিরা", "01800000000");
        VolunteerOrganizationsActivity a = open();

        a.findViewById(R.id.chipNaria).performClick();
        idle();
        // With the node holding only o1 in Zajira, Naria shows nothing, so filtering works on the
        // replaced list and not on the built-in one, which has a Naria entry.
        assertEquals(0, list(a).getAdapter().getItemCount());
    }

    @Test
    public void callButtonDialsTheOrganization() {
        VolunteerOrganizationsActivity a = open();

        // Position 2 is the third built-in organization; its number must reach the dial intent as
        // a tel: URI.
        list(a).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnCallOrg).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01700000002", dial.getDataString());
    }

    @Test
    public void aClosedScreenNoLongerFollowsTheOrganizationsNode() {
        ActivityController<VolunteerOrganizationsActivity> c =
                Robolectric.buildActivity(VolunteerOrganizationsActivity.class).setup();
        idle();
        RecyclerView rv = c.get().findViewById(R.id.rvOrganizations);
        c.pause().stop().destroy();

        addOrganization("o1", "সংগঠন এক", "জাজিরা", "01800000000");
        idle();
        // o1 would replace the built-in list, so a count still at seven shows that the destroyed
        // screen no longer receives the node.
        assertEquals(7, rv.getAdapter().getItemCount());
    }
}
