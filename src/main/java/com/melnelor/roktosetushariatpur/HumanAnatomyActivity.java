/*
 * Shows a body diagram where tapping one of four regions (heart, vessels, brain, lungs) writes a
 * fixed Bengali title and description into two text views through updateOrganDetails and sets the
 * hand pointer's opacity through setHandFocus. onCreate also starts two endlessly repeating
 * animations: a slow vertical bob of the body container, and a glide-and-press loop on the hand
 * pointer. Both animations are kept in fields so that onDestroy can cancel them.
 */
package com.melnelor.roktosetushariatpur;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class HumanAnatomyActivity extends AppCompatActivity {

    /**
     * Overwritten on every region tap; if the layout lacks them they stay null, and
     * updateOrganDetails skips them.
     */
    private TextView txtOrganTitle;
    private TextView txtOrganDetails;
    /**
     * Held as a field only so onDestroy can cancel it, because with an infinite repeat count it
     * never ends on its own.
     */
    private ObjectAnimator breathAnim;

    private View handIndicator;
    /**
     * Same reason as breathAnim: the set's children loop forever, so this reference is what
     * onDestroy uses to stop them.
     */
    private AnimatorSet handAnimSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_human_anatomy);

        // Handle edge-to-edge padding for status and navigation bars
        View rootMain = findViewById(R.id.main);
        if (rootMain != null) {
            // Padding tracks the current system bar sizes, so a 24 px status bar gives 24 px top
            // padding. Returning the insets unchanged leaves them available to child views.
            ViewCompat.setOnApplyWindowInsetsListener(rootMain, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }

        // Toolbar back button navigation wiring
        Toolbar toolbar = findViewById(R.id.toolbarAnatomy);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> finish());
        }

        // Bind layout components
        txtOrganTitle = findViewById(R.id.txtOrganTitle);
        txtOrganDetails = findViewById(R.id.txtOrganDetails);
        FrameLayout bodyContainer = findViewById(R.id.bodyContainer);

        handIndicator = findViewById(R.id.handIndicator);

        // Set up continuous subtle breathing animation on the entire interactive body container
        if (bodyContainer != null) {
            // Three keyframes lift the container 5 px at the midpoint and bring it back to 0.
            // Because the end value equals the start value, each restarted cycle begins where the
            // last one ended, with no jump.
            breathAnim = ObjectAnimator.ofFloat(bodyContainer, "translationY", 0f, -5f, 0f);
            breathAnim.setDuration(2600);
            breathAnim.setRepeatCount(android.animation.ValueAnimator.INFINITE);
            breathAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            breathAnim.start();
        }

        // Set up continuous and smooth looping hand indicator gesture (glide & tap on the body)
        if (handIndicator != null) {
            // This opacity applies only until the first tap, when setHandFocus moves it to 0.95 or
            // 0.45. The loop below never animates alpha, so the tapped value persists.
            handIndicator.setAlpha(0.8f);

            // Smooth glide movement on the X and Y axes
            float startX = 45f;
            float startY = 40f;

            // Four values make three equal segments, in pixels from the layout position. From
            // offset (45,40) the hand glides to (0,0), then nudges up 3 px while x holds at 0 (the
            // tap), then glides back to the start.
            ObjectAnimator moveX = ObjectAnimator.ofFloat(handIndicator, "translationX", startX, 0f, 0f, startX);
            ObjectAnimator moveY = ObjectAnimator.ofFloat(handIndicator, "translationY", startY, 0f, -3f, startY);

            // Touch scaling press animation
            ObjectAnimator pulseX = ObjectAnimator.ofFloat(handIndicator, "scaleX", 1.0f, 1.12f, 0.96f, 1.0f);
            ObjectAnimator pulseY = ObjectAnimator.ofFloat(handIndicator, "scaleY", 1.0f, 1.12f, 0.96f, 1.0f);

            // AnimatorSet has no repeat count of its own, so each child loops itself. All four
            // share the set's duration, so they restart together and stay in step.
            moveX.setRepeatCount(ObjectAnimator.INFINITE);
            moveY.setRepeatCount(ObjectAnimator.INFINITE);
            pulseX.setRepeatCount(ObjectAnimator.INFINITE);
            pulseY.setRepeatCount(ObjectAnimator.INFINITE);

            handAnimSet = new AnimatorSet();
            handAnimSet.playTogether(moveX, moveY, pulseX, pulseY);
            // The set's duration and interpolator replace each child's own. All four therefore run
            // for 3200 ms, with easing applied across the whole cycle rather than per segment.
            handAnimSet.setDuration(3200);
            handAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
            handAnimSet.start();
        }

        // Configure Heart click action
        findViewById(R.id.btnHeart).setOnClickListener(v -> {
            // Only the heart tap brightens the pointer; the other three regions dim it.
            setHandFocus(true);
            updateOrganDetails(
                    "❤️ হৃতপিন্ড (Heart)",
                    "হৃতপিন্ড হলো মানবদেহের প্রধান পাম্প। সুস্থ অবস্থায় এটি প্রতি মিনিটে ৬০ থেকে ১০০ বার স্পন্দিত হয়ে সারা শরীরে অক্সিজেনযুক্ত রক্ত পৌঁছে দেয়। রক্তদান করলে হৃতপিন্ডের রক্ত সঞ্চালন আরও সতেজ থাকে এবং হৃদরোগের ঝুঁকি কমে।"
            );
        });

        // Configure Blood Vessels & Pressure click action
        findViewById(R.id.btnVeins).setOnClickListener(v -> {
            setHandFocus(false);
            updateOrganDetails(
                    "🩸 রক্তনালী ও রক্তচাপ (Blood Vessels & Pressure)",
                    "লাল ধমনী (Artery) হৃতপিন্ড থেকে বিশুদ্ধ রক্ত মস্তিষ্ক, হাত ও পায়ে পৌঁছে দেয় এবং নীল শিরা (Vein) দূষিত রক্ত ফিরিয়ে আনে। একজন সুস্থ মানুষের স্বাভাবিক রক্তচাপ ১২০/৮০ mmHg হওয়া উচিত।"
            );
        });

        // Configure Brain & Eyes click action
        findViewById(R.id.btnBrain).setOnClickListener(v -> {
            setHandFocus(false);
            updateOrganDetails(
                    "🧠 মস্তিষ্ক ও চোখ (Brain & Eyes)",
                    "আমাদের শরীরের মোট অক্সিজেনের প্রায় ২০% একাই ব্যবহার করে মস্তিষ্ক। মস্তিষ্ক ও চোখে নিরবচ্ছিন্ন রক্ত প্রবাহ সচল থাকলে দৃষ্টিশক্তি ও স্মৃতিশক্তি তীক্ষ্ণ থাকে।"
            );
        });

        // Configure Lungs click action
        findViewById(R.id.btnLungs).setOnClickListener(v -> {
            setHandFocus(false);
            updateOrganDetails(
                    "🫁 ফুসফুস (Lungs)",
                    "শ্বাস নেওয়ার পর ফুসফুস বাতাস থেকে অক্সিজেন সংগ্রহ করে রক্তে মিশিয়ে দেয় এবং রক্তের কার্বন-ডাই-অক্সাইড শ্বাস-প্রশ্বাসের মাধ্যমে বাইরে বের করে দেয়।"
            );
        });
    }

    /**
     * Animates from the current alpha over 250 ms, so a quick second tap starts from wherever the
     * previous fade had reached.
     */
    private void setHandFocus(boolean isHeart) {
        if (handIndicator != null) {
            // Brighten the hand indicator when active, dim it otherwise
            handIndicator.animate().alpha(isHeart ? 0.95f : 0.45f).setDuration(250).start();
        }
    }

    private void updateOrganDetails(String title, String details) {
        if (txtOrganTitle != null) {
            txtOrganTitle.setText(title);
        }
        if (txtOrganDetails != null) {
            txtOrganDetails.setText(details);
        }
    }

    @Override
    protected void onDestroy() {
        // Both animators are cancelled before super.onDestroy so their infinite loops stop once
        // the screen closes.
        if (breathAnim != null) {
            breathAnim.cancel();
        }
        if (handAnimSet != null) {
            handAnimSet.cancel();
        }
        super.onDestroy();
    }
}
