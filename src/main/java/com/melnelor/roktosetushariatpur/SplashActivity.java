/*
 * Decides which screen the app opens on. onCreate signs in anonymously with Firebase Auth when
 * there is no current user, then checkUserAndNavigate waits two seconds and reads flags from
 * "RoktoSetuPrefs" to choose Onboarding, Welcome, Registration or Main. Users who are logged in or
 * have finished onboarding first go through the app-open ad. Every route ends in goToActivity,
 * which clears the task so that Back cannot return to the splash screen.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before routing.
     */
    private static final int SPLASH_TIME_OUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash);

        // ইউজার না থাকলে আগে অ্যানোনিমাস সাইন-ইন, তারপর নেভিগেশন
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() == null) {
            // Navigation runs in the completion listener whether the anonymous sign-in succeeded
            // or failed.
            mAuth.signInAnonymously().addOnCompleteListener(task -> checkUserAndNavigate());
        } else {
            checkUserAndNavigate();
        }
    }

    private void checkUserAndNavigate() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            SharedPreferences preferences = getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
            boolean isOnboardingDone = preferences.getBoolean("is_onboarding_done", false);
            // Either key name counts, matching the two spellings that RegistionActivity writes.
            boolean isLoggedIn = preferences.getBoolean("isLoggedIn", false) || preferences.getBoolean("is_logged_in", false);
            boolean isDonorRegistered = preferences.getBoolean("isDonorFormCompleted", false) || preferences.getBoolean("is_donor_registered", false);

            // Routes: logged in with the donor form done goes to Main, logged in without it goes
            // to Registration, onboarding done but not logged in goes to Welcome, and neither goes
            // to Onboarding.
            if (isLoggedIn || isOnboardingDone) {
                MyApplication myApp = (MyApplication) getApplication();
                myApp.getAppOpenAdManager().showAdIfAvailable(this, () -> {
                    if (isLoggedIn) {
                        // A logged-in user is also marked as onboarded, so onboarding is skipped
                        // from then on.
                        preferences.edit().putBoolean("is_onboarding_done", true).apply();
                        if (isDonorRegistered) {
                            goToActivity(MainActivity.class);
                        } else {
                            goToActivity(RegistionActivity.class);
                        }
                    } else {
                        goToActivity(WelcomeActivity.class);
                    }
                });
            } else {
                goToActivity(OnboardingActivity.class);
            }
        }, SPLASH_TIME_OUT);
    }

    private void goToActivity(Class<?> cls) {
        Intent intent = new Intent(SplashActivity.this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
