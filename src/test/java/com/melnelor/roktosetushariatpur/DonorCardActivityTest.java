/*
 * Robolectric test for the donor certificate screen. It seeds shared preferences with a name,
 * phone and donation count, then checks the shown name and certificate number. It then taps share
 * and verifies two things: a PNG written under the cache directory, and a chooser wrapping an
 * image/png send intent whose stream is a content URI from the app's file provider.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DonorCardActivityTest {

    @Test
    public void shareWritesTheCertificatePngAndOffersItThroughTheFileProvider() {
        // commit() writes synchronously, so the values are stored before the activity reads them
        // during setup. clear() drops entries left by other tests in the same preferences file.
        RuntimeEnvironment.getApplication().getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE).edit()
                .clear().putString("user_name", "Donor One").putString("user_phone", "01700000001")
                .putInt("user_total_donations", 4).commit();
        DonorCardActivity a = Robolectric.buildActivity(DonorCardActivity.class).setup().get();
        assertEquals("Donor One", ((TextView) a.findViewById(R.id.tvCertDonorName)).getText().toString());
        assertEquals("সনদ নং: SHR-00001", ((TextView) a.findViewById(R.id.tvCertId)).getText().toString());

        a.findViewById(R.id.btnShareCertificateImage).performClick();

        File png = new File(a.getCacheDir(), "certificates/roktosetu_certificate.png");
        // length() is 0 for a missing file, so this one check covers both existence and a
        // non-empty image.
        assertTrue(png.length() > 0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // An ACTION_CHOOSER intent wraps the real share intent in EXTRA_INTENT, which is unwrapped
        // here.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI, not a file path, is what lets the receiving app read the image through
        // the provider.
        assertEquals("content", uri.getScheme());
        assertEquals("com.melnelor.roktosetushariatpur.fileprovider", uri.getAuthority());
        // The path doubles as the failure message, so a mismatched URI shows in the report.
        assertTrue(uri.getPath(), uri.getPath().endsWith("/roktosetu_certificate.png"));
    }
}
