/*
 * Opens the doctor-care screen, checks that two of its text sections start with or contain the
 * expected Bengali text, and that the back button finishes the activity.
 */
package com.melnelor.pregnancy;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melnelor.roktosetushariatpur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoctorCareActivityTest {

    @Test
    public void sectionsShowAndTheToolbarCloses() {
        DoctorCareActivity a = Robolectric.buildActivity(DoctorCareActivity.class).setup().get();

        assertTrue(((TextView) a.findViewById(R.id.firstCheckup)).getText().toString()
                .startsWith("গর্ভাবস্থা নিশ্চিত হওয়ার পর"));
        assertTrue(((TextView) a.findViewById(R.id.emergencySigns)).getText().toString()
                .contains("যোনিপথে রক্তপাত"));

        // isFinishing is true once finish has been called, so this shows the click handler closes
        // the screen.
        a.findViewById(R.id.backButton).performClick();
        assertTrue(a.isFinishing());
    }
}
