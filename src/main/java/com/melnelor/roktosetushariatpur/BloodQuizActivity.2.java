/*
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
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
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

    // Constants for colors
    private static final int COLOR_OPTION_CORRECT = Color.parseColor("#DCFCE7");

    // Other fields
    private InterstitialAd interstitialAd;
    private RadioGroup radioGroupOptions;
    private RadioButton rbOpt1;
    private RadioButton rbOpt2;
    private RadioButton rbOpt3;
    private RadioButton rbOpt4;
    private Button btnSubmitAnswer;

    private TextView txtQuestion;
    private TextView txtFeedback;
    private TextView txtScore;
    private TextView txtResultMessage;
    private LinearLayout feedbackOverlay;
    private LottieAnimationView lottieResultAnim;

    /**
     * Posts the delayed advance on the main thread; performQuizReset and onDestroy clear every
     * pending message on it, so a queued advance never runs after a reset or on a destroyed
     * activity.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private PointManager pointManager;
    private MediaPlayer feedbackPlayer;
    /**
     * answeredCount sets the ad cadence and the score's x/10 cycle, while currentIndex only grows
     * and is reduced modulo the list size when read.
     */
    private int answeredCount = 0;
    private int currentIndex = 0;

    private final ArrayList<QuizItem> activeQuestions = new ArrayList<>();

    /**
     * correctIndex is a 0 to 3 position in options, and options always holds exactly four entries,
     * matching rbOpt1 to rbOpt4 one to one.
     */
    private static class QuizItem {
        final String question;
        final int correctIndex;
        final List<String> options;

        QuizItem(String question, int correctIndex, String opt1, String opt2, String opt3, String opt4) {
            this.question = question;
            this.correctIndex = correctIndex;
            this.options = Arrays.asList(opt1, opt2, opt3, opt4);
        }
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
            int cappedPoints = Math.min(totalPoints, 200);
            // Points are capped at 200 and rounded down to a multiple of 30; 95 points gives 90,
            // and 250 points gives 200 capped, then 180.
            int currentMilestone = (cappedPoints / 30) * 30;
            int lastCelebrated = pointManager.getLastCelebratedMilestone();

            // The last celebrated milestone is stored, so each step shows only once; with 60
            // stored and 92 points, 90 is recorded and the dialog is flagged.
            if (currentMilestone >= 30 && currentMilestone > lastCelebrated) {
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
                    if (answeredCount % 10 == 0) {
                        showInterstitialAdThenNext();
                    } else {
                        loadQuestion();
                    }
                });
            } else {
                if (answeredCount % 10 == 0) {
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
        int nextTarget = Math.min(milestone + 30, 200);

        String title = "🎉 অভিনন্দন! " + milestone + " পয়েন্ট পূর্ণ হয়েছে!";
        String message;

        if (milestone >= 200) {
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
        // Loading is asynchronous; the ad lands in the field on success, and a failure leaves it
        // null so showInterstitialAdThenNext goes straight to the next question.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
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
        int stepInCycle = answeredCount % 10;
        int nextMilestone = Math.min(((totalPoints / 30) + 1) * 30, 200);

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
}
