/*
 * Robolectric tests of the BMI screen, which take the activity through its full start-up, type
 * into its fields and read the live result views back with no button press. The result must
 * therefore follow each text change. The status check covers both the weight band and the
 * blood-donation eligibility line.
 */
package com.melnelor.ul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.melnelor.roktosetushariatpur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculatorActivityTest {

    private BmiCalculatorActivity open() {
        return Robolectric.buildActivity(BmiCalculatorActivity.class).setup().get();
    }

    private static void type(BmiCalculatorActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void typedValuesShowBmiAndStatus() {
        BmiCalculatorActivity a = open();
        // 5 ft 7 in is 67 in, or 1.7018 m, and 65 / 1.7018² ≈ 65 / 2.896 ≈ 22.44, which shows to
        // one decimal as 22.4.
        type(a, R.id.etWeightKg, "65");
        type(a, R.id.etHeightFeet, "5");
        type(a, R.id.etHeightInch, "7");
        type(a, R.id.etAgeYears, "30");

        assertEquals("BMI: 22.4 kg/m²", ((TextView) a.findViewById(R.id.tvLiveBmiValue)).getText().toString());
        String status = ((TextView) a.findViewById(R.id.tvLiveBmiStatus)).getText().toString();
        assertTrue(status, status.startsWith("Normal (স্বাভাবিক ওজন)"));
        assertTrue(status, status.contains("আপনি রক্তদানের জন্য যোগ্য"));
    }

    @Test
    public void emptyHeightLeavesTheResultUntouched() {
        BmiCalculatorActivity a = open();
        type(a, R.id.etWeightKg, "65");

        // With no height, both result views keep their starting text: "0.0" and empty.
        assertEquals("0.0", ((TextView) a.findViewById(R.id.tvLiveBmiValue)).getText().toString());
        assertEquals("", ((TextView) a.findViewById(R.id.tvLiveBmiStatus)).getText().toString());
    }
}
