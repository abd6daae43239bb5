/*
 * Shows a fixed, read-only screen of pregnancy doctor-care guidance in Bengali. onCreate inflates
 * the layout, pads the root view for the system bars, looks up a toolbar and eight text views,
 * makes a toolbar click close the screen, and then calls loadDoctorCareInformation to fill each
 * text view with a hard-coded string. Nothing is read from storage or the network, and the text
 * never changes after creation. The lookups must finish before the loading method runs, because it
 * writes through those fields.
 */
package com.melnelor.pregnancy;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnelor.roktosetushariatpur.R;

public class DoctorCareActivity extends AppCompatActivity {

    /**
     * Named backButton but typed as Toolbar, so a click anywhere on the toolbar, not only on a
     * navigation icon, runs the close handler set in onCreate.
     */
    Toolbar backButton;
    /**
     * One view per guidance section; each stays null until onCreate assigns it, so
     * loadDoctorCareInformation only works after those lookups.
     */
    TextView firstCheckup, regularCheckup, trimesterCheckup,
            importantTests, ultrasoundInfo, doctorQuestions,
            emergencySigns, disclaimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call, or every lookup returns null and
        // the later setText and setOnClickListener calls throw.
        setContentView(R.layout.activity_doctor_care);

        // Uses the status and navigation bar sizes as padding on the view with id main, so content
        // is not drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // setPadding replaces all four padding values, so a 24 px top bar gives exactly 24 px
            // of top padding, whatever the layout set.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });
        // Each lookup assumes the id maps to that widget type in the layout; a mismatch throws
        // ClassCastException when the screen opens.
        backButton = findViewById(R.id.backButton);
        firstCheckup = findViewById(R.id.firstCheckup);
        regularCheckup = findViewById(R.id.regularCheckup);
        trimesterCheckup = findViewById(R.id.trimesterCheckup);

        importantTests = findViewById(R.id.importantTests);
        ultrasoundInfo = findViewById(R.id.ultrasoundInfo);

        doctorQuestions = findViewById(R.id.doctorQuestions);
        emergencySigns = findViewById(R.id.emergencySigns);
        disclaimer = findViewById(R.id.disclaimer);

        // finish closes this activity and returns to the screen that started it; no result is set.
        backButton.setOnClickListener(v -> finish());

