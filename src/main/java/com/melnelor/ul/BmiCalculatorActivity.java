/*
 * Computes BMI, BMI Prime and Ponderal Index live from weight in kilograms and height in feet plus
 * inches, and shows a coloured status line with a blood donation note. One TextWatcher on all four
 * fields calls updateLiveBmi on every change, and onCreate calls it once after setup.
 * updateLiveBmi parses the fields and returns early when weight or feet is missing, not positive
 * or unparsable. Otherwise it updates the gauge, the three number labels and the status text. On
 * an early return the previous results stay on screen.
 */
package com.melnelor.ul;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public class BmiCalculatorActivity extends AppCompatActivity {
    BmiGaugeView bmiGaugeView;
    TextInputEditText etWeightKg, etHeightFeet, etHeightInch, etAgeYears;
    TextView tvLiveBmiValue, tvLiveBmiStatus, tvBmiPrime, tvPonderalIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_calculator);

        Toolbar toolbar = findViewById(R.id.toolbarBmi);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Initialize views
        bmiGaugeView = findViewById(R.id.bmiGaugeView);
        etWeightKg = findViewById(R.id.etWeightKg);
        etHeightFeet = findViewById(R.id.etHeightFeet);
        etHeightInch = findViewById(R.id.etHeightInch);
        etAgeYears = findViewById(R.id.etAgeYears);
        tvLiveBmiValue = findViewById(R.id.tvLiveBmiValue);
        tvBmiPrime = findViewById(R.id.tvBmiPrime);
        tvPonderalIndex = findViewById(R.id.tvPonderalIndex);
        tvLiveBmiStatus = findViewById(R.id.tvLiveBmiStatus);

        // onTextChanged is used, so results refresh after each character without waiting for focus
        // to leave a field.
        TextWatcher liveWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLiveBmi(); // ⚡ লেখার সাথে সাথে ডাইনামিক আপডেট
            }
            @Override public void afterTextChanged(Editable s) {}
        };

        etWeightKg.addTextChangedListener(liveWatcher);
        etHeightFeet.addTextChangedListener(liveWatcher);
        etHeightInch.addTextChangedListener(liveWatcher);
        etAgeYears.addTextChangedListener(liveWatcher);

        // ডিফল্ট ভাবে ইনিশিয়াল লোড
        updateLiveBmi();
    }

    private void updateLiveBmi() {
        String weightStr = etWeightKg.getText() != null ? etWeightKg.getText().toString().trim() : "";
        String feetStr = etHeightFeet.getText() != null ? etHeightFeet.getText().toString().trim() : "";
        // Inch and age fall back to "0" only when getText is null; an empty field is handled
        // later, when the values are parsed.
        String inchStr = etHeightInch.getText() != null ? etHeightInch.getText().toString().trim() : "0";
        String ageStr = etAgeYears.getText() != null ? etAgeYears.getText().toString().trim() : "0";

        // Weight and feet are required, while inch and age are optional.
        if (weightStr.isEmpty() || feetStr.isEmpty()) return;

        try {
            double weight = Double.parseDouble(weightStr);
            double feet = Double.parseDouble(feetStr);
            double inch = inchStr.isEmpty() ? 0.0 : Double.parseDouble(inchStr);
            // Age is parsed as a whole number, so "25.5" throws and the whole update is skipped by
            // the catch.
            int age = ageStr.isEmpty() ? 0 : Integer.parseInt(ageStr);

            // A zero height would divide by zero, and negative values give no meaningful BMI, so
            // the update stops here.
            if (weight <= 0 || feet <= 0) return;

            // 1. ইমপেরিয়াল থেকে মেট্রিক কনভার্ট
            double totalInches = (feet * 12.0) + inch;
            double heightMeter = totalInches * 0.0254;

            // 2. বেসিক BMI ক্যালকুলেশন
            double bmiValue = weight / (heightMeter * heightMeter);

            // 3. 🔬 BMI Prime এবং Ponderal Index গণনা
            double bmiPrime = bmiValue / 25.0;
            double ponderalIndex = weight / Math.pow(heightMeter, 3);

            // গেজ সেট করুন
            bmiGaugeView.setBmiAnimated((float) bmiValue);

            // ইন্টারফেস আপডেট
            tvLiveBmiValue.setText(String.format(Locale.ENGLISH, "BMI: %.1f kg/m²", bmiValue));
            tvBmiPrime.setText(String.format(Locale.ENGLISH, "BMI Prime: %.2f", bmiPrime));
            tvPonderalIndex.setText(String.format(Locale.ENGLISH, "Ponderal Index: %.2f kg/m³", ponderalIndex));

            // 4. 🩸 রক্তদানের যোগ্যতা যাচাই
            String donationMsg = "";
            // The checks run in order and only the first one that holds sets the message. An age
            // of 0, from a blank field, skips the age check. In that case no eligible message can
            // follow, because the last branch needs an age from 18 to 60.
            if (age > 0 && (age < 18 || age > 60)) {
                donationMsg = "\n\ud83e\ude78 \u09b0\u0995\u09cd\u09a4\u09a6\u09be\u09a8: \u09ac\u09df\u09b8 \u09e7\u09ee-\u09ec\u09e6 \u09ac\u099b\u09b0\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7";
            } else if (weight < 50) {
                donationMsg = "\n\ud83e\ude78 \u09b0\u0995\u09cd\u09a4\u09a6\u09be\u09a8: \u0993\u099c\u09a8 \u0995\u09ae\u09aa\u0995\u09cd\u09b7\u09c7 \u09eb\u09e6 \u0995\u09c7\u099c\u09bf \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8";
            } else if (bmiValue < 18.5 || bmiValue > 35) {
                donationMsg = "\n\ud83e\ude78 \u09b0\u0995\u09cd\u09a4\u09a6\u09be\u09a8: BMI \u09b8\u09cd\u09ac\u09be\u09ad\u09be\u09ac\u09bf\u0995 \u09a8\u09be \u09a5\u09be\u0995\u09be\u09df \u0985\u09a8\u09c1\u09aa\u09af\u09c1\u0995\u09cd\u09a4";
            } else if (age >= 18 && age <= 60) {
                donationMsg = "\n🩸 রক্তদান: আপনি রক্তদানের জন্য যোগ্য ✅";
            }

            // 5. 🎨 রং ও স্ট্যাটাস নির্ধারণ
            if (bmiValue < 18.5) {
                tvLiveBmiStatus.setText("Underweight (ওজনে কম)" + donationMsg);
                tvLiveBmiStatus.setTextColor(Color.parseColor("#2563EB")); // ডীপ ব্লু
            } else if (bmiValue < 25.0) {
                tvLiveBmiStatus.setText("Normal (স্বাভাবিক ওজন)" + donationMsg);
                tvLiveBmiStatus.setTextColor(Color.parseColor("#16A34A")); // সবুজ
            } else if (bmiValue < 30.0) {
                tvLiveBmiStatus.setText("Overweight (ওজনাতিরিক্ত ওজন)" + donationMsg);
                tvLiveBmiStatus.setTextColor(Color.parseColor("#D97706")); // অরেঞ্জ
            } else if (bmiValue < 40.0) {
                tvLiveBmiStatus.setText("Obese (\u09b8\u09cd\u09a5\u09c2\u09b2\u0995\u09be\u09af\u09bc)" + donationMsg);
                tvLiveBmiStatus.setTextColor(Color.parseColor("#EA580C")); // গাঢ় অরেঞ্জ
            } else {
                tvLiveBmiStatus.setText("Extremely Obese (অত্যন্ত স্থূল)" + donationMsg);
                tvLiveBmiStatus.setTextColor(Color.parseColor("#DC2626")); // লাল
            }
        } catch (NumberFormatException e) {
            // অসম্পূর্ণ বা ভুল সংখ্যা ইনপুট হলে কিছু আপডেট হবে না
        }
    }
}
