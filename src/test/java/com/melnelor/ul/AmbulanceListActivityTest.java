/*
 * Robolectric tests for the ambulance list. The category buttons and the search box narrow a fixed
 * list of 16 entries, and both the 999 button and each row's call button start a dial intent.
 * list() idles the looper and lays out the RecyclerView, so counts and row views are current after
 * each change.
 */
package com.melnelor.ul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.roktosetushariatpur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmbulanceListActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh, fully set-up
     * screen.
     */
    private final AmbulanceListActivity activity =
            Robolectric.buildActivity(AmbulanceListActivity.class, new Intent()).setup().get();

    private RecyclerView list() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rvAmbulances);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    private int shownAfterClicking(int button) {
        activity.findViewById(button).performClick();
        // Counts come from the adapter, so they include rows that lie beyond the laid-out height.
        return list().getAdapter().getItemCount();
    }

    private String dialledNumber() {
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Returns the tel: URI that the dial intent carries.
        return dial.getDataString();
    }

    @Test
    public void categoryButtonsFilterTheList() {
        // 7 AC + 6 non-AC + 3 freezing = 16, so the three categories together cover all 16
        // entries.
        assertEquals(16, list().getAdapter().getItemCount());
        assertEquals(7, shownAfterClicking(R.id.btnFilterAc));
        assertEquals(6, shownAfterClicking(R.id.btnFilterNonAc));
        assertEquals(3, shownAfterClicking(R.id.btnFilterFreezing));
        assertEquals(16, shownAfterClicking(R.id.btnFilterAll));
    }

    @Test
    public void searchFiltersWithinTheChosenCategory() {
        ((EditText) activity.findViewById(R.id.etSearchAmbulance)).setText("Freezing");
        // The search text alone leaves the 3 freezing entries.
        assertEquals(3, list().getAdapter().getItemCount());
        // The AC filter combined with the search text "Freezing" matches nothing, so both filters
        // apply together.
        assertEquals(0, shownAfterClicking(R.id.btnFilterAc));
    }

    @Test
    public void searchThatMatchesNothingEmptiesTheList() {
        ((EditText) activity.findViewById(R.id.etSearchAmbulance)).setText("xyz");
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void the999ButtonAndEachRowDial() {
        activity.findViewById(R.id.btnCall999).performClick();
        assertEquals("tel:999", dialledNumber());

        // Row 0 needs a laid-out view holder, which list() provides.
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCallAmbulance).performClick();
        assertEquals("tel:01993700900", dialledNumber());
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.btnBackCategory).performClick();
        // The back button finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
