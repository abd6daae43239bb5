/*
 * Robolectric tests for the anatomy screen. Tapping each organ button must put the matching
 * English suffix in the title and a known fragment in the details text. The circulation overlay
 * must share the body image's parent and take exactly its bounds after layout.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HumanAnatomyActivityTest {

    @Test
    public void tappingAnOrganShowsItsTitleAndDetails() {
        HumanAnatomyActivity a = Robolectric.buildActivity(HumanAnatomyActivity.class).setup().get();
        int[] buttons = {R.id.btnHeart, R.id.btnVeins, R.id.btnBrain, R.id.btnLungs};
        // Titles are matched by suffix and details by substring, so the Bengali wording around
        // them can change without failing the test.
        String[] titles = {"(Heart)", "(Blood Vessels & Pressure)", "(Brain & Eyes)", "(Lungs)"};
        String[] details = {"প্রধান পাম্প", "১২০/৮০ mmHg", "২০%", "কার্বন-ডাই-অক্সাইড"};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            String title = ((TextView) a.findViewById(R.id.txtOrganTitle)).getText().toString();
            // The shown text is the failure message, so a mismatch reports what was actually
            // displayed.
            assertTrue(title, title.endsWith(titles[i]));
            String shown = ((TextView) a.findViewById(R.id.txtOrganDetails)).getText().toString();
            assertTrue(shown, shown.contains(details[i]));
        }
    }

    @Test
    public void circulationOverlayLiesExactlyOverTheBodyImage() {
        HumanAnatomyActivity a = Robolectric.buildActivity(HumanAnatomyActivity.class).setup().get();
        View body = a.findViewById(R.id.imgHumanBody);
        View overlay = a.findViewById(R.id.bloodOverlayView);

        // A shared parent puts both views' left and top in the same coordinate space, so comparing
        // them is meaningful.
        assertSame(body.getParent(), overlay.getParent());
        // A non-zero size proves layout ran. Otherwise two unlaid views with all-zero bounds would
        // pass the equality checks.
        assertTrue(body.getWidth() > 0 && body.getHeight() > 0);
        assertEquals(body.getLeft(), overlay.getLeft());
        assertEquals(body.getTop(), overlay.getTop());
        assertEquals(body.getWidth(), overlay.getWidth());
        assertEquals(body.getHeight(), overlay.getHeight());
    }
}
