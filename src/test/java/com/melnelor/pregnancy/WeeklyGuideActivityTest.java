/*
 * Checks the weekly guide list and its details screen. The list must hold 40 weeks, and a tap must
 * pass the 1-based week number as the weekNumber extra. The details screen fills six sections from
 * WeekContent for that week. details builds that screen straight from an intent, so any week
 * number, including one out of range, can be tried.
 */
package com.melnelor.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melnelor.roktosetushariatpur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeeklyGuideActivityTest {

    /**
     * Starts the details screen with weekNumber set, as a tap in the list does.
     */
    private static WeeklyGuideDetailsActivity details(int week) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeeklyGuideDetailsActivity.class)
                .putExtra("weekNumber", week);
        return Robolectric.buildActivity(WeeklyGuideDetailsActivity.class, intent).setup().get();
    }

    private static String text(WeeklyGuideDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFortyWeeksAndATapOpensThatWeek() {
        WeeklyGuideActivity a = Robolectric.buildActivity(WeeklyGuideActivity.class).setup().get();
        ListView list = a.findViewById(R.id.weekList);
        assertEquals(40, list.getAdapter().getCount());
        // Item index 22 is week 23: list positions start at 0 while week numbers start at 1.
        assertEquals("২৩তম সপ্তাহ", list.getAdapter().getItem(22));

        // performItemClick returns true only when a click listener handled it; the started intent
        // must then carry 23.
        assertTrue(shadowOf(list).performItemClick(22));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(WeeklyGuideDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(23, started.getIntExtra("weekNumber", 0));
    }

    @Test
    public void detailsShowTheWeeksSixSections() {
        WeeklyGuideDetailsActivity a = details(23);

        assertEquals("গর্ভাবস্থার ২৩ তম সপ্তাহ", text(a, R.id.weekTitle));
        // Each section must equal WeekContent for the same week; getWarning takes no week, so the
        // warning text is the same for every week.
        assertEquals(WeekContent.getBaby(23), text(a, R.id.babyInfo));
        assertEquals(WeekContent.getMother(23), text(a, R.id.motherInfo));
        assertEquals(WeekContent.getNutrition(23), text(a, R.id.nutritionInfo));
        assertEquals(WeekContent.getCheckup(23), text(a, R.id.checkupInfo));
        assertEquals(WeekContent.getAdvice(23), text(a, R.id.adviceInfo));
        assertEquals(WeekContent.getWarning(), text(a, R.id.warningInfo));
        for (int id : new int[] {R.id.babyInfo, R.id.motherInfo, R.id.nutritionInfo,
                R.id.checkupInfo, R.id.adviceInfo, R.id.warningInfo}) {
            assertFalse(text(a, id).isEmpty());
        }
    }

    @Test
    public void everyWeekHasItsTextsAndAWeekOutOfRangeCloses() {
        // Weeks 1 to 40 inclusive must all have non-empty text in each of the five per-week
        // sections.
        for (int week = 1; week <= 40; week++) {
            assertFalse(WeekContent.getBaby(week).isEmpty());
            assertFalse(WeekContent.getMother(week).isEmpty());
            assertFalse(WeekContent.getNutrition(week).isEmpty());
            assertFalse(WeekContent.getCheckup(week).isEmpty());
            assertFalse(WeekContent.getAdvice(week).isEmpty());
        }
        // Week 41 lies outside the range, and the details screen must finish itself instead of
        // showing content.
        assertTrue(details(41).isFinishing());
    }
}
