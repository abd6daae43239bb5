/*
 * Shows a set of quiz category cards and the user's point total, and opens BloodQuizActivity for
 * the tapped category with its key and display title as extras. Before each launch it tries to
 * show a preloaded interstitial ad, and the quiz opens once that ad is dismissed or fails to show,
 * or at once if no ad is ready. One interstitialAd field is shared by the load callbacks and the
 * click path; it is cleared after each use and a new ad is requested. The isNavigatingToQuiz flag
 * ignores further taps until onResume clears it.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnelor.adapter.BannerAdAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

public class QuizCategoryActivity extends AppCompatActivity {
    /**
     * Intent extra names under which launchQuizScreen passes the chosen category key and its
     * display title.
     */
    public static final String EXTRA_CATEGORY_KEY = "extra_category_key";
    public static final String EXTRA_CATEGORY_TITLE = "extra_category_title";

    /**
     * Category keys sent as the EXTRA_CATEGORY_KEY value; onCreate binds each one to exactly one
     * card.
     */
    public static final String CAT_PATIENT = "patient";
    public static final String CAT_DONOR = "donor";
    public static final String CAT_BLOOD_GROUP = "blood_group";
    public static final String CAT_CIRCULATION = "circulation";
    public static final String CAT_HEMOGLOBIN = "hemoglobin";
    public static final String CAT_EMERGENCY = "emergency";
    public static final String CAT_PREGNANCY = "cat_pregnancy";
    public static final String CAT_THALASSEMIA = "cat_thalassemia";
    public static final String CAT_PRE_POST_DONATION = "cat_pre_post_donation";
    public static final String CAT_EMERGENCY_PREP = "cat_emergency_prep";

    private PointManager pointManager;
    private TextView txtCategoryPoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_quiz_category);

        // Pads the root view by the system bar insets, so that edge-to-edge content is not drawn
        // under the status or navigation bars.
        View root = findViewById(R.id.main);
        if (root != null) {
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }

        View btnBackCategory = findViewById(R.id.btnBackCategory);
        if (btnBackCategory != null) {
            btnBackCategory.setOnClickListener(v -> finish());
        }

        // pointManager and txtCategoryPoints must be assigned before updatePointsSummary runs,
        // because it does nothing while either is null.
        pointManager = new PointManager(this);
        txtCategoryPoints = findViewById(R.id.txtCategoryPoints);
        updatePointsSummary();

        BannerAdAdapter.loadBanner(this);
        // Preloads an interstitial so that the first card tap can show one.
        loadInterstitialAd();

        setupCategoryClick(R.id.cardCatPatient, CAT_PATIENT, "রোগীর সম্পর্কে");
        setupCategoryClick(R.id.cardCatDonor, CAT_DONOR, "ডোনার সম্পর্কে");
        setupCategoryClick(R.id.cardCatBloodGroup, CAT_BLOOD_GROUP, "রক্তের গ্রুপ");
        setupCategoryClick(R.id.cardCatCirculation, CAT_CIRCULATION, "রক্ত সঞ্চালন");
        setupCategoryClick(R.id.cardCatHemoglobin, CAT_HEMOGLOBIN, "হিমোগ্লোবিন ও পুষ্টি");
        setupCategoryClick(R.id.cardCatEmergency, CAT_EMERGENCY, "জরুরি করণীয়");
        setupCategoryClick(R.id.cardCatPregnancy, CAT_PREGNANCY, "গর্ভবতী মা ও রক্ত");
        setupCategoryClick(R.id.cardCatThalassemia, CAT_THALASSEMIA, "থ্যালাসেমিয়া ও দীর্ঘমেয়াদী");
        setupCategoryClick(R.id.cardCatPrePostDonation, CAT_PRE_POST_DONATION, "দান পূর্ব ও পরবর্তী সতর্কতা");
        setupCategoryClick(R.id.cardCatEmergencyPrep, CAT_EMERGENCY_PREP, "জরুরি রক্তের প্রস্তুতি");
    }

    /**
     * Set once a tap starts opening the quiz, with or without an ad, so that repeat taps cannot
     * queue a second ad or a second launch.
     */
    private boolean isNavigatingToQuiz = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the navigation flag when the screen is shown again, and re-reads the point total
        // from PointManager.
        isNavigatingToQuiz = false;
        updatePointsSummary();
        // Requests an ad only when none is cached, so an ad that is already loaded is not
        // replaced.
        if (interstitialAd == null) {
            loadInterstitialAd();
        }
    }

    private void updatePointsSummary() {
        if (txtCategoryPoints != null && pointManager != null) {
            int points = pointManager.getPoints();
            // Rounds up to the next multiple of 50, capped at 1000. For example, 120 gives
            // (2+1)*50 = 150, 150 gives 200, 0 gives 50, and 1000 gives 1050, which is capped to
            // 1000.
            int nextMilestone = Math.min(((points / 50) + 1) * 50, 1000);
            txtCategoryPoints.setText(points + " পয়েন্ট • পরবর্তী ধাপ: " + nextMilestone);
        }
    }

    private void setupCategoryClick(int cardId, String key, String title) {
        View card = findViewById(cardId);
        if (card != null) {
            card.setOnClickListener(v -> openCategoryWithAd(key, title));
        }
    }

    private void openCategoryWithAd(String key, String title) {
        // Ignores the tap while an earlier tap is still showing its ad or opening the quiz.
        if (isNavigatingToQuiz) return;
        if (interstitialAd != null) {
            // The flag is set before show(), so taps made while the ad opens are dropped.
            isNavigatingToQuiz = true;
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // A shown interstitial is not reused, so the field is cleared and a new ad is
                    // requested before the quiz opens.
                    interstitialAd = null;
                    loadInterstitialAd();
                    launchQuizScreen(key, title);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // If the ad cannot be shown, the same path runs as on dismissal, so the quiz
                    // still opens.
                    interstitialAd = null;
                    loadInterstitialAd();
                    launchQuizScreen(key, title);
                }
            });
            interstitialAd.show(this);
        } else {
            // No ad is ready, so the quiz opens at once and an ad is requested for the next tap.
            isNavigatingToQuiz = true;
            loadInterstitialAd();
            launchQuizScreen(key, title);
        }
    }

    private void launchQuizScreen(String key, String title) {
        Intent intent = new Intent(this, BloodQuizActivity.class);
        intent.putExtra(EXTRA_CATEGORY_KEY, key);
        intent.putExtra(EXTRA_CATEGORY_TITLE, title);
        startActivity(intent);
    }

    /**
     * Holds the last loaded interstitial, or null when none is ready; it is written by the load
     * callbacks and read by openCategoryWithAd.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    private AdView bannerAdView;

    private void loadInterstitialAd() {
        String adUnitId = getString(R.string.ad_id_interstitials);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, adUnitId, adRequest,
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        QuizCategoryActivity.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        // A failed load leaves the field as it is, so an ad that an overlapping
                        // load has already filled is kept; with none, the next tap opens the quiz
                        // directly.
                    }
                });
    }
}
