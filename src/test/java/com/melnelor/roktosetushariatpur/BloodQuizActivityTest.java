/*
 * Drives the quiz screen for a category through answers, reset and the milestone dialog. It checks
 * the UI, the sound played, the result animation and the progress PointManager stores.
 * PointManager is opened on the same application in setUp, so a test can seed points before a
 * screen opens and read what the screen saved. Players are captured as they are created so each
 * test can check which sound started. Advancing the looper two seconds after an answer is what
 * moves on to the next question.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodQuizActivityTest {

    /**
     * The first two questions of the blood group category, in the order the screen asks them.
     */
    private static final String Q1 = "কোন গ্রুপকে সর্বজনীন দাতা বলা হয়?";
    private static final String Q2 = "কোন গ্রুপকে সর্বজনীন গ্রহীতা বলা হয়?";

    /**
     * Shadows of each MediaPlayer created during the test, in creation order, filled by the create
     * listener.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private PointManager points;

    @Before
    public void setUp() {
        points = new PointManager(RuntimeEnvironment.getApplication());
        // Every data source gets default media info, so setting a source and starting a player
        // under Robolectric does not fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private static BloodQuizActivity open(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodQuizActivity.class)
                .putExtra(QuizCategoryActivity.EXTRA_CATEGORY_KEY, category);
        return Robolectric.buildActivity(BloodQuizActivity.class, intent).setup().get();
    }

    private static String text(BloodQuizActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks the option, then submits and idles so posted work such as the feedback overlay runs;
     * the next question still waits for the two-second delay.
     */
    private static void answer(BloodQuizActivity a, int optionId) {
        ((RadioButton) a.findViewById(optionId)).setChecked(true);
        a.findViewById(R.id.btnSubmitAnswer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lottie loads its composition off the main thread. This polls up to 200 times at 10 ms, about
     * two seconds, idling so the result can be delivered. On timeout it returns quietly and the
     * caller's assertNotNull fails instead.
     */
    private static void waitForAnimation(LottieAnimationView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getComposition() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rightAnswerShowsFeedbackAddsPointThenNextQuestion() throws Exception {
        BloodQuizActivity a = open(QuizCategoryActivity.CAT_BLOOD_GROUP);
        assertEquals(Q1, text(a, R.id.txtQuestion));

        // Option 4 is the right answer to Q1 and option 1 a wrong one, as the tests below rely on.
        answer(a, R.id.rbOpt4);

        assertEquals(View.VISIBLE, a.findViewById(R.id.feedbackOverlay).getVisibility());
        assertEquals("সঠিক উত্তর! (+1 পয়েন্ট)", text(a, R.id.txtResultMessage));
        // Score line after one right answer: 1 point, a step value of 30 and 1 of 10 questions
        // done.
        assertEquals("পয়েন্ট: 1 | ধাপ: 30 | কুইজ: 1/10", text(a, R.id.txtScore));
        assertEquals(1, points.getPoints());
        LottieAnimationView anim = a.findViewById(R.id.lottieResultAnim);
        waitForAnimation(anim);
        assertNotNull(anim.getComposition());
        assertEquals(R.raw.right_sound, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // Two seconds after the answer the overlay hides, Q2 appears and submit is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Q2, text(a, R.id.txtQuestion));
        assertEquals(View.GONE, a.findViewById(R.id.feedbackOverlay).getVisibility());
        assertTrue(a.findViewById(R.id.btnSubmitAnswer).isEnabled());
    }

    @Test
    public void wrongAnswerShowsTheRightOneAndAddsNoPoint() throws Exception {
        BloodQuizActivity a = open(QuizCategoryActivity.CAT_BLOOD_GROUP);

        answer(a, R.id.rbOpt1);

        assertEquals("সঠিক নয়! সঠিক উত্তর: O নেগেটিভ", text(a, R.id.txtResultMessage));
        assertEquals(0, points.getPoints());
        // A wrong answer still moves the saved question index from 0 to 1, while points stay at 0.
        assertEquals(1, points.getSavedQuestionIndex());
        LottieAnimationView anim = a.findViewById(R.id.lottieResultAnim);
        waitForAnimation(anim);
        assertNotNull(anim.getComposition());
        assertEquals(R.raw.wrong, players.get(0).getSourceResId());
    }

    @Test
    public void submitWithNothingChosenOnlyShowsTheMessage() {
        BloodQuizActivity a = open(QuizCategoryActivity.CAT_BLOOD_GROUP);

        // Nothing checked: only a toast appears, no overlay, and the answered count stays 0.
        a.findViewById(R.id.btnSubmitAnswer).performClick();

        assertEquals("আগে একটি উত্তর নির্বাচন করুন", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.feedbackOverlay).getVisibility());
        assertEquals(0, points.getSavedAnsweredCount());
    }

    @Test
    public void resetAsksFirstThenClearsProgress() {
        // Seeded progress: 50 points and saved index 1, so the screen opens on Q2.
        points.addPoints(50);
        points.saveQuestionIndex(1);
        BloodQuizActivity a = open(QuizCategoryActivity.CAT_BLOOD_GROUP);
        assertEquals(Q2, text(a, R.id.txtQuestion));

        a.findViewById(R.id.btnResetQuiz).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Points are untouched until the dialog is confirmed.
        assertEquals(50, points.getPoints());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, points.getPoints());
        assertEquals(Q1, text(a, R.id.txtQuestion));
        assertEquals("নতুন করে শুরু হয়েছে!", text(a, R.id.txtFeedback));
        // After confirming, points and the answered count return to 0 and Q1 shows again.
        assertEquals("পয়েন্ট: 0 | ধাপ: 30 | কুইজ: 0/10", text(a, R.id.txtScore));
    }

    @Test
    public void reachingAStepShowsTheMilestoneDialogOnce() {
        // 29 points plus one right answer reaches exactly 30, the first step.
        points.addPoints(29);
        BloodQuizActivity a = open(QuizCategoryActivity.CAT_BLOOD_GROUP);

        answer(a, R.id.rbOpt4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("🎉 অভিনন্দন! 30 পয়েন্ট পূর্ণ হয়েছে!", shadowOf(dialog).getTitle().toString());
        // While the milestone dialog is open the question stays on Q1; it moves to Q2 only after
        // the positive button is pressed.
        assertEquals(Q1, text(a, R.id.txtQuestion));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Q2, text(a, R.id.txtQuestion));

        // The next right answer stays below the next step: no second dialog.
        answer(a, R.id.rbOpt1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // assertSame shows no new dialog was created, and lastCelebratedMilestone staying at 30
        // records the step already shown.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(30, points.getLastCelebratedMilestone());
    }

    @Test
    public void everyCategoryHasItsOwnQuestionsAndAnUnknownKeyGetsTheDonorOnes() {
        String donorFirst = text(open(QuizCategoryActivity.CAT_DONOR), R.id.txtQuestion);
        assertFalse(donorFirst.isEmpty());
        // An unknown category key falls back to the donor questions, so its first question equals
        // the donor category's.
        assertEquals(donorFirst, text(open("no_such_category"), R.id.txtQuestion));

        String[] keys = {
                QuizCategoryActivity.CAT_PATIENT, QuizCategoryActivity.CAT_BLOOD_GROUP,
                QuizCategoryActivity.CAT_CIRCULATION, QuizCategoryActivity.CAT_HEMOGLOBIN,
                QuizCategoryActivity.CAT_EMERGENCY, QuizCategoryActivity.CAT_PREGNANCY,
                QuizCategoryActivity.CAT_THALASSEMIA, QuizCategoryActivity.CAT_PRE_POST_DONATION,
                QuizCategoryActivity.CAT_EMERGENCY_PREP
        };
        List<String> seen = new ArrayList<>();
        // Each other category must open on a question that differs from the donor one and from
        // every category checked before it, so no two share an opening question.
        for (String key : keys) {
            String question = text(open(key), R.id.txtQuestion);
            assertNotEquals(key, donorFirst, question);
            assertFalse(key, question.isEmpty() || seen.contains(question));
            seen.add(question);
        }
    }
}
