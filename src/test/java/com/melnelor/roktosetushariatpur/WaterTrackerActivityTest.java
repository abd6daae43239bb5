/*
 * Robolectric tests for the water tracker screen. They click the add and reset buttons, then check
 * the amount text, the progress bar and the status line against a 2000 ml goal, and read the
 * stored total back from the "WaterTrackerPrefs" preferences. The second test writes those
 * preferences before opening the screen, so the saved date and total must be in place before
 * open() runs.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WaterTrackerActivityTest {

    /**
     * The preferences file the screen is expected to use, so tests can seed values before opening
     * it and read values back after clicks.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("WaterTrackerPrefs", Context.MODE_PRIVATE);
    }

    private static WaterTrackerActivity open() {
        // setup() drives create, start and resume, so the screen has already loaded any saved
        // total when the test first touches it.
        return Robolectric.buildActivity(WaterTrackerActivity.class).setup().get();
    }

    private static String amount(WaterTrackerActivity a) {
        return ((TextView) a.findViewById(R.id.tvWaterAmount)).getText().toString();
    }

    @Test
    public void addsAgainstTheGoalAndResets() {
        WaterTrackerActivity a = open();
        ProgressBar bar = a.findViewById(R.id.progressBarWater);
        assertEquals(2000, bar.getMax());

        a.findViewById(R.id.btnAdd250ml).performClick();
        a.findViewById(R.id.btnAdd500ml).performClick();
        assertEquals("750 / 2000 মি.লি.", amount(a));
        // 250 + 500 = 750, so the status text asks for the remaining 2000 - 750 = 1250.
        assertEquals(750, bar.getProgress());
        assertEquals("লক্ষ্য পূরণে আরও 1250 মি.লি. পানি প্রয়োজন",
                ((TextView) a.findViewById(R.id.tvWaterStatus)).getText().toString());

        for (int i = 0; i < 3; i++) a.findViewById(R.id.btnAdd500ml).performClick();
        assertEquals("2250 / 2000 মি.লি.", amount(a));
        // Three more 500s give 750 + 1500 = 2250. The text shows the full total, but the bar stops
        // at its max of 2000.
        assertEquals(2000, bar.getProgress());
        assertEquals("🎉 দারুণ! আজকের পানি পানের লক্ষ্যমাত্রা পূর্ণ হয়েছে!",
                ((TextView) a.findViewById(R.id.tvWaterStatus)).getText().toString());
        assertEquals(2250, prefs().getInt("water_ml", -1));

        a.findViewById(R.id.btnResetWater).performClick();
        assertEquals("0 / 2000 মি.লি.", amount(a));
        assertEquals(0, prefs().getInt("water_ml", -1));
    }

    @Test
    public void todaysTotalIsKeptAndANewDayStartsOver() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // commit() writes synchronously, so the screen opened on the next line reads this date and
        // the 750.
        prefs().edit().putString("saved_date", today).putInt("water_ml", 750).commit();
        assertEquals("750 / 2000 মি.লি.", amount(open()));

        // A stale date makes the screen drop the 750 and start at 0, then store today's date in
        // its place.
        prefs().edit().putString("saved_date", "2000-01-01").putInt("water_ml", 750).commit();
        assertEquals("0 / 2000 মি.লি.", amount(open()));
        assertEquals(today, prefs().getString("saved_date", ""));
    }
}
