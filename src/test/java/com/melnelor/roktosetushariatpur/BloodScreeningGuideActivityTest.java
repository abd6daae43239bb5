/*
 * Robolectric tests that build the screening-guide screen through its full setup and then drive it
 * by clicks. Each checklist box must carry its expected Bengali label and become checked after one
 * click. Clicking the toolbar's navigation button must finish the screen.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodScreeningGuideActivityTest {

    /**
     * Built in a field initializer, so JUnit's new instance per test method gives each test an
     * unused screen.
     */
    private final BloodScreeningGuideActivity activity =
            Robolectric.buildActivity(BloodScreeningGuideActivity.class, new Intent()).setup().get();

    @Test
    public void checklistBoxesShowTheirLabelsAndTick() {
        // boxes and labels are parallel arrays: index i of one pairs with index i of the other, so
        // reordering one without the other breaks the test.
        int[] boxes = {R.id.cbPatientSample, R.id.cbDoctorSlip, R.id.cbBloodBagCheck, R.id.cbDonorFood};
        String[] labels = {"রোগীর রক্তের নমুনা (ক্রস ম্যাচিংয়ের জন্য)",
                "ডাক্তারের লেখা রক্তের চাহিদাপত্র (রিকুইজিশন স্লিপ)",
                "রক্তের ব্যাগের গ্রুপ, স্ক্রিনিং রিপোর্ট ও মেয়াদ যাচাই",
                "রক্তদাতার জন্য হালকা খাবার ও পানি বা জুস"};
        for (int i = 0; i < boxes.length; i++) {
            CheckBox box = activity.findViewById(boxes[i]);
            assertEquals(labels[i], box.getText().toString());
            // One click must tick a box that starts unchecked; a second click would untick it
            // again.
            box.performClick();
            assertTrue(box.isChecked());
        }
    }

    @Test
    public void toolbarNavigationClosesTheScreen() {
        Toolbar toolbar = activity.findViewById(R.id.toolbarScreening);
        // The navigation icon is found by type rather than by id. Every ImageButton child of the
        // toolbar is clicked, and the screen must be finishing afterwards.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
