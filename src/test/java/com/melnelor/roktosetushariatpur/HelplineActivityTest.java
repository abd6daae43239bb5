/*
 * Robolectric tests for the helpline screen. Each card must start a dial intent for its own
 * number, and the back button must finish the screen.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelplineActivityTest {

    private final HelplineActivity activity =
            Robolectric.buildActivity(HelplineActivity.class, new Intent()).setup().get();

    @Test
    public void eachCardDialsItsNumber() {
        // cards and numbers are parallel arrays. The local fire and police cards share 999 with
        // the national emergency card.
        int[] cards = {R.id.cardHelp999, R.id.cardHelp109, R.id.cardHelp333, R.id.cardHelp16263,
                R.id.cardShariatpurHospital, R.id.cardShariatpurFire, R.id.cardShariatpurPolice};
        String[] numbers = {"999", "109", "333", "16263", "060161652", "999", "999"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity consumes the intent, so each loop pass sees only the dial
            // started by its own click.
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + numbers[i], dial.getDataString());
        }
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.btnBackHelpline).performClick();
        assertTrue(activity.isFinishing());
    }
}
