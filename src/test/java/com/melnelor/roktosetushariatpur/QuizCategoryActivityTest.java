/*
 * Robolectric test of the quiz category screen. It seeds the saved points through PointManager,
 * builds the screen and checks the points label. It then taps each category card in turn and
 * checks that the started intent targets BloodQuizActivity and carries that card's key under
 * EXTRA_CATEGORY_KEY.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuizCategoryActivityTest {

    @Test
    public void showsPointsAndEachCardOpensTheQuizWithItsKey() {
        // Points are added before setup() so the label is filled from them when the screen is
        // created; with 120 points the expected label names 150 as the next step.
        new PointManager(RuntimeEnvironment.getApplication()).addPoints(120);
        ActivityController<QuizCategoryActivity> controller =
                Robolectric.buildActivity(QuizCategoryActivity.class).setup();
        QuizCategoryActivity a = controller.get();

        assertEquals("120 পয়েন্ট • পরবর্তী ধাপ: 150",
                ((TextView) a.findViewById(R.id.txtCategoryPoints)).getText().toString());

        // cards and keys are parallel arrays: the card at index i must send the key at index i, so
        // the two arrays must change together.
        int[] cards = {
                R.id.cardCatPatient, R.id.cardCatDonor, R.id.cardCatBloodGroup,
                R.id.cardCatCirculation, R.id.cardCatHemoglobin, R.id.cardCatEmergency,
                R.id.cardCatPregnancy, R.id.cardCatThalassemia, R.id.cardCatPrePostDonation,
                R.id.cardCatEmergencyPrep
        };
        String[] keys = {
                "patient", "donor", "blood_group", "circulation", "hemoglobin", "emergency",
                "cat_pregnancy", "cat_thalassemia", "cat_pre_post_donation", "cat_emergency_prep"
        };
        for (int i = 0; i < cards.length; i++) {
            a.findViewById(cards[i]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each round sees
            // only what its own click started.
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(BloodQuizActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(keys[i], started.getStringExtra(QuizCategoryActivity.EXTRA_CATEGORY_KEY));
            // Back from the quiz, the screen resumes and takes the next tap.
            controller.pause().resume();
        }
    }
}
