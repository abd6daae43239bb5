/*
 * Robolectric tests for the blood-donation eligibility checker. check() fills age and weight and
 * presses the check button, and the tests read the result card. A donor of 18 years and 50 kg,
 * with more than four months since the last donation, gets the pass card. Each failed rule adds a
 * line to the fail card. An empty or non-integer age shows a toast and leaves the card hidden.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EligibilityActivityTest {

    private EligibilityActivity a;

    @Before
    public void open() {
        a = Robolectric.buildActivity(EligibilityActivity.class).setup().get();
    }

    private void check(String age, String weight) {
        ((EditText) a.findViewById(R.id.etDonorAge)).setText(age);
        ((EditText) a.findViewById(R.id.etDonorWeight)).setText(weight);
        a.findViewById(R.id.btnCheckEligibility).performClick();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fitDonorGetsTheGreenCard() {
        ((RadioButton) a.findViewById(R.id.rbMoreThan4Months)).setChecked(true);
        // 18 and 50 sit exactly on the limits, so both lower bounds are inclusive. The weight
        // echoes back as 50.0, showing it is parsed as a decimal, while the age shows as a whole
        // number.
        check("18", "50");

        assertEquals(View.VISIBLE, a.findViewById(R.id.cardEligibilityResult).getVisibility());
        assertTrue(text(R.id.tvResultTitle).startsWith("✅"));
        assertTrue(text(R.id.tvResultDetails).contains("বয়স (18 বছর) ও ওজন (50.0 কেজি)"));
    }

    @Test
    public void everyFailedRuleIsListedOnTheRedCard() {
        ((RadioButton) a.findViewById(R.id.rbLessThan4Months)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cbFeverOrMedicine)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cbChronicDisease)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cbRecentSurgeryOrPregnancy)).setChecked(true);
        // 17 and 49.9 fall just under each limit, and the recent-donation radio plus three health
        // boxes are ticked. The details then split into seven lines, with the 18-year minimum at
        // index 1 and the 50 kg minimum at index 2.
        check("17", "49.9");

        assertTrue(text(R.id.tvResultTitle).startsWith("❌"));
        String[] lines = text(R.id.tvResultDetails).split("\n");
        assertEquals(7, lines.length);
        assertTrue(lines[1].contains("কমপক্ষে ১৮ বছর"));
        assertTrue(lines[2].contains("৫০ কেজি"));

        // 61 years trips the upper age limit, a message separate from the lower one. The same
        // screen is reused, so the earlier ticks still apply.
        check("61", "70");
        assertTrue(text(R.id.tvResultDetails).contains("৬০ বছরের বেশি"));
    }

    @Test
    public void emptyOrFractionalAgeGivesItsMessage() {
        // An empty age shows the missing-input toast and keeps the card hidden.
        check("", "60");
        assertEquals("অনুগ্রহ করে আপনার বয়স ও ওজন লিখুন", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.cardEligibilityResult).getVisibility());

        // A fractional age such as 18.5 is rejected with the invalid-number toast, even though the
        // weight field accepts decimals.
        check("18.5", "60");
        assertEquals("সঠিক সংখ্যা লিখুন", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.cardEligibilityResult).getVisibility());
    }
}
