/*
 * Robolectric tests of the thalassemia patient registry screen against the ThalassemiaPatients
 * database node. seed writes patient records, open builds the screen and lets its listener deliver
 * them, and list and row force a layout so the bound rows can be read. read fetches the node once
 * to check what the screen wrote or deleted. The device id is fixed, so tests can tell this
 * device's entries from others'.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ThalassemiaPatientsActivityTest {

    private static final String DEVICE = "this-device";
    private DatabaseReference patients;

    @Before
    public void setUp() {
        FirebaseDatabase.reset();
        // ANDROID_ID is set to DEVICE, so entries seeded with this-device count as this device's
        // own, and the register dialog stores it as deviceId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE);
        patients = FirebaseDatabase.getInstance().getReference("ThalassemiaPatients");
    }

    /**
     * Every seeded patient shares the same age and phone, so rows differ only by key, name, group
     * and device; the key is also stored as id.
     */
    private void seed(String key, String name, String bloodGroup, String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", key);
        map.put("name", name);
        map.put("age", "১০ বছর");
        map.put("bloodGroup", bloodGroup);
        map.put("frequency", "প্রতি ৩০ দিন পরপর ১ ব্যাগ");
        map.put("hospital", "শরীয়তপুর");
        map.put("phone", "01711111111");
        map.put("deviceId", deviceId);
        patients.child(key).setValue(map);
    }

    private ThalassemiaPatientsActivity open() {
        ThalassemiaPatientsActivity a =
                Robolectric.buildActivity(ThalassemiaPatientsActivity.class).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(ThalassemiaPatientsActivity a) {
        RecyclerView rv = a.findViewById(R.id.rvThalassemiaPatients);
        // A RecyclerView makes view holders only during layout, so an exact 1080 by 1920 pass
        // binds the visible rows; without it findViewHolderForAdapterPosition returns null and row
        // fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static View row(ThalassemiaPatientsActivity a, int position) {
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tvThalPatientName)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> read(DatabaseReference ref) {
        Map<String, Object> out = new HashMap<>();
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) out.putAll((Map<String, Object>) snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {}
        });
        idle();
        return out;
    }

    private static void pickChip(ThalassemiaPatientsActivity a, String text) {
        ChipGroup group = a.findViewById(R.id.chipGroupThalBg);
        for (int i = 0; i < group.getChildCount(); i++) {
            Chip chip = (Chip) group.getChildAt(i);
            // Every chip whose text matches is clicked, not just the first.
            if (chip.getText().toString().equals(text)) chip.performClick();
        }
        idle();
    }

    @Test
    public void listShowsPatientsNewestFirst() {
        seed("k1", "প্রথম রোগী", "A+", "other");
        seed("k2", "দ্বিতীয় রোগী", "B+", "other");
        ThalassemiaPatientsActivity a = open();

        assertEquals(2, list(a).getAdapter().getItemCount());
        // k2 was seeded after k1 yet shows first; each row label is the name followed by the age
        // in parentheses.
        assertEquals("দ্বিতীয় রোগী (১০ বছর)", name(row(a, 0)));
        assertEquals("প্রথম রোগী (১০ বছর)", name(row(a, 1)));
    }

    @Test
    public void bloodGroupChipsFilterAndAnEmptyGroupShowsTheEmptyText() {
        seed("k1", "প্রথম রোগী", "A+", "other");
        seed("k2", "দ্বিতীয় রোগী", "B+", "other");
        ThalassemiaPatientsActivity a = open();

        pickChip(a, "A+");
        assertEquals(1, list(a).getAdapter().getItemCount());
        assertEquals("প্রথম রোগী (১০ বছর)", name(row(a, 0)));

        // No seeded patient is AB-, so the list empties and the empty text shows; the all-groups
        // chip then restores both rows and hides that text.
        pickChip(a, "AB-");
        assertEquals(0, list(a).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvEmptyThalassemia).getVisibility());

        pickChip(a, "সব গ্রুপ");
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.tvEmptyThalassemia).getVisibility());
    }

    private static AlertDialog fillRegisterDialog(ThalassemiaPatientsActivity a, String phone) {
        a.findViewById(R.id.fabAddThalassemiaPatient).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        // Fields are collected in layout order, and only indexes 0, 2 and 4 are filled while 1 and
        // 3 stay empty, so reordering the dialog's fields breaks this helper.
        collect(dialog.getWindow().getDecorView(), fields);
        fields.get(0).setText("নতুন রোগী");
        fields.get(2).setText("প্রতি ২১ দিন পরপর");
        fields.get(4).setText(phone);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    private static void collect(View v, List<EditText> out) {
        // Walks the tree depth first, adding a parent before its children, which yields the
        // EditTexts in layout order.
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void registerDialogWritesThePatientWithThisDevicesId() {
        ThalassemiaPatientsActivity a = open();
        fillRegisterDialog(a, "01712345678");

        Map<String, Object> stored = read(patients);
        assertEquals(1, stored.size());
        @SuppressWarnings("unchecked")
        Map<String, Object> p = (Map<String, Object>) stored.values().iterator().next();
        assertEquals("নতুন রোগী", p.get("name"));
        // No blood group or age was entered, so the record takes A+ and the not-stated age text,
        // which also shows in the row label.
        assertEquals("A+", p.get("bloodGroup"));
        assertEquals("01712345678", p.get("phone"));
        assertEquals("উল্লেখ নেই", p.get("age"));
        assertEquals(DEVICE, p.get("deviceId"));
        assertEquals("নতুন রোগী (উল্লেখ নেই)", name(row(a, 0)));
    }

    @Test
    public void registerDialogRefusesAPhoneThatIsNotElevenDigits() {
        ThalassemiaPatientsActivity a = open();
        // 0171234567 has ten digits, so the dialog must show the toast and write nothing.
        fillRegisterDialog(a, "0171234567");

        assertEquals("রোগীর নাম, রক্তের চাহিদার সময় ও ১১ ডিজিটের নম্বর দিন", ShadowToast.getTextOfLatestToast());
        assertEquals(0, read(patients).size());
    }

    @Test
    public void onlyThisDevicesEntriesCanBeDeleted() {
        seed("k1", "অন্যের রোগী", "A+", "other");
        seed("k2", "আমার রোগী", "B+", DEVICE);
        ThalassemiaPatientsActivity a = open();

        // Newest first puts this device's k2 at row 0 and the other device's k1 at row 1, whose
        // delete button stays hidden.
        assertEquals(View.GONE, row(a, 1).findViewById(R.id.btnDeleteThalPatient).getVisibility());
        View mine = row(a, 0).findViewById(R.id.btnDeleteThalPatient);
        assertEquals(View.VISIBLE, mine.getVisibility());

        // The delete button opens a confirmation whose positive button does the removal; idle then
        // delivers the change to the list.
        mine.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();

        Map<String, Object> stored = read(patients);
        assertFalse(stored.containsKey("k2"));
        assertEquals(1, stored.size());
        assertEquals(1, list(a).getAdapter().getItemCount());
    }

    @Test
    public void callButtonDialsThePatientsPhone() {
        seed("k1", "প্রথম রোগী", "A+", "other");
        ThalassemiaPatientsActivity a = open();

        row(a, 0).findViewById(R.id.btnCallThalPatient).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the seeded phone as a tel: URI.
        assertEquals("tel:01711111111", dial.getDataString());
    }

    @Test
    public void aClosedScreenNoLongerFollowsTheRegistry() {
        seed("k1", "প্রথম রোগী", "A+", "other");
        ActivityController<ThalassemiaPatientsActivity> c =
                Robolectric.buildActivity(ThalassemiaPatientsActivity.class).setup();
        idle();
        // The list view is kept past destroy so its adapter can still be read. k2, written
        // afterwards, must not reach it, so the list still holds one row.
        RecyclerView rv = c.get().findViewById(R.id.rvThalassemiaPatients);
        c.pause().stop().destroy();

        seed("k2", "দ্বিতীয় রোগী", "B+", "other");
        idle();
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
