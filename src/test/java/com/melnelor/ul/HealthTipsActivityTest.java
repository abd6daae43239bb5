/*
 * Robolectric tests of the health tips screen. Each filter button must swap the list to its
 * category, which is checked through the item count and the number that opens the first title. The
 * toolbar's navigation icon must finish the activity.
 */
package com.melnelor.ul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.roktosetushariatpur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthTipsActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets a freshly started
     * activity.
     */
    private final HealthTipsActivity activity =
            Robolectric.buildActivity(HealthTipsActivity.class, new Intent()).setup().get();

    private RecyclerView list() {
        // Idling the main looper first lets queued adapter updates run before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rvHealthTips);
        // RecyclerView binds rows only after measure and layout, and this fixed size gives the
        // first row a bound view holder.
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
        return ((TextView) row.findViewById(R.id.tvTipTitle)).getText().toString();
    }

    @Test
    public void filterButtonsShowTheirCategory() {
        // The clicks run in sequence on one activity. The category counts 2, 3 and 3 add up to the
        // 8 shown under All.
        assertTrue(firstTitleAfterClicking(R.id.btnTipExercise, 2).startsWith("৪."));
        assertTrue(firstTitleAfterClicking(R.id.btnTipDonor, 3).startsWith("৩."));
        assertTrue(firstTitleAfterClicking(R.id.btnTipVitamin, 3).startsWith("১."));
        assertTrue(firstTitleAfterClicking(R.id.btnTipAll, 8).startsWith("১."));
    }

    @Test
    public void toolbarNavigationClosesTheScreen() {
        Toolbar toolbar = activity.findViewById(R.id.toolbarHealthTips);
        // The navigation icon is an ImageButton child of the toolbar, so every such child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
