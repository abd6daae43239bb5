/*
 * Shows three intro pages in one activity by swapping the content view between views that are
 * inflated only once. The Next, Back and Skip buttons move between indexes 0 to 2. Skip or Get
 * Started calls finishOnboarding, which records completion in the "RoktoSetuPrefs" file and starts
 * WelcomeActivity in a fresh task.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melnelor.roktosetushariatpur.databinding.ActivityOnboarding2Binding;
import com.melnelor.roktosetushariatpur.databinding.ActivityOnboarding3Binding;
import com.melnelor.roktosetushariatpur.databinding.ActivityOnboardingBinding;

public class OnboardingActivity extends AppCompatActivity {

    /**
     * Indexes 0 to 2 match the page1 to page3 bindings, and every showPage call relies on that
     * order.
     */
    private View[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // তিনটি পেজ একবার তৈরি করে প্রয়োজন মতো দেখানো হয়
        ActivityOnboardingBinding page1 = ActivityOnboardingBinding.inflate(getLayoutInflater());
        ActivityOnboarding2Binding page2 = ActivityOnboarding2Binding.inflate(getLayoutInflater());
        ActivityOnboarding3Binding page3 = ActivityOnboarding3Binding.inflate(getLayoutInflater());
        pages = new View[]{page1.getRoot(), page2.getRoot(), page3.getRoot()};

        page1.btnNext.setOnClickListener(v -> showPage(1));
        page1.btnSkip.setOnClickListener(v -> finishOnboarding());

        page2.btnBack.setOnClickListener(v -> showPage(0));
        page2.btnNext.setOnClickListener(v -> showPage(2));
        page2.btnSkip.setOnClickListener(v -> finishOnboarding());

        page3.btnBack.setOnClickListener(v -> showPage(1));
        page3.btnGetStarted.setOnClickListener(v -> finishOnboarding());

        showPage(0);
    }

    private void showPage(int index) {
        // The same view objects are reused, so text and listeners set on a page survive moving
        // away from it and back.
        setContentView(pages[index]);
    }

    // SplashActivity এই ফ্ল্যাগ দেখে পরের বার সরাসরি Welcome স্ক্রিনে যায়
    private void finishOnboarding() {
        getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("is_onboarding_done", true)
                .apply();

        Intent intent = new Intent(OnboardingActivity.this, WelcomeActivity.class);
        // Clearing the task leaves nothing behind Welcome, so Back cannot return to the intro
        // pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
