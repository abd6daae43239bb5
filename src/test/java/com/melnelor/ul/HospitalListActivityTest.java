/*
 * Robolectric tests of the hospital list screen. They cover the full list and a row's call button,
 * which must start a dial intent. They also check that search filters on trimmed text across
 * names, thanas and addresses, and that an empty query restores the full list. The remaining tests
 * check that the toolbar's navigation icon finishes the activity and that a destroyed screen
 * unregisters its network callbacks.
 */
package com.melnelor.ul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.roktosetushariatpur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class HospitalListActivityTest {

    private final HospitalListActivity activity =
            Robolectric.buildActivity(HospitalListActivity.class, new Intent()).setup().get();

    private RecyclerView list() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rvHospitals);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /**
     * This relies on the activity refiltering whenever the search text changes; list() then idles
     * and lays out the result.
     */
    private int shownFor(String query) {
        ((EditText) activity.findViewById(R.id.etSearchHospital)).setText(query);
        return list().getAdapter().getItemCount();
    }

    @Test
    public void listShowsThe39HospitalsAndARowDials() {
        RecyclerView rv = list();
        assertEquals(39, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("শরীয়তপুর সদর হাসপাতাল (২৫০ শয্যা)",
                ((TextView) row.findViewById(R.id.tvHospitalName)).getText().toString());

        // ACTION_DIAL only opens the dialer with the number filled in; nothing is called.
        row.findViewById(R.id.btnCallHospital).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:060161652", dial.getDataString());
    }

    @Test
    public void searchMatchesThanaNameAndAddress() {
        // The spaces and Latin letters show that the query is trimmed and matched against the
        // thana name, whatever script the hospital name uses.
        assertEquals(12, shownFor(" Naria "));
        assertEquals(5, shownFor("চক্ষু"));
        assertEquals(1, shownFor("মধুপুর"));
        // An empty query brings back all 39 hospitals.
        assertEquals(39, shownFor(""));
    }

    @Test
    public void searchThatMatchesNothingEmptiesTheList() {
        assertEquals(0, shownFor("xyz"));
    }

    @Test
    public void toolbarNavigationClosesTheScreen() {
        Toolbar toolbar = activity.findViewById(R.id.toolbarHospital);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClosedScreenLeavesNoNetworkCallbackBehind() {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // The field's activity is already open here, so this count includes its callbacks. The
        // equality below then isolates the second activity.
        int open = cm.getNetworkCallbacks().size();

        // The second activity goes through every lifecycle step up to destroy. An equal count
        // afterwards means every callback it registered has been removed again.
        Robolectric.buildActivity(HospitalListActivity.class, new Intent()).setup()
                .pause().stop().destroy();
        assertEquals(open, cm.getNetworkCallbacks().size());
    }
}
