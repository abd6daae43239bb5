/*
 * Robolectric test of the special blood services menu. Each of its five cards, tapped in turn,
 * must start the screen at the same index in the screens array.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialBloodServicesActivityTest {

    @Test
    public void eachCardOpensItsScreen() {
        SpecialBloodServicesActivity a =
                Robolectric.buildActivity(SpecialBloodServicesActivity.class).setup().get();
        int[] cards = {R.id.cardThalassemiaMenu, R.id.cardOrganizationsMenu, R.id.cardScreeningMenu,
                R.id.cardHumanBodyMenu, R.id.cardBloodQuizMenu};
        Class<?>[] screens = {ThalassemiaPatientsActivity.class, VolunteerOrganizationsActivity.class,
                BloodScreeningGuideActivity.class, HumanAnatomyActivity.class, QuizCategoryActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // getNextStartedActivity removes the intent from the queue, so each round checks only
            // what its own click started.
            a.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
