/*
 * Checks OnboardingActivity's page flow under Robolectric. The current page is read from which
 * buttons exist in the view hierarchy: Next and Back move between the pages, and both Skip and Get
 * Started must reach the same end state, checked by assertFinishedToWelcome. The prefs file is
 * cleared before every test, so the done flag always starts unset.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @Before
    public void clearPrefs() {
        // commit() writes synchronously, so the cleared state is in place before any activity
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Shared end-state check: the done flag is stored, the next intent targets WelcomeActivity
     * with CLEAR_TASK and NEW_TASK set so it replaces the task, and onboarding itself is
     * finishing.
     */
    private static void assertFinishedToWelcome(OnboardingActivity a) {
        assertTrue(a.getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE).getBoolean("is_onboarding_done", false));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masking with flags requires both bits to be set while still allowing any other flags on
        // the intent.
        assertEquals(flags, next.getFlags() & flags);
        assertTrue(a.isFinishing());
    }

    @Test
    public void nextAndBackWalkThroughThePages() {
        OnboardingActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // A null result is how the page is detected: Back is absent on the first page, and Get
        // Started appears only on the last.
        assertNull(a.findViewById(R.id.btnBack));

        a.findViewById(R.id.btnNext).performClick();
        assertNotNull(a.findViewById(R.id.btnBack));
        assertNull(a.findViewById(R.id.btnGetStarted));

        a.findViewById(R.id.btnNext).performClick();
        assertNotNull(a.findViewById(R.id.btnGetStarted));

        a.findViewById(R.id.btnBack).performClick();
        a.findViewById(R.id.btnBack).performClick();
        assertNull(a.findViewById(R.id.btnBack));
        // Walking back to the first page must not start any activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void skipMarksOnboardingDoneAndOpensWelcome() {
        OnboardingActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        a.findViewById(R.id.btnSkip).performClick();
        assertFinishedToWelcome(a);
    }

    @Test
    public void getStartedOnTheLastPageMarksOnboardingDoneAndOpensWelcome() {
        OnboardingActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        a.findViewById(R.id.btnNext).performClick();
        a.findViewById(R.id.btnNext).performClick();
        a.findViewById(R.id.btnGetStarted).performClick();
        assertFinishedToWelcome(a);
    }
}
