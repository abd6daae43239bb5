/*
 * Clicks the rate row and the contact row on the about screen. It then checks the intents they
 * start: a view intent for the app's store page and a sendto intent with a mailto address.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {

    @Test
    public void rateRowOpensTheStorePageAndEmailRowTheMailComposer() {
        AboutAppActivity a = Robolectric.buildActivity(AboutAppActivity.class).setup().get();

        a.findViewById(R.id.btnRateApp).performClick();
        // getNextStartedActivity hands out started intents in order, so each call returns the one
        // from the click just before it.
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.melnelor.roktosetushariatpur", view.getDataString());

        a.findViewById(R.id.btnContactEmail).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());
    }
}
