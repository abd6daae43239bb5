/*
 * Runs a quiz screen whose questions come from a category key passed in the launching intent,
 * falling back to "donor" when none is given. onCreate follows a fixed order: it loads the
 * category's questions into activeQuestions, restores the saved index and answered count from
 * PointManager, binds the views, wires the option and button listeners, loads an interstitial ad,
 * and finally draws the score and the current question. The four radio buttons are handled by
 * position 0 to 3 throughout, matching the four options each QuizItem holds.
 */
package com.melnelor.roktosetushariatpur;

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

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.melnelor.adapter.BannerAdAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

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
