/*
 * Reads every text shown on the blood chart screen into one string and checks three rows of which
 * groups each group gives to and receives from. It also checks that back closes the screen.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodChartActivityTest {

    /**
     * Built fresh for each test, since JUnit creates a new instance per test method.
     */
    private final BloodChartActivity activity =
            Robolectric.buildActivity(BloodChartActivity.class, new Intent()).setup().get();

    /**
     * Depth-first; appends each TextView's text followed by a bar, so a row's cells read as
     * bar-separated fields in layout order.
     */
    static void collectText(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void chartShowsWhomEachGroupGivesToAndReceivesFrom() {
        StringBuilder text = new StringBuilder();
        collectText(activity.findViewById(R.id.main), text);
        String shown = text.toString();
        // The bars around each cell anchor the match to whole cells: A- cannot match inside AB-,
        // and the group, gives-to and receives-from cells must be adjacent. shown is the failure
        // message, so a mismatch prints the full text.
        assertTrue(shown, shown.contains("|A-|A+, A-, AB+, AB-|A-, O-|"));
        assertTrue(shown, shown.contains("|AB+|শুধু AB+|সব গ্রুপ থেকে (সর্বজনীন গ্রহীতা)|"));
        assertTrue(shown, shown.contains("|O-|সব গ্রুপকে (সর্বজনীন দাতা)|শুধু O-|"));
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.btnBackCategory).performClick();
        assertTrue(activity.isFinishing());
    }
}
