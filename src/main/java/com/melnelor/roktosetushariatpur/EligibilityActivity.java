/*
 * Screens a would-be blood donor against fixed rules and shows the verdict in a result card.
 * onCreate pads the root view by the system-bar insets, binds the inputs and result views into
 * fields, and wires the check button to checkDonorEligibility. That method reads age, weight, one
 * radio button and three check boxes, and collects one message per failed rule. It then fills the
 * card in green with a summary when no rule failed, or in red listing every reason.
 */
package com.melnelor.roktosetushariatpur;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnelor.adapter.BannerAdAdapter;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class EligibilityActivity extends AppCompatActivity {

    private EditText etDonorAge, etDonorWeight;
    private RadioButton rbLessThan4Months;
    private CheckBox cbFeverOrMedicine, cbChronicDisease, cbRecentSurgeryOrPregnancy;
    private MaterialCardView cardEligibilityResult;
    private TextView tvResultTitle, tvResultDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_eligibility);
        // The insets listener is attached only when the layout has a view with id main; without it
        // the content is left unpadded.
        if (findViewById(R.id.main) != null) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Padding by all four system-bar insets keeps content clear of the status and
                // navigation bars, since EdgeToEdge.enable lets the window draw behind them.
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }
        BannerAdAdapter.loadBanner(this);
        // UI elements bind করা
        findViewById(R.id.btnBackEligibility).setOnClickListener(v -> finish());
        etDonorAge = findViewById(R.id.etDonorAge);
        etDonorWeight = findViewById(R.id.etDonorWeight);
        rbLessThan4Months = findViewById(R.id.rbLessThan4Months);
        cbFeverOrMedicine = findViewById(R.id.cbFeverOrMedicine);
        cbChronicDisease = findViewById(R.id.cbChronicDisease);
        cbRecentSurgeryOrPregnancy = findViewById(R.id.cbRecentSurgeryOrPregnancy);
        
        cardEligibilityResult = findViewById(R.id.cardEligibilityResult);
        tvResultTitle = findViewById(R.id.tvResultTitle);
        tvResultDetails = findViewById(R.id.tvResultDetails);
        findViewById(R.id.btnCheckEligibility).setOnClickListener(v -> checkDonorEligibility());
    }


    /**
     * Runs on each click of the check button. The card stays hidden until the first input that
     * parses, and each later call overwrites the colours and text of the previous result.
     */
    private void checkDonorEligibility() {
        String ageStr = etDonorAge.getText().toString().trim();
        String weightStr = etDonorWeight.getText().toString().trim();

        // Empty fields stop the check with a toast before parsing, leaving any earlier result card
        // unchanged.
        if (ageStr.isEmpty() || weightStr.isEmpty()) {
            Toast.makeText(this, "অনুগ্রহ করে আপনার বয়স ও ওজন লিখুন", Toast.LENGTH_SHORT).show();
            return;
        }

        int age;
        double weight;
        try {
            // Age must be a whole number, so "18.5" lands in the catch with a toast, while weight
            // accepts decimals such as "55.5".
            age = Integer.parseInt(ageStr);
            weight = Double.parseDouble(weightStr);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "সঠিক সংখ্যা লিখুন", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rules are checked independently, so reasons accumulate; age 17, weight 45 and the fever
        // box ticked give three entries.
        List<String> reasons = new ArrayList<>();
        // Both bounds are allowed: ages 18 and 60 pass, while 17 and 61 each add one reason. At
        // most one age reason is added because the branches exclude each other.
        if (age < 18) {
            reasons.add("• রক্তদানের জন্য বয়স কমপক্ষে ১৮ বছর হতে হবে।");
        } else if (age > 60) {
            reasons.add("• ৬০ বছরের বেশি বয়সে নিয়মিত রক্তদান নিরাপদ নয়।");
        }
        // Exactly 50.0 passes, and 49.9 adds a reason.
        if (weight < 50.0) {
            reasons.add("• আপনার ওজন কমপক্ষে ৫০ কেজি হতে হবে।");
        }
        if (rbLessThan4Months.isChecked()) {
            reasons.add("• শেষ রক্তদানের পর অন্তত ৪ মাস (১২০ দিন) বিরতি দেওয়া আবশ্যক।");
        }
        if (cbFeverOrMedicine.isChecked()) {
            reasons.add("• জ্বর বা অ্যান্টিবায়োটিক ওষুধ চলাকালীন রক্তদান করা যাবে না।");
        }
        if (cbChronicDisease.isChecked()) {
            reasons.add("• গুরুতর বা দীর্ঘমেয়াদী রোগ থাকলে চিকিৎসকের পরামর্শ ছাড়া রক্তদান নিষিদ্ধ।");
        }
        if (cbRecentSurgeryOrPregnancy.isChecked()) {
            reasons.add("• অপারেশন পরবর্তী ৬ মাস এবং গর্ভাবস্থা বা স্তন্যদানকালে রক্তদান করা নিরাপদ নয়।");
        }
        // ফলাফল দেখানো
        cardEligibilityResult.setVisibility(View.VISIBLE);
        if (reasons.isEmpty()) {
            // যোগ্য হলে
            cardEligibilityResult.setCardBackgroundColor(Color.parseColor("#DCFCE7")); // লাইট গ্রিন
            cardEligibilityResult.setStrokeColor(Color.parseColor("#86EFAC")); // গ্রিন বর্ডার
            tvResultTitle.setTextColor(Color.parseColor("#15803D")); // ডার্ক গ্রিন
            tvResultDetails.setTextColor(Color.parseColor("#166534"));
            tvResultTitle.setText("✅ অভিনন্দন! আপনি আজ রক্তদানের জন্য উপযুক্ত");
            // weight is a double, so an input of "55" prints as 55.0.
            tvResultDetails.setText("আপনার বয়স (" + age + " বছর) ও ওজন (" + weight + " কেজি) রক্তদানের জন্য একদম উপযুক্ত। রক্তদানের আগে পর্যাপ্ত পানি পান করুন এবং খালি পেটে রক্ত দেবেন না।");
        } else {
            // অযোগ্য হলে
            cardEligibilityResult.setCardBackgroundColor(Color.parseColor("#FEE2E2")); // লাইট রেড
            cardEligibilityResult.setStrokeColor(Color.parseColor("#FCA5A5")); // রেড বর্ডার
            tvResultTitle.setTextColor(Color.parseColor("#B91C1C")); // ডার্ক রেড
            tvResultDetails.setTextColor(Color.parseColor("#7F1D1D"));
            tvResultTitle.setText("❌ দুঃখিত! আপনি এই মুহূর্তে রক্তদান করতে পারবেন না");
            StringBuilder sb = new StringBuilder("কারণসমূহ:\n");
            for (String reason : reasons) {
                sb.append(reason).append("\n");
            }
            // Every reason is followed by a newline, and trim drops the one after the last reason.
            tvResultDetails.setText(sb.toString().trim());
        }
    }
}
