/*
 * Robolectric tests for the doctor list screen. They check the list size and row text, that a
 * row's serial button starts a dial intent, that typing in the search field narrows the list, and
 * that the back button finishes the screen. The list helper idles the main looper and lays the
 * RecyclerView out at a fixed size, so view holders exist before rows are read.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoctorsActivityTest {

    private final DoctorsActivity activity =
            Robolectric.buildActivity(DoctorsActivity.class, new Intent()).setup().get();

    private RecyclerView list() {
        // Pending main-looper work is drained first, so updates posted after a setText reach the
        // adapter before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rvDoctorsList);
        // A tall exact layout makes the RecyclerView bind its rows.
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, which
        // would make chamberOfRow throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    private String chamberOfRow(RecyclerView rv, int position) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tvChamberLocation)).getText().toString();
    }

    @Test
    public void listShowsTheDutyDesksAndARowDials() {
        RecyclerView rv = list();
        // With no search text the whole list of five entries shows.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertTrue(chamberOfRow(rv, 0).contains("শরীয়তপুর সদর হাসপাতাল"));

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCallSerial).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number travels as a tel: URI, so it is compared through getDataString.
        assertEquals("tel:060161652", dial.getDataString());
    }

    @Test
    public void searchNarrowsTheList() {
        EditText search = activity.findViewById(R.id.etSearchDoctor);
        // The text is set before list() is called, so the idle inside list() lets the narrowed
        // result settle before counting.
        search.setText("জাজিরা");
        RecyclerView rv = list();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(chamberOfRow(rv, 0).contains("জাজিরা উপজেলা স্বাস্থ্য কমপ্লেক্স"));
    }

    @Test
    public void searchThatMatchesNothingEmptiesTheList() {
        ((EditText) activity.findViewById(R.id.etSearchDoctor)).setText("xyz");
        // A query that matches nothing leaves zero items rather than falling back to the full
        // list.
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.btnBackDoctors).performClick();
        assertTrue(activity.isFinishing());
    }
}
