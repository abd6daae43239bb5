/*
 * Robolectric test of the tasbih counter. Taps must survive reopening the screen, and reset must
 * zero both the shown count and what a newly opened screen loads.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IstighfarActivityTest {

    private static IstighfarActivity open() {
        return Robolectric.buildActivity(IstighfarActivity.class).setup().get();
    }

    private static String count(IstighfarActivity a) {
        return ((TextView) a.findViewById(R.id.tvTasbihCount)).getText().toString();
    }

    @Test
    public void tapsCountAreKeptOnReopenAndResetZeroes() {
        IstighfarActivity a = open();
        for (int i = 0; i < 3; i++) a.findViewById(R.id.btnCountTasbih).performClick();
        assertEquals("3", count(a));

        // A second, separately built screen reads 3, so the count is stored outside the activity
        // instance rather than only in its views.
        IstighfarActivity again = open();
        assertEquals("3", count(again));

        again.findViewById(R.id.btnResetTasbih).performClick();
        assertEquals("0", count(again));
        // A third fresh screen confirms that reset also cleared the stored value, not just the
        // label.
        assertEquals("0", count(open()));
    }
}
