/*
 * Checks the pregnancy-care home screen. Its image slider must cycle through four banner drawables
 * on a timer, its menu rows must start the weekly guide and doctor-care screens, and back must
 * finish it. Slider timing is driven by idling the main looper forward in three-second steps.
 */
package com.melnelor.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnelor.roktosetushariatpur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PregnancyCareActivityTest {

    @Test
    public void sliderShowsTheFourBannersOneAfterAnother() {
        PregnancyCareActivity a = Robolectric.buildActivity(PregnancyCareActivity.class).setup().get();
        // The slide is the first child of image_slider; its drawable is compared by resource id
        // through Robolectric's shadow.
        ImageView slide = (ImageView) ((ViewGroup) a.findViewById(R.id.image_slider)).getChildAt(0);

        int[] banners = {R.drawable.pregnancy_banner1, R.drawable.pregnancy_banner2,
                R.drawable.pregnancy_banner3, R.drawable.pregnancy_banner4};
        // Each pass checks the current banner, then advances the clock by 3 seconds, which must
        // move the slider to the next one; the array order is the order the banners must appear.
        for (int banner : banners) {
            assertEquals(banner, shadowOf(slide.getDrawable()).getCreatedFromResId());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    @Test
    public void menuEntriesOpenTheWeeklyGuideAndDoctorCare() {
        PregnancyCareActivity a = Robolectric.buildActivity(PregnancyCareActivity.class).setup().get();

        assertEquals("সপ্তাহ অনুযায়ী গাইড",
                ((TextView) a.findViewById(R.id.menu1).findViewById(R.id.menuTitle)).getText().toString());
        // menu1 and menu2 are rows sharing the menuTitle id, so each title is looked up inside its
        // own row before that row is clicked.
        a.findViewById(R.id.menu1).performClick();
        assertEquals(WeeklyGuideActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        assertEquals("ডাক্তার ও চেকআপ",
                ((TextView) a.findViewById(R.id.menu2).findViewById(R.id.menuTitle)).getText().toString());
        a.findViewById(R.id.menu2).performClick();
        assertEquals(DoctorCareActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.backButton).performClick();
        assertTrue(a.isFinishing());
    }
}
