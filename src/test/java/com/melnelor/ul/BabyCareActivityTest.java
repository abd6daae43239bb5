/*
 * Robolectric tests for the baby-care list. Each filter button narrows the list to one category,
 * and the tests check the row count and the leading number of the first title.
 * firstTitleAfterClicking() clicks, idles and lays out the RecyclerView, so row 0 has a view
 * holder to read.
 */
package com.melnelor.ul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.roktosetushariatpur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BabyCareActivityTest {

    private final BabyCareActivity activity =
            Robolectric.buildActivity(BabyCareActivity.class, new Intent()).setup().get();

    private RecyclerView list() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rvBabyCare);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 8000);
        return rv;
    }

    private String firstTitleAfterClicking(int button, int expectedCount) {
        activity.findViewById(button).performClick();
        RecyclerView rv = list();
        assertEquals(expectedCount, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) row.findViewById(R.id.tvBabyTitle)).getText().toString();
    }

    @Test
    public void filterButtonsShowTheirCategory() {
        // Titles start with a Bengali numeral, so the first row's number shows which entry leads
        // each category. The counts 4 + 3 + 3 = 10 match the all view.
        assertTrue(firstTitleAfterClicking(R.id.btnFilterVaccine, 4).startsWith("২."));
        assertTrue(firstTitleAfterClicking(R.id.btnFilterFood, 3).startsWith("৪."));
        assertTrue(firstTitleAfterClicking(R.id.btnFilterCare, 3).startsWith("১."));
        assertTrue(firstTitleAfterClicking(R.id.btnFilterAll, 10).startsWith("১."));
    }

    @Test
    public void backClosesTheScreen() {
        // The back button finishes the activity.
        activity.findViewById(R.id.btnBackCategory).performClick();
        assertTrue(activity.isFinishing());
    }
}