        // Runs on every creation, including after rotation; the constant strings overwrite
        // whatever the views held.
        loadDoctorCareInformation();
    }

    /**
     * Writes every section's text in one pass and touches only the views, so calling it again just
     * sets the same strings.
     */
    private void loadDoctorCareInformation() {


        // Within each string, \n\n separates a lead paragraph from its bullet list and \n
        // separates the bullets; the TextView shows these breaks as typed.
        firstCheckup.setText(
                "গর্ভাবস্থা নিশ্চিত হওয়ার পর যত দ্রুত সম্ভব একজন গাইনি ও প্রসূতি বিশেষজ্ঞের পরামর্শ নিন।\n\n" +
                        "প্রথম সাক্ষাতে সাধারণত আলোচনা করা হয়:\n" +
                        "• শেষ মাসিকের প্রথম তারিখ।\n" +
                        "• আগের গর্ভধারণ ও প্রসবের ইতিহাস।\n" +
                        "• পূর্বের রোগ ও অপারেশনের ইতিহাস।\n" +
                        "• বর্তমানে ব্যবহৃত ওষুধ।\n" +
                        "• রক্তচাপ, ওজন ও প্রয়োজনীয় শারীরিক পরীক্ষা।"
        );

        regularCheckup.setText(
                "গর্ভাবস্থায় নিয়মিত Antenatal Care (ANC) চেকআপ অত্যন্ত গুরুত্বপূর্ণ।\n\n" +
                        "চেকআপে চিকিৎসক প্রয়োজন অনুযায়ী দেখবেন:\n" +
                        "• মায়ের রক্তচাপ ও ওজন।\n" +
                        "• মায়ের শারীরিক অবস্থা।\n" +
                        "• শিশুর বৃদ্ধি ও হৃদস্পন্দন।\n" +
                        "• প্রয়োজনীয় পরীক্ষার রিপোর্ট।\n" +
                        "• খাবার, বিশ্রাম ও ওষুধসংক্রান্ত পরামর্শ।\n\n" +
                        "চিকিৎসকের দেওয়া পরবর্তী সাক্ষাতের তারিখ মেনে চলুন।"
        );

        // The week ranges 1–12, 13–27 and 28–40 are display text only; no code computes or checks
        // them.
        trimesterCheckup.setText(
                "প্রথম ৩ মাস (১–১২ সপ্তাহ):\n" +
                        "• গর্ভাবস্থা ও সম্ভাব্য প্রসবের তারিখ নির্ধারণ।\n" +
                        "• প্রাথমিক স্বাস্থ্য মূল্যায়ন।\n" +
                        "• প্রয়োজন অনুযায়ী রক্ত ও প্রস্রাব পরীক্ষা।\n\n" +
                        "দ্বিতীয় ৩ মাস (১৩–২৭ সপ্তাহ):\n" +
                        "• শিশুর বৃদ্ধি পর্যবেক্ষণ।\n" +
                        "• প্রয়োজন অনুযায়ী অ্যানোমালি স্ক্যান।\n" +
                        "• রক্তশূন্যতা ও অন্যান্য ঝুঁকি মূল্যায়ন।\n\n" +
                        "শেষ ৩ মাস (২৮–৪০ সপ্তাহ):\n" +
                        "• শিশুর অবস্থান ও বৃদ্ধি পর্যবেক্ষণ।\n" +
                        "• মায়ের রক্তচাপ ও অন্যান্য ঝুঁকি মূল্যায়ন।\n" +
                        "• প্রসবের পরিকল্পনা ও হাসপাতাল প্রস্তুতি।\n\n" +
                        "মায়ের অবস্থা অনুযায়ী চেকআপের সময়সূচি পরিবর্তিত হতে পারে।"
        );

        importantTests.setText(
                "চিকিৎসক প্রয়োজন অনুযায়ী যেসব পরীক্ষা দিতে পারেন:\n\n" +
                        "• CBC / Hemoglobin — রক্তশূন্যতা যাচাই।\n" +
                        "• Blood Group ও Rh Factor.\n" +
                        "• Blood Sugar — ডায়াবেটিস যাচাই।\n" +
                        "• Urine Test — প্রস্রাবের সমস্যা যাচাই।\n" +
                        "• প্রয়োজন অনুযায়ী Hepatitis B, HIV ও অন্যান্য সংক্রমণ পরীক্ষা।\n" +
                        "• অন্যান্য প্রয়োজনীয় পরীক্ষা।\n\n" +
                        "সব পরীক্ষা সবার জন্য একই রকম প্রয়োজন হয় না।"
        );

        ultrasoundInfo.setText(
                "আল্ট্রাসাউন্ডের মাধ্যমে শিশুর বৃদ্ধি, অবস্থান এবং গর্ভাবস্থার বিভিন্ন বিষয় দেখা যায়।\n\n" +
                        "চিকিৎসক প্রয়োজন অনুযায়ী পরামর্শ দিতে পারেন:\n" +
                        "• প্রাথমিক আল্ট্রাসাউন্ড।\n" +
                        "• ১৮–২২ সপ্তাহের মধ্যে Anatomy Scan।\n" +
                        "• পরবর্তী সময়ে প্রয়োজন অনুযায়ী Growth Scan।\n\n" +
                        "কোন আল্ট্রাসাউন্ড কখন প্রয়োজন, তা চিকিৎসক নির্ধারণ করবেন।"
        );

        // The list numbers are Bengali digits typed into the string, not generated, so adding a
        // question means renumbering by hand.
        doctorQuestions.setText(
                "ডাক্তারের কাছে যেসব প্রশ্ন করতে পারেন:\n\n" +
                        "১. আমার গর্ভাবস্থার বয়স কত সপ্তাহ?\n" +
                        "২. সম্ভাব্য প্রসবের তারিখ কবে?\n" +
                        "৩. কোন কোন পরীক্ষা প্রয়োজন?\n" +
                        "৪. কী খাবার খাওয়া উচিত?\n" +
                        "৫. কোন কাজ বা খাবার এড়িয়ে চলব?\n" +
                        "৬. কোন ওষুধ বা ভিটামিন প্রয়োজন?\n" +
                        "৭. পরবর্তী চেকআপ কবে?\n" +
                        "৮. কোন লক্ষণ দেখা দিলে দ্রুত হাসপাতালে যাব?"
        );

        // Warning signs are plain text, with no button or action tied to them.
        emergencySigns.setText(
                "নিচের যেকোনো লক্ষণ দেখা দিলে অপেক্ষা না করে দ্রুত হাসপাতালে যান:\n\n" +
                        "• যোনিপথে রক্তপাত।\n" +
                        "• তীব্র পেটব্যথা।\n" +
                        "• তীব্র মাথাব্যথা বা চোখে ঝাপসা দেখা।\n" +
                        "• খিঁচুনি বা অজ্ঞান হয়ে যাওয়া।\n" +
                        "• মুখ বা হাতে হঠাৎ অতিরিক্ত ফোলা।\n" +
                        "• পানি ভেঙে যাওয়া বা জ্বরসহ অসুস্থতা।\n" +
                        "• শিশুর নড়াচড়া স্বাভাবিকের তুলনায় কমে যাওয়া।\n\n" +
                        "জরুরি অবস্থায় নিয়মিত অ্যাপয়েন্টমেন্টের জন্য অপেক্ষা করবেন না।"
        );

        // The disclaimer is set last, but where it appears on screen depends on the layout, not on
        // the order of these calls.
        disclaimer.setText(
                "এই তথ্যগুলো সাধারণ সচেতনতার জন্য। এগুলো চিকিৎসকের পরামর্শ বা রোগ নির্ণয়ের বিকল্প নয়। " +
                        "মায়ের শারীরিক অবস্থা ও গর্ভাবস্থার ঝুঁকি অনুযায়ী পরীক্ষা এবং চেকআপের পরিকল্পনা ভিন্ন হতে পারে।"
        );
    }
}
