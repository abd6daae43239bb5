/*
 * Robolectric tests of the donor registration form. Each test signs in anonymously with a phone
 * already saved in preferences, then builds the form. The tests fill and submit it through
 * fillAndSubmit, submit it incomplete, or drive its dropdowns and date picker. Results are read
 * back from the database through DbValues, from shared preferences, and from the confirmation
 * dialog and the intent it starts.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegistionActivityTest {

    static final String PHONE = "01700000001";

    private RegistionActivity form;

    @Before
    public void openForm() {
        // Reset plus a fresh anonymous sign-in give each test a current user, whose uid the first
        // test uses in the users path; the donor count of 1 asserted there assumes no earlier
        // registration is left.
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        // the phone the login stored
        RuntimeEnvironment.getApplication().getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE)
                .edit().putString("userPhone", PHONE).commit();
        // The phone is saved before setup(), because the form is created there and the first test
        // expects edPhone to be filled with it already.
        form = Robolectric.buildActivity(RegistionActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Fills every field with valid values and submits; setText(..., false) on the dropdowns sets
     * their text without filtering, so no suggestion list opens.
     */
    static void fillAndSubmit(RegistionActivity form, String lastDonation) {
        ((EditText) form.findViewById(R.id.edName)).setText("Donor One");
        ((EditText) form.findViewById(R.id.edPhone)).setText(PHONE);
        ((AutoCompleteTextView) form.findViewById(R.id.actvbloodgroup)).setText("O-", false);
        ((AutoCompleteTextView) form.findViewById(R.id.actvgender)).setText("পুরুষ", false);
        ((EditText) form.findViewById(R.id.etDatebirth)).setText("09/05/1995");
        ((EditText) form.findViewById(R.id.edDistrict)).setText("District");
        ((EditText) form.findViewById(R.id.edUpazila)).setText("Upazila");
        ((EditText) form.findViewById(R.id.edtAddress)).setText("Address");
        ((EditText) form.findViewById(R.id.etLastDonationDate)).setText(lastDonation);
        form.findViewById(R.id.btnregistersubmit).performClick();
        // Runs the work the submit posted to the main looper, so the database writes and the
        // confirmation dialog exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registrationWritesEveryNodeAndTheConfirmationOpensHome() {
        assertEquals(PHONE, ((EditText) form.findViewById(R.id.edPhone)).getText().toString());
        fillAndSubmit(form, "01/01/2025");

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The same registration lands under lower-case users keyed by uid, and under Donors and
        // Users keyed by phone; whole numbers read back as Long, hence 1L.
        assertEquals("Donor One", DbValues.at("users/" + uid + "/name"));
        assertEquals("O-", DbValues.at("Donors/" + PHONE + "/bloodGroup"));
        assertEquals(true, DbValues.at("Donors/" + PHONE + "/available"));
        assertEquals(true, DbValues.at("Users/" + PHONE + "/isDonorFormCompleted"));
        assertEquals("01/01/2025", DbValues.at("Users/" + PHONE + "/lastDonationDate"));
        assertEquals(1L, DbValues.at("AppStats/totalRegisteredDonors"));

        SharedPreferences prefs = form.getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("isDonorFormCompleted", false));
        assertEquals("Donor One", prefs.getString("user_name", null));
        assertEquals("O-", prefs.getString("user_blood_group", null));
        // The login stored the phone as userPhone, while registration is expected to save it as
        // user_phone.
        assertEquals(PHONE, prefs.getString("user_phone", null));

        Dialog confirmed = ShadowDialog.getLatestDialog();
        assertTrue(confirmed.isShowing());
        String summary = ((TextView) confirmed.findViewById(R.id.tvSummaryDetails)).getText().toString();
        // The summary is passed as the failure message, so a failing run prints the whole dialog
        // text.
        assertTrue(summary, summary.contains("• নাম: Donor One") && summary.contains("• সর্বশেষ রক্তদান: 01/01/2025"));

        confirmed.findViewById(R.id.btnConfirmDone).performClick();
        Intent home = shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void missingNameShortPhoneOrNoBloodGroupStopTheForm() {
        // An empty form must stop at the name. Each later click fixes one field, so the next check
        // in order (phone length, then blood group) reports its error.
        form.findViewById(R.id.btnregistersubmit).performClick();
        assertEquals("নাম লিখুন", ((EditText) form.findViewById(R.id.edName)).getError().toString());

        type(R.id.edName, "Donor One");
        // 0170000 has seven digits, short of the eleven that the phone check asks for.
        type(R.id.edPhone, "0170000");
        form.findViewById(R.id.btnregistersubmit).performClick();
        assertEquals("সঠিক ১১ ডিজিটের ফোন নম্বর দিন", ((EditText) form.findViewById(R.id.edPhone)).getError().toString());

        type(R.id.edPhone, PHONE);
        form.findViewById(R.id.btnregistersubmit).performClick();
        assertEquals("রক্তের গ্রুপ নির্বাচন করুন", ((TextView) form.findViewById(R.id.actvbloodgroup)).getError().toString());

        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, none of the rejected submits may have written a user or a donor.
        assertNull(DbValues.at("users"));
        assertNull(DbValues.at("Donors"));
    }

    @Test
    public void dropdownsOfferTheGroupsAndDatePickerFillsTheDate() {
        ListAdapter groups = ((AutoCompleteTextView) form.findViewById(R.id.actvbloodgroup)).getAdapter();
        assertEquals(8, groups.getCount());
        assertEquals("A+", groups.getItem(0));
        ListAdapter genders = ((AutoCompleteTextView) form.findViewById(R.id.actvgender)).getAdapter();
        assertEquals("মহিলা", genders.getItem(1));

        form.findViewById(R.id.etLastDonationDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // DatePicker months count from zero, so month 11 is December, and 3 December 2024 must
        // show as 03/12/2024.
        picker.updateDate(2024, 11, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("03/12/2024", ((EditText) form.findViewById(R.id.etLastDonationDate)).getText().toString());
    }
}
