/*
 * Runs a quiz screen whose questions come from a category key passed in the launching intent,
 * falling back to "donor" when none is given. onCreate follows a fixed order: it loads the
 * category's questions into activeQuestions, restores the saved index and answered count from
 * PointManager, binds the views, wires the option and button listeners, loads an interstitial ad,
 * and finally draws the score and the current question. The four radio buttons are handled by
 * position 0 to 3 throughout, matching the four options each QuizItem holds.
 *
 * Runs a four-option blood-donation quiz that walks through activeQuestions by a wrapping index
 * and scores each submitted answer through PointManager. A submit disables the controls, then
 * grades the choice, stores the answered count and the next index, and fades in a feedback overlay
 * with a Lottie animation and a sound. Two seconds later a posted task shows any newly reached
 * 30-point milestone dialog, then either an interstitial ad (every tenth answer) or the next
 * question directly. answeredCount, currentIndex, the single cached interstitialAd and the single
 * feedbackPlayer are shared across these steps, and onPause writes the counters back.
 */
package com.melnelor.roktosetushariatpur;

import android.app.AlertDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.melnelor.adapter.BannerAdAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BloodQuizActivity extends AppCompatActivity {

    // ─── Constants ─────────────────────────────────────────────────────────────────────

    private static final int MAX_MILESTONE      = 200;
    private static final int MILESTONE_STEP     = 30;
    private static final int QUESTIONS_PER_AD   = 10;

    /**
     * Option row tints: every row is reset to the normal colour before the checked one gets the
     * selected colour.
     */
    private static final int COLOR_OPTION_NORMAL   = Color.parseColor("#F0FDFA");
    private static final int COLOR_OPTION_SELECTED = Color.parseColor("#CCFBF1");
    private static final int COLOR_OPTION_CORRECT  = Color.parseColor("#DCFCE7");

    // Handler bound to the main looper
    /**
     * Posts the delayed advance on the main thread; performQuizReset and onDestroy clear every
     * pending message on it, so a queued advance never runs after a reset or on a destroyed
     * activity.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    // ─── Views ────────────────────────────────────────────────────────────────────────
    private TextView txtQuestion, txtScore, txtFeedback;
    private TextView txtResultBadge, txtResultMessage;
    private LottieAnimationView lottieResultAnim;
    private RadioGroup radioGroupOptions;
    private RadioButton rbOpt1, rbOpt2, rbOpt3, rbOpt4;
    private Button btnSubmitAnswer, btnResetQuiz;
    private LinearLayout feedbackOverlay;

    // ─── State ────────────────────────────────────────────────────────────────────────
    /**
     * answeredCount sets the ad cadence and the score's x/10 cycle, while currentIndex only grows
     * and is reduced modulo the list size when read.
     */
    private int currentIndex                = 0;
    private int answeredCount               = 0;
    /**
     * Default category, kept when the intent extra is missing or blank.
     */
    private String currentCategoryKey       = "donor";

    /**
     * The reference is final, so question data always lives in this one list and only its contents
     * change.
     */
    private final ArrayList<QuizItem> activeQuestions = new ArrayList<>();

    // ─── Interstitial Ad ──────────────────────────────────────────────────────────────
    private InterstitialAd interstitialAd;

    // ─── Feedback / SFX ───────────────────────────────────────────────────────────────
    private MediaPlayer feedbackPlayer;

    // ─── Point Manager ────────────────────────────────────────────────────────────────
    private PointManager pointManager;

    // ─── onCreate & Layout ────────────────────────────────────────────────────────────

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_blood_quiz);

        // If the layout has no view with this id, the null check skips the insets listener instead
        // of crashing.
        final View rootView = findViewById(R.id.main);
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // EdgeToEdge lets content draw behind the system bars, so the root is padded by
                // their insets to keep controls visible. The insets are returned unconsumed, so
                // child views still receive them.
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }

        // Load banner ad
        BannerAdAdapter.loadBanner(this);

        // Init point manager
        pointManager = new PointManager(this);

        // Read category from intent
        final String passedCategory = getIntent().getStringExtra("extra_category_key");
        // A value of only whitespace, such as "  ", keeps "donor". A non-blank value is stored
        // untrimmed, so " donor" stays a different key from "donor".
        if (passedCategory != null && !passedCategory.trim().isEmpty()) {
            currentCategoryKey = passedCategory;
        }

        // Load questions for this category
        loadQuestionsByCategory(currentCategoryKey);

        // Restore saved progress
        currentIndex   = pointManager.getSavedQuestionIndex();
        answeredCount  = pointManager.getSavedAnsweredCount();

        // Bind views
        txtQuestion        = findViewById(R.id.txtQuestion);
        txtScore           = findViewById(R.id.txtScore);
        txtFeedback        = findViewById(R.id.txtFeedback);
        txtResultBadge     = findViewById(R.id.txtResultBadge);
        txtResultMessage   = findViewById(R.id.txtResultMessage);
        lottieResultAnim   = findViewById(R.id.lottieResultAnim);
        radioGroupOptions  = findViewById(R.id.radioGroupOptions);
        rbOpt1             = findViewById(R.id.rbOpt1);
        rbOpt2             = findViewById(R.id.rbOpt2);
        rbOpt3             = findViewById(R.id.rbOpt3);
        rbOpt4             = findViewById(R.id.rbOpt4);
        btnSubmitAnswer    = findViewById(R.id.btnSubmitAnswer);
        btnResetQuiz       = findViewById(R.id.btnResetQuiz);
        feedbackOverlay    = findViewById(R.id.feedbackOverlay);

        // Option selection highlight
        setupOptionSelectionHighlight();

        // Button listeners
        btnSubmitAnswer.setOnClickListener(v -> handleSubmitClick());
        // Reset asks for confirmation first and does not clear progress straight away.
        btnResetQuiz.setOnClickListener(v -> showResetConfirmationDialog());

        // Load interstitial ad
        loadInterstitialAd();

        // Initial UI update
        updateScoreText();
        // Runs last, once the views are bound and the category and saved progress are in place.
        loadQuestion();
    }

    // ─── Questions ────────────────────────────────────────────────────────────────────

    /**
     * Fills activeQuestions with the questions of one category; an unknown key gets the donor
     * questions.
     */
    private void loadQuestionsByCategory(String categoryKey) {
        activeQuestions.clear();
        switch (categoryKey) {
            case QuizCategoryActivity.CAT_PATIENT:
                activeQuestions.add(new QuizItem("রোগীকে রক্ত দেওয়ার আগে দাতা ও রোগীর রক্ত মিলিয়ে দেখার পরীক্ষাকে কী বলে?", 1,
                        "এক্স-রে", "ক্রস ম্যাচিং", "ইসিজি", "আল্ট্রাসাউন্ড"));
                activeQuestions.add(new QuizItem("ডেঙ্গু রোগীর রক্তে সাধারণত কোনটি কমে যায়?", 0,
                        "প্লাটিলেট (অণুচক্রিকা)", "কোলেস্টেরল", "ইউরিক অ্যাসিড", "ক্যালসিয়াম"));
                activeQuestions.add(new QuizItem("রক্ত নেওয়ার সময় রোগীর কাঁপুনি, জ্বর বা শ্বাসকষ্ট হলে কী করতে হবে?", 2,
                        "দ্রুত বাকি রক্ত দিয়ে দিতে হবে", "রোগীকে হাঁটাতে হবে", "রক্ত দেওয়া বন্ধ করে দ্রুত চিকিৎসককে জানাতে হবে", "কিছুই করতে হবে না"));
                break;
            case QuizCategoryActivity.CAT_BLOOD_GROUP:
                activeQuestions.add(new QuizItem("কোন গ্রুপকে সর্বজনীন দাতা বলা হয়?", 3,
                        "AB পজিটিভ", "A পজিটিভ", "B নেগেটিভ", "O নেগেটিভ"));
                activeQuestions.add(new QuizItem("কোন গ্রুপকে সর্বজনীন গ্রহীতা বলা হয়?", 0,
                        "AB পজিটিভ", "O নেগেটিভ", "A নেগেটিভ", "B পজিটিভ"));
                activeQuestions.add(new QuizItem("ABO পদ্ধতিতে রক্তের প্রধান গ্রুপ কয়টি?", 1,
                        "২টি", "৪টি", "৬টি", "৮টি"));
                break;
            case QuizCategoryActivity.CAT_CIRCULATION:
                activeQuestions.add(new QuizItem("মানুষের হৃৎপিণ্ডে কয়টি প্রকোষ্ঠ আছে?", 2,
                        "২টি", "৩টি", "৪টি", "৫টি"));
                activeQuestions.add(new QuizItem("হৃৎপিণ্ড থেকে রক্ত শরীরে বয়ে নেয় কোন নালি?", 0,
                        "ধমনী", "শিরা", "লসিকানালি", "শ্বাসনালি"));
                activeQuestions.add(new QuizItem("রক্ত সঞ্চালন প্রক্রিয়া কে আবিষ্কার করেন?", 1,
                        "আলেকজান্ডার ফ্লেমিং", "উইলিয়াম হার্ভে", "লুই পাস্তুর", "এডওয়ার্ড জেনার"));
                break;
            case QuizCategoryActivity.CAT_HEMOGLOBIN:
                activeQuestions.add(new QuizItem("হিমোগ্লোবিনের প্রধান কাজ কী?", 0,
                        "অক্সিজেন বহন করা", "খাবার হজম করা", "রক্ত জমাট বাঁধা", "রোগ প্রতিরোধ করা"));
                activeQuestions.add(new QuizItem("হিমোগ্লোবিন তৈরিতে কোন খনিজ সবচেয়ে জরুরি?", 3,
                        "সোডিয়াম", "আয়োডিন", "জিংক", "আয়রন (লৌহ)"));
                activeQuestions.add(new QuizItem("খাবার থেকে আয়রন শোষণে কোন ভিটামিন সাহায্য করে?", 1,
                        "ভিটামিন ডি", "ভিটামিন সি", "ভিটামিন কে", "ভিটামিন এ"));
                break;
            case QuizCategoryActivity.CAT_EMERGENCY:
                activeQuestions.add(new QuizItem("কাটা জায়গা থেকে রক্ত পড়লে প্রথমে কী করবেন?", 2,
                        "ক্ষতে মাটি লাগাবেন", "জায়গাটি খোলা রাখবেন", "পরিষ্কার কাপড় দিয়ে চেপে ধরবেন", "গরম পানি ঢালবেন"));
                activeQuestions.add(new QuizItem("বাংলাদেশে জরুরি সেবার জাতীয় নম্বর কোনটি?", 0,
                        "৯৯৯", "১০৯", "৩৩৩", "১৬২৬৩"));
                activeQuestions.add(new QuizItem("নাক দিয়ে রক্ত পড়লে কী করা উচিত?", 3,
                        "মাথা পেছনে হেলিয়ে দেওয়া", "শুয়ে পড়া", "জোরে নাক ঝাড়া", "সামনে ঝুঁকে নাকের নরম অংশ চেপে ধরা"));
                break;
            case QuizCategoryActivity.CAT_PREGNANCY:
                activeQuestions.add(new QuizItem("গর্ভাবস্থায় রক্তশূন্যতা রোধে সাধারণত কোনটি দেওয়া হয়?", 1,
                        "ক্যাফেইন", "আয়রন ও ফলিক অ্যাসিড", "অ্যান্টিবায়োটিক", "ঘুমের ওষুধ"));
                activeQuestions.add(new QuizItem("গর্ভবতী মায়ের জন্য রক্তের কোন পরীক্ষাটি জরুরি?", 0,
                        "রক্তের গ্রুপ ও Rh ফ্যাক্টর", "চোখের পাওয়ার", "হাড়ের ঘনত্ব", "এলার্জি টেস্ট"));
                activeQuestions.add(new QuizItem("গর্ভাবস্থায় কি রক্তদান করা যায়?", 2,
                        "হ্যাঁ, প্রতি মাসে", "হ্যাঁ, শেষ তিন মাসে", "না, গর্ভাবস্থায় রক্তদান করা যায় না", "হ্যাঁ, যেকোনো সময়"));
                break;
            case QuizCategoryActivity.CAT_THALASSEMIA:
                activeQuestions.add(new QuizItem("থ্যালাসেমিয়া কী ধরনের রোগ?", 3,
                        "ছোঁয়াচে রোগ", "পুষ্টিহীনতার রোগ", "ভাইরাসজনিত রোগ", "বংশগত রক্তের রোগ"));
                activeQuestions.add(new QuizItem("থ্যালাসেমিয়া মেজর রোগীর নিয়মিত কী প্রয়োজন হয়?", 0,
                        "রক্ত পরিসঞ্চালন", "চশমা", "ইনসুলিন", "প্লাস্টার"));
                activeQuestions.add(new QuizItem("থ্যালাসেমিয়ার বাহক কি না জানতে কোন পরীক্ষা করা হয়?", 1,
                        "ইসিজি", "হিমোগ্লোবিন ইলেক্ট্রোফোরেসিস", "এক্স-রে", "ইউরিন টেস্ট"));
                break;
            case QuizCategoryActivity.CAT_PRE_POST_DONATION:
                activeQuestions.add(new QuizItem("রক্তদানের আগে কী করা উচিত?", 0,
                        "পর্যাপ্ত পানি পান ও হালকা খাবার খাওয়া", "খালি পেটে থাকা", "সারা রাত জেগে থাকা", "ধূমপান করা"));
                activeQuestions.add(new QuizItem("রক্তদানের পরপরই কী এড়িয়ে চলা উচিত?", 2,
                        "পানি পান", "বিশ্রাম", "ভারী ব্যায়াম ও ভারী কাজ", "হালকা নাশতা"));
                activeQuestions.add(new QuizItem("রক্তদানের পর মাথা ঘুরালে কী করবেন?", 1,
                        "দৌড়ে বাইরে যাবেন", "শুয়ে পা একটু উঁচু করে রাখবেন", "গাড়ি চালিয়ে বাড়ি যাবেন", "সিঁড়ি বেয়ে উঠবেন"));
                break;
            case QuizCategoryActivity.CAT_EMERGENCY_PREP:
                activeQuestions.add(new QuizItem("জরুরি প্রয়োজনের জন্য আগে থেকে কী জেনে রাখা উচিত?", 0,
                        "নিজের রক্তের গ্রুপ", "প্রিয় খাবারের নাম", "জুতার মাপ", "প্রিয় রং"));
                activeQuestions.add(new QuizItem("সংগ্রহ করা রক্ত সাধারণত কত তাপমাত্রায় সংরক্ষণ করা হয়?", 3,
                        "৩৭° সেলসিয়াস", "২৫° সেলসিয়াস", "-৪০° সেলসিয়াস", "২–৬° সেলসিয়াস"));
                activeQuestions.add(new QuizItem("রক্ত দেওয়ার আগে দাতার রক্তে কোন রোগগুলোর পরীক্ষা করা হয়?", 2,
                        "ডায়াবেটিস ও থাইরয়েড", "চোখ ও দাঁতের রোগ", "হেপাটাইটিস বি ও সি, এইচআইভি, সিফিলিস, ম্যালেরিয়া", "হাড় ও চর্মরোগ"));
                break;
            case QuizCategoryActivity.CAT_DONOR:
            default:
                activeQuestions.add(new QuizItem("রক্তদানের জন্য ন্যূনতম বয়স কত?", 1,
                        "১৪ বছর", "১৮ বছর", "১২ বছর", "১০ বছর"));
                activeQuestions.add(new QuizItem("একবারে সাধারণত কতটুকু রক্ত নেওয়া হয়?", 0,
                        "প্রায় ৩৫০–৪৫০ মি.লি.", "২ লিটার", "১ লিটার", "৫০ মি.লি."));
                activeQuestions.add(new QuizItem("দুই রক্তদানের মাঝে অন্তত কত সময় বিরতি রাখতে হয়?", 3,
                        "১ দিন", "৩ দিন", "১ সপ্তাহ", "৩ মাস"));
                activeQuestions.add(new QuizItem("রক্তদাতার ওজন অন্তত কত হওয়া উচিত?", 2,
                        "২০ কেজি", "৩০ কেজি", "৪৫ কেজি", "২৫ কেজি"));
                break;
        }
    }

    // ─── Option Highlight ─────────────────────────────────────────────────────────────

    private void setupOptionSelectionHighlight() {
        radioGroupOptions.setOnCheckedChangeListener((group, checkedId) -> {
            // Clearing every row first means only one row is ever tinted. When the group is
            // cleared, checkedId is -1, which matches no branch, so all rows stay normal.
            resetOptionBackgrounds();
            if (checkedId == R.id.rbOpt1) rbOpt1.setBackgroundColor(COLOR_OPTION_SELECTED);
            else if (checkedId == R.id.rbOpt2) rbOpt2.setBackgroundColor(COLOR_OPTION_SELECTED);
            else if (checkedId == R.id.rbOpt3) rbOpt3.setBackgroundColor(COLOR_OPTION_SELECTED);
            else if (checkedId == R.id.rbOpt4) rbOpt4.setBackgroundColor(COLOR_OPTION_SELECTED);
        });
    }

    private void resetOptionBackgrounds() {
        rbOpt1.setBackgroundColor(COLOR_OPTION_NORMAL);
        rbOpt2.setBackgroundColor(COLOR_OPTION_NORMAL);
        rbOpt3.setBackgroundColor(COLOR_OPTION_NORMAL);
        rbOpt4.setBackgroundColor(COLOR_OPTION_NORMAL);
    }

    /**
     * Maps a 0-based option index to its button. Any value other than 0, 1 or 2, including
     * negative or out-of-range values, falls through to rbOpt4.
     */
    private RadioButton getOptionButtonByIndex(int index) {
        if (index == 0) return rbOpt1;
        if (index == 1) return rbOpt2;
        if (index == 2) return rbOpt3;
        return rbOpt4;
    }

    /**
     * Hiding the overlay, clearing the check and resetting the backgrounds happen before the empty
     * check, so the old answer is cleared even with no questions, but in that case the controls
     * are not re-enabled here.
     */
    private void loadQuestion() {
        feedbackOverlay.setVisibility(View.GONE);

        // Cancel any ongoing Lottie animation
        if (lottieResultAnim != null) {
            lottieResultAnim.cancelAnimation();
        }

        radioGroupOptions.clearCheck();
        resetOptionBackgrounds();

        if (activeQuestions.isEmpty()) return;

        // The index wraps after the last question; with 20 questions, currentIndex 23 shows
        // question 3.
        int qIdx = currentIndex % activeQuestions.size();
        QuizItem currentItem = activeQuestions.get(qIdx);

        txtQuestion.setText(currentItem.question);
        rbOpt1.setText(currentItem.options.get(0));
        rbOpt2.setText(currentItem.options.get(1));
        rbOpt3.setText(currentItem.options.get(2));
        rbOpt4.setText(currentItem.options.get(3));

        setOptionsAndSubmitEnabled(true);
    }

    private void handleSubmitClick() {
        int checkedId = radioGroupOptions.getCheckedRadioButtonId();
        // RadioGroup reports -1 when no button is checked, so nothing is graded or counted without
        // a choice.
        if (checkedId == -1) {
            Toast.makeText(this, "আগে একটি উত্তর নির্বাচন করুন", Toast.LENGTH_SHORT).show();
            return;
        }

        int selectedOption;
        if (checkedId == R.id.rbOpt1) {
            selectedOption = 0;
        } else if (checkedId == R.id.rbOpt2) {
            selectedOption = 1;
        } else if (checkedId == R.id.rbOpt3) {
            selectedOption = 2;
        } else {
            // Any checked id other than the first three buttons is treated as the fourth option.
            selectedOption = 3;
        }

        // Disabling the options and submit button first blocks a second submit during the
        // two-second feedback delay; loadQuestion enables them again.
        setOptionsAndSubmitEnabled(false);

        int qIdx = currentIndex % activeQuestions.size();
        QuizItem currentItem = activeQuestions.get(qIdx);
        int correctIdx = currentItem.correctIndex;

        // Every submission counts, right or wrong, and is stored at once, so the ad cadence
        // survives a restart.
        answeredCount++;
        pointManager.saveAnsweredCount(answeredCount);

        boolean isCorrect = (selectedOption == correctIdx);
        boolean reachedNewMilestone = false;
        int reachedMilestoneValue = 0;

        RadioButton chosenBtn = getOptionButtonByIndex(selectedOption);
        RadioButton rightBtn = getOptionButtonByIndex(correctIdx);

        if (isCorrect) {
            pointManager.addPoints(1);
            int totalPoints = pointManager.getPoints();

            chosenBtn.setBackgroundColor(COLOR_OPTION_CORRECT);

            showResultAnimation(R.raw.right_anim);
            txtResultMessage.setText("সঠিক উত্তর! (+1 পয়েন্ট)");
            txtFeedback.setText("সঠিক উত্তর দিয়েছেন • +1 পয়েন্ট যুক্ত হয়েছে");
            playFeedbackSound(true);

            // Milestone check (steps of 30, capped at 200 points)
            int cappedPoints = Math.min(totalPoints, MAX_MILESTONE);
            // Points are capped at 200 and rounded down to a multiple of 30; 95 points gives 90,
            // and 250 points gives 200 capped, then 180.
            int currentMilestone = (cappedPoints / MILESTONE_STEP) * MILESTONE_STEP;
            int lastCelebrated = pointManager.getLastCelebratedMilestone();

            // The last celebrated milestone is stored, so each step shows only once; with 60
            // stored and 92 points, 90 is recorded and the dialog is flagged.
            if (currentMilestone >= MILESTONE_STEP && currentMilestone > lastCelebrated) {
                pointManager.setLastCelebratedMilestone(currentMilestone);
                reachedNewMilestone = true;
                reachedMilestoneValue = currentMilestone;
            }

        } else {
            rightBtn.setBackgroundColor(COLOR_OPTION_CORRECT);
            showResultAnimation(R.raw.wrong_anim);
            txtResultMessage.setText("সঠিক নয়! সঠিক উত্তর: " + currentItem.options.get(correctIdx));
            txtFeedback.setText("ভুল উত্তর • কোনো পয়েন্ট কাটা হয়নি");
            playFeedbackSound(false);
        }

        // The index advances on wrong answers too, so a missed question is not repeated right
        // away.
        currentIndex++;
        pointManager.saveQuestionIndex(currentIndex);

        updateScoreText();

        // Starting at alpha 0 makes the overlay fade in over 180 ms instead of appearing at once.
        feedbackOverlay.setAlpha(0f);
        feedbackOverlay.setVisibility(View.VISIBLE);
        feedbackOverlay.animate().alpha(1f).setDuration(180).start();

        // Copies into effectively final locals so the delayed lambda can capture the values as
        // they were at submit time.
        boolean showMilestoneNow = reachedNewMilestone;
        int milestoneVal = reachedMilestoneValue;

        // Every 10th answer shows an interstitial ad before the next question
        uiHandler.postDelayed(() -> {
            // The ad check runs inside the dialog's continuation, so the milestone dialog and the
            // ad never overlap; answeredCount is read when the task runs, not when it was posted.
            if (showMilestoneNow) {
                showMilestoneAttraction(milestoneVal, () -> {
                    if (answeredCount % QUESTIONS_PER_AD == 0) {
                        showInterstitialAdThenNext();
                    } else {
                        loadQuestion();
                    }
                });
            } else {
                if (answeredCount % QUESTIONS_PER_AD == 0) {
                    showInterstitialAdThenNext();
                } else {
                    loadQuestion();
                }
            }
        }, 2000L);
    }

    // -----------------------------
    // Animation
    // -----------------------------
    private void showResultAnimation(int rawResId) {
        if (lottieResultAnim == null) return;

        // Cancelling before swapping the resource and rewinding progress to 0 lets a new answer
        // restart the animation cleanly, even mid-play.
        lottieResultAnim.cancelAnimation();
        lottieResultAnim.setAnimation(rawResId);
        lottieResultAnim.setSpeed(0.85f);

        lottieResultAnim.setProgress(0f);
        lottieResultAnim.playAnimation();
    }

    private void showMilestoneAttraction(int milestone, Runnable onContinue) {
        // When the activity is going away, no dialog is built but the continuation still runs, so
        // the advance step is never lost.
        if (isFinishing() || isDestroyed()) {
            onContinue.run();
            return;
        }

        // For milestone 180 the next target is min(210, 200) = 200, so the message reports 20
        // points remaining.
        int nextTarget = Math.min(milestone + MILESTONE_STEP, MAX_MILESTONE);

        String title = "🎉 অভিনন্দন! " + milestone + " পয়েন্ট পূর্ণ হয়েছে!";
        String message;

        if (milestone >= MAX_MILESTONE) {
            message = "✨ অসাধারণ! আপনি ২০০ পয়েন্টের চূড়ান্ত ধাপ ছুঁয়ে ফেলেছেন!";
        } else {
            message = "🌟 দারুণ অগ্রগতি! পরের ধাপ দেখতে আর মাত্র "
                    + (nextTarget - milestone)
                    + " পয়েন্ট বাকি ("
                    + nextTarget
                    + " পয়েন্ট)।";
        }

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("সামনে এগিয়ে যান →", (dialog, which) -> {
                    dialog.dismiss();
                    onContinue.run();
                })
                .show();
    }

    private void showResetConfirmationDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle("🔄 রিসেট করবেন?")
                .setMessage("আপনার পয়েন্ট ও কুইজের অগ্রগতি রিসেট হয়ে শুরু থেকে নতুন কাউন্ট শুরু হবে।")
                .setPositiveButton("হ্যাঁ, রিসেট করুন", (dialog, which) -> {
                    performQuizReset();
                    dialog.dismiss();
                })
                .setNegativeButton("বাতিল", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    private void performQuizReset() {
        // Removing pending callbacks first stops a queued advance from loading a question or ad
        // over the freshly reset state.
        uiHandler.removeCallbacksAndMessages(null);
        pointManager.resetAllProgress();

        // Local counters are zeroed to match the cleared stored progress, since updateScoreText
        // and loadQuestion read them next.
        answeredCount = 0;
        currentIndex = 0;

        txtFeedback.setText("নতুন করে শুরু হয়েছে!");
        updateScoreText();
        loadQuestion();
    }

    // -----------------------------
    // Ads
    // -----------------------------
    private void loadInterstitialAd() {
        String adUnitId = getString(R.string.ad_id_interstitials);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the ad lands in the field on success, and a failure leaves the
        // field as it is, so an ad from an overlapping load is kept; with none,
        // showInterstitialAdThenNext goes straight to the next question.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }

    private void showInterstitialAdThenNext() {
        if (interstitialAd != null) {
            // An interstitial is shown once, so both the dismissed and the failed-to-show paths
            // drop it, request a fresh one for the next tenth answer, and load the next question.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    interstitialAd = null;
                    loadInterstitialAd();
                    loadQuestion();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    interstitialAd = null;
                    loadInterstitialAd();
                    loadQuestion();
                }
            });
            interstitialAd.show(this);
        } else {
            // With no ad ready the quiz does not wait; it asks for one and moves on immediately.
            loadInterstitialAd();
            loadQuestion();
        }
    }

    // -----------------------------
    // Sound Feedback
    // -----------------------------
    private void playFeedbackSound(boolean isCorrect) {
        try {
            // The previous player is stopped and released before a new one is created, so at most
            // one player is held at a time.
            if (feedbackPlayer != null) {
                if (feedbackPlayer.isPlaying()) {
                    feedbackPlayer.stop();
                }
                feedbackPlayer.release();
                feedbackPlayer = null;
            }

            int soundResId = isCorrect ? R.raw.right_sound : R.raw.wrong;

            feedbackPlayer = MediaPlayer.create(this, soundResId);
            if (feedbackPlayer != null) {
                // The identity check avoids clearing the field when a later call has already
                // replaced it with a newer player.
                feedbackPlayer.setOnCompletionListener(mp -> {
                    mp.release();
                    if (feedbackPlayer == mp) feedbackPlayer = null;
                });
                feedbackPlayer.start();
            }
        } catch (Exception ignored) { }
    }

    // -----------------------------
    // UI Helpers
    // -----------------------------
    private void updateScoreText() {
        int totalPoints = pointManager.getPoints();
        // With 23 answers and 95 points the text shows step 120 and quiz 3/10; with 185 points the
        // step is min(210, 200) = 200.
        int stepInCycle = answeredCount % QUESTIONS_PER_AD;
        int nextMilestone = Math.min(((totalPoints / MILESTONE_STEP) + 1) * MILESTONE_STEP, MAX_MILESTONE);

        txtScore.setText(
                "পয়েন্ট: " + totalPoints +
                        " | ধাপ: " + nextMilestone +
                        " | কুইজ: " + stepInCycle + "/10"
        );
    }

    private void setOptionsAndSubmitEnabled(boolean enabled) {
        rbOpt1.setEnabled(enabled);
        rbOpt2.setEnabled(enabled);
        rbOpt3.setEnabled(enabled);
        rbOpt4.setEnabled(enabled);
        btnSubmitAnswer.setEnabled(enabled);
    }

    // -----------------------------
    // Activity Lifecycle
    // -----------------------------
    @Override
    protected void onPause() {
        super.onPause();
        // Saving both counters on pause lets the quiz resume at the same question and ad cycle;
        // the null check covers a pause before pointManager is set.
        if (pointManager != null) {
            pointManager.saveQuestionIndex(currentIndex);
            pointManager.saveAnsweredCount(answeredCount);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending advances are removed and the animation and player released before the superclass
        // call, so no delayed task touches views after destruction.
        uiHandler.removeCallbacksAndMessages(null);
        if (lottieResultAnim != null) {
            lottieResultAnim.cancelAnimation();
        }
        if (feedbackPlayer != null) {
            feedbackPlayer.release();
            feedbackPlayer = null;
        }
        super.onDestroy();
    }

    // ─── Inner Data Class ─────────────────────────────────────────────────────────────

    private static class QuizItem {
        /**
         * Each question has exactly four options, and correctIndex is the 0-based position of the
         * right one.
         */
        final String question;
        final List<String> options;
        final int correctIndex;

        /**
         * correctIndex is not validated. A value outside 0 to 3 still resolves to rbOpt4 through
         * getOptionButtonByIndex.
         */
        QuizItem(String question,
                 int correctIndex,
                 String opt1, String opt2, String opt3, String opt4) {
            this.question     = question;
            this.correctIndex = correctIndex;
            // Arrays.asList gives a fixed-size list of four. Elements can be replaced, but adding
            // or removing throws UnsupportedOperationException.
            this.options      = Arrays.asList(opt1, opt2, opt3, opt4);
        }
    }
}
