/*
 * Robolectric tests for the welcome screen's login, create-account, forgot-password and guest
 * paths, run against Firebase Realtime Database and Auth. Each test starts from a reset database
 * and a signed-out auth, and may seed a user under Users/<phone> with account(). It then drives
 * the screen's fields, dialog buttons and main looper, and checks error texts, toasts, the
 * RoktoSetuPrefs preferences, the next started activity, and stored values read through DbValues.
 * The looper is idled after each action so that queued work, such as database callbacks, runs
 * before the checks.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Eleven digits starting with 01, the shape the login field accepts. The error test shows a
     * seven-digit number being refused.
     */
    private static final String PHONE = "01700000001";

    private WelcomeActivity welcome;

    @Before
    public void openWelcome() {
        // Clears data left by earlier tests. signOut drops any user created by the create-account
        // test, so each test starts with no account and no session.
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signOut();
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /**
     * Writes a full user record keyed by phone, with the password stored exactly as given, so
     * tests can tell whether login or reset replaced it.
     */
    private static void account(String password, boolean donorDone, String bloodGroup) {
        Map<String, Object> user = new HashMap<>();
        user.put("phone", PHONE);
        user.put("password", password);
        user.put("isDonorFormCompleted", donorDone);
        user.put("name", "Donor One");
        user.put("bloodGroup", bloodGroup);
        // the fields the donor form adds to the record
        user.put("uid", "uid-1");
        user.put("gender", "পুরুষ");
        user.put("birthDate", "09/05/1995");
        user.put("district", "District");
        user.put("upazila", "Upazila");
        user.put("address", "Address");
        user.put("lastDonationDate", "01/01/2025");
        user.put("totalDonations", 3);
        FirebaseDatabase.getInstance().getReference("Users").child(PHONE).setValue(user);
    }

    private void logIn(String phone, String password) {
        ((EditText) welcome.findViewById(R.id.etLoginPhone)).setText(phone);
        ((EditText) welcome.findViewById(R.id.etLoginPassword)).setText(password);
        welcome.findViewById(R.id.btnWelcomeLogin).performClick();
        // Runs queued main-thread work, including the database lookup result, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return welcome.getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
    }

    /** Opens one of the screen's dialogs and returns its form, a column of views. */
    private AlertDialog dialog(int opener) {
        // Clicking the opener shows an AlertDialog, and the latest shown dialog is the one just
        // opened.
        welcome.findViewById(opener).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static View field(AlertDialog dialog, int index) {
        // Indexes into the dialog's LinearLayout. In the create dialog, 0 is the phone and 1 the
        // password. In the reset dialog, 0 is the phone, 2 the blood-group spinner and 3 the new
        // password.
        return ((LinearLayout) shadowOf(dialog).getView()).getChildAt(index);
    }

    @Test
    public void loginStoresTheUserUnderBothKeysAndOpensHome() {
        account("1234", true, "B+");
        logIn(PHONE, "1234");

        // Name, phone and blood group are each checked under both a camelCase key and a snake_case
        // key; the other record fields are checked only under snake_case keys.
        SharedPreferences prefs = prefs();
        assertTrue(prefs.getBoolean("isLoggedIn", false));
        assertTrue(prefs.getBoolean("isDonorFormCompleted", false));
        assertEquals(PHONE, prefs.getString("userPhone", null));
        assertEquals(PHONE, prefs.getString("user_phone", null));
        assertEquals("Donor One", prefs.getString("userName", null));
        assertEquals("Donor One", prefs.getString("user_name", null));
        assertEquals("B+", prefs.getString("userBloodGroup", null));
        assertEquals("B+", prefs.getString("user_blood_group", null));
        assertEquals("uid-1", prefs.getString("user_uid", null));
        assertEquals("পুরুষ", prefs.getString("user_gender", null));
        assertEquals("09/05/1995", prefs.getString("user_birth_date", null));
        assertEquals("District", prefs.getString("user_district", null));
        assertEquals("Upazila", prefs.getString("user_upazila", null));
        assertEquals("Address", prefs.getString("user_address", null));
        assertEquals("01/01/2025", prefs.getString("user_last_donation", null));
        assertEquals(3, prefs.getInt("user_total_donations", 0));
        // A completed donor form leads to MainActivity, and the welcome screen finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // a record saved with the password as typed keeps it no longer
        assertNotEquals("1234", DbValues.at("Users/" + PHONE + "/password"));
    }

    /** Logs in on a fresh welcome screen and returns the name of the screen it opens, or null. */
    private String logInAgain(String password) {
        // A new activity instance starts with an empty started-activity queue, so the result
        // belongs to this login alone.
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        logIn(PHONE, password);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // null means the login was refused and no screen was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void badPhoneUnknownPhoneAndWrongPasswordEachGetTheirMessage() {
        account("1234", true, "B+");

        // Seven digits fail the phone check and give a field error.
        logIn("0170000", "1234");
        assertEquals("সঠিক ১১ ডিজিটের মোবাইল নম্বর দিন", ((EditText) welcome.findViewById(R.id.etLoginPhone)).getError().toString());

        // The number has a valid shape but no record exists at Users/01700000002, so the result is
        // a toast rather than a field error.
        logIn("01700000002", "1234");
        assertEquals("এই নম্বরে কোনো অ্যাকাউন্ট নেই। নতুন অ্যাকাউন্ট তৈরি করুন।", ShadowToast.getTextOfLatestToast());

        // The account exists but the password differs, so the error lands on the password field.
        logIn(PHONE, "9999");
        assertEquals("পাসওয়ার্ড ভুল হয়েছে!", ((EditText) welcome.findViewById(R.id.etLoginPassword)).getError().toString());

        // None of the three failures marks the user as logged in or leaves the screen.
        assertFalse(prefs().getBoolean("isLoggedIn", false));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void createAccountDialogSavesTheAccountOnceAndFillsTheLogin() {
        // The second pass repeats the same phone. It must produce the already-exists toast and
        // leave the first record unchanged.
        for (int attempt = 0; attempt < 2; attempt++) {
            AlertDialog create = dialog(R.id.btnCreateAccount);
            ((EditText) field(create, 0)).setText(PHONE);
            ((EditText) field(create, 1)).setText("4321");
            create.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The stored password differs from the typed one, the new account starts with the donor
        // form unfinished, and its uid is the signed-in Firebase user's uid.
        assertNotEquals("4321", DbValues.at("Users/" + PHONE + "/password"));
        assertEquals(false, DbValues.at("Users/" + PHONE + "/isDonorFormCompleted"));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), DbValues.at("Users/" + PHONE + "/uid"));
        assertEquals(PHONE, ((EditText) welcome.findViewById(R.id.etLoginPhone)).getText().toString());
        assertEquals("এই নম্বরে আগেই অ্যাকাউন্ট খোলা আছে! লগইন করুন।", ShadowToast.getTextOfLatestToast());
        // Because the donor form is unfinished, logging in with the typed password opens
        // RegistionActivity instead of MainActivity.
        assertEquals(RegistionActivity.class.getName(), logInAgain("4321"));
    }

    private void resetPassword(String bloodGroup, String newPassword) {
        AlertDialog reset = dialog(R.id.tvForgetPassword);
        ((EditText) field(reset, 0)).setText(PHONE);
        Spinner groups = (Spinner) field(reset, 2);
        // Selects the entry whose text equals the group. If none matches, the spinner keeps its
        // current selection.
        for (int i = 0; i < groups.getCount(); i++) {
            if (bloodGroup.equals(groups.getItemAtPosition(i))) groups.setSelection(i);
        }
        ((EditText) field(reset, 3)).setText(newPassword);
        reset.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resetPasswordNeedsTheSavedBloodGroup() {
        account("1234", true, "B+");

        // With the wrong group, the reset is refused and the plain 1234 written by account() stays
        // in place.
        resetPassword("A+", "5678");
        assertEquals("রক্তের গ্রুপ মেলেনি! সঠিক রক্তের গ্রুপ দিন।", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", DbValues.at("Users/" + PHONE + "/password"));

        resetPassword("B+", "5678");
        assertNotEquals("5678", DbValues.at("Users/" + PHONE + "/password"));
        assertEquals(PHONE, ((EditText) welcome.findViewById(R.id.etLoginPhone)).getText().toString());
        // After the reset, the old password is refused and the new one opens MainActivity.
        assertNull(logInAgain("1234"));
        assertEquals(MainActivity.class.getName(), logInAgain("5678"));
    }

    @Test
    public void guestEntersHomeAfterTheLoader() {
        welcome.findViewById(R.id.btnWelcomeEnter).performClick();
        // The loader shows at once, while the move to the home screen waits on a delayed task.
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.layoutWelcomeLoading).getVisibility());

        // Advancing the main looper by 800 ms runs that delayed task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
