/*
 * Robolectric tests of the splash screen's routing. Each run builds a new splash, lets its delay
 * pass, and checks which screen it opened based on the stored preferences. Every test starts
 * signed out.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SharedPreferences prefs;

    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
    }

    /** Starts the splash as the launcher does and returns what it opens once its delay is over. */
    private String next() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The delay must lie above 1900 ms and at most 2000 ms. peek leaves nothing started at
        // 1900 ms, and 100 ms more must produce an intent and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull("opened before the delay", shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunSignsInAnonymouslyAndOpensOnboarding() {
        // With empty preferences the splash goes to onboarding; having started signed out, it must
        // also have signed in anonymously.
        assertEquals(OnboardingActivity.class.getName(), next());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void prefsChooseWelcomeRegistrationOrHome() {
        prefs.edit().putBoolean("is_onboarding_done", true).commit();
        assertEquals(WelcomeActivity.class.getName(), next());

        // clear() drops the onboarding flag, yet after this run the flag must be set again, so the
        // logged-in path writes it.
        prefs.edit().clear().putBoolean("isLoggedIn", true).commit();
        assertEquals(RegistionActivity.class.getName(), next());
        assertTrue(prefs.getBoolean("is_onboarding_done", false));

        // Being logged in with the donor form done leads to home instead of registration.
        prefs.edit().putBoolean("isDonorFormCompleted", true).commit();
        assertEquals(MainActivity.class.getName(), next());
    }
}
