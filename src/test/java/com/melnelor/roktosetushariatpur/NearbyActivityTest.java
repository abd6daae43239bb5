/*
 * Drives NearbyActivity under Robolectric by clicking its views and checking the intents the
 * activity would have started, with no real app handling them. Each test clicks a view and then
 * calls shadowOf(activity).getNextStartedActivity(), which removes the oldest recorded intent, so
 * every click must be followed by its own read, in order.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NearbyActivityTest {

    /**
     * JUnit makes a new test-class instance for each test method, so every test gets a fresh
     * activity that has already gone through create, start and resume.
     */
    private final NearbyActivity activity =
            Robolectric.buildActivity(NearbyActivity.class, new Intent()).setup().get();

    @Test
    public void eachCardOpensAMapSearchInShariatpur() {
        // The two arrays are parallel: cards[i] must line up with places[i], so a new card needs
        // its place text at the same index.
        int[] cards = {R.id.cardNearbyHospital, R.id.cardNearbyBloodBank, R.id.cardNearbyPharmacy,
                R.id.cardNearbyAtm, R.id.cardNearbyPolice, R.id.cardNearbyFire};
        String[] places = {"hospital", "blood bank", "pharmacy", "ATM", "police station", "fire station"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            Intent map = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, map.getAction());
            Uri uri = map.getData();
            assertEquals("geo", uri.getScheme());
            // The query is decoded before the comparison so that encoded spaces match plain text,
            // e.g. "q=blood bank near Shariatpur".
            assertEquals("q=" + places[i] + " near Shariatpur", Uri.decode(uri.getEncodedQuery()));
        }
    }

    @Test
    public void withoutAMapAppAToastShows() {
        // With checkActivities(true), Robolectric refuses any intent that no installed activity
        // resolves. The map intent is therefore never recorded, and the screen is expected to show
        // its no-map-app toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.cardNearbyPharmacy).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("ম্যাপ খোলার কোনো অ্যাপ পাওয়া যায়নি", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callLinesDialTheHelplineNumbers() {
        int[] lines = {R.id.tvCall999, R.id.tvCallPalongThana, R.id.tvCallShariatpurFire,
                R.id.tvCallShariatpurHospital};
        // Parallel to lines: the first three entries are all expected to dial 999, and the fourth
        // dials its own number.
        String[] numbers = {"999", "999", "999", "060161652"};
        for (int i = 0; i < lines.length; i++) {
            activity.findViewById(lines[i]).performClick();
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + numbers[i], dial.getDataString());
        }
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.btnBackNearby).performClick();
        assertTrue(activity.isFinishing());
    }
}
