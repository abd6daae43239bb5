/*
 * Exercises ProfileActivity end to end under Robolectric. The shared state is the RoktoSetuPrefs
 * preferences file plus the Firebase database, and donor data lives in three nodes: users keyed by
 * uid, and Donors and Users keyed by phone. A typical test seeds a donor with registerDonor, opens
 * the screen with open(), and clicks views or dialogs found through ShadowDialog. It then idles
 * the main looper so pending database callbacks run before asserting on prefs, read() results or
 * the displayed text. The cross-device test also drives RegistionActivity and WelcomeActivity,
 * using helpers from other test classes.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import utils.PrefManager;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private static final String UID = "uid-1";
    private static final String PHONE = "01700000001";

    private SharedPreferences prefs;

    @Before
    public void setUp() throws ReflectiveOperationException {
        StaleScreens.forget();
        FirebaseDatabase.reset();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        // The prefs are cleared with commit() so no user keys remain, which is the guest state
        // aGuestSeesEmptyValues depends on.
        prefs.edit().clear().commit();
    }

    @After
    public void resetNightMode() {
        // The default night mode is process-wide static state in AppCompatDelegate, so without
        // this reset the dark-mode test would carry MODE_NIGHT_YES into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    /** A registered donor as RegistionActivity leaves prefs and the database. */
    private void registerDonor(String lastDonation, int totalDonations) {
        // Both the camelCase and the snake_case key families are seeded; the logout test later
        // expects keys from both families to be removed.
        prefs.edit()
                .putBoolean("isLoggedIn", true).putBoolean("is_logged_in", true)
                .putBoolean("isDonorFormCompleted", true)
                .putString("userPhone", PHONE).putString("userName", "Donor One").putString("userBloodGroup", "B+")
                .putString("user_uid", UID).putString("user_name", "Donor One").putString("user_phone", PHONE)
                .putString("user_blood_group", "B+").putString("user_gender", "পুরুষ")
                .putString("user_birth_date", "01/01/1995").putString("user_district", "District")
                .putString("user_upazila", "Upazila").putString("user_address", "Address")
                .putString("user_last_donation", lastDonation).putInt("user_total_donations", totalDonations)
                .commit();
        // This same map is written under users/UID and under Donors/PHONE. available starts true,
        // and the availability test expects the switch to start checked after this setup.
        Map<String, Object> donor = new HashMap<>();
        donor.put("uId", UID);
        donor.put("name", "Donor One");
        donor.put("phone", PHONE);
        donor.put("available", true);
        FirebaseDatabase.getInstance().getReference("users").child(UID).setValue(donor);
        FirebaseDatabase.getInstance().getReference("Donors").child(PHONE).setValue(donor);
        // The Users/PHONE account holds only the phone and the form flag; the delete test expects
        // this node to survive with the flag set to false.
        Map<String, Object> account = new HashMap<>();
        account.put("phone", PHONE);
        account.put("isDonorFormCompleted", true);
        FirebaseDatabase.getInstance().getReference("Users").child(PHONE).setValue(account);
        // Idling lets the three database writes finish before any activity is opened and reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String daysAgo(int days) {
        // The 24L forces long arithmetic: 130 days is 11,232,000,000 ms, which would overflow an
        // int (max 2,147,483,647). The dd/MM/yyyy string is used both as the stored last-donation
        // value and as the expected displayed date.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000));
    }

    private static Object read(String path) {
        // A one-element array lets the anonymous listener hand the value back. "unread" stays if
        // no callback runs, which keeps a missing callback distinct from an absent node, which
        // comes back as null.
        Object[] value = {"unread"};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Listener callbacks are posted to the main looper, so without idling, the method would
        // return before onDataChange ran.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    private static ProfileActivity open() {
        return Robolectric.buildActivity(ProfileActivity.class, new Intent()).setup().get();
    }

    private static String text(ProfileActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoredUserWithBadgeAndEligibility() {
        // Last donation 10 days ago: the expected countdown of 110 is the 120-day gap minus the 10
        // days already passed. Six donations are expected to give a different badge than the
        // single donation in the next test.
        registerDonor(daysAgo(10), 6);
        ProfileActivity a = open();

        assertEquals("Donor One", text(a, R.id.tvProfileName));
        assertEquals("B+", text(a, R.id.tvProfileBloodGroup));
        assertEquals(PHONE, text(a, R.id.tvProfilePhone));
        // The location is expected as upazila first, then district, joined by a comma and a space.
        assertEquals("Upazila, District", text(a, R.id.tvProfileLocation));
        assertEquals("6 বার", text(a, R.id.tvProfileTotalDonations));
        assertEquals(daysAgo(10), text(a, R.id.tvProfileLastDonation));
        assertEquals("💎 গোল্ড রক্তযোদ্ধা • ভেরিফায়েড", text(a, R.id.tvDonorRankBadge));
        assertEquals("আরও 110 দিন পর রক্তদান করতে পারবেন", text(a, R.id.tvEligibilityTitle));
    }

    @Test
    public void aDonationOver120DaysAgoMakesTheUserEligible() {
        // 130 days is past the 120-day gap, so the eligible icon and message are expected instead
        // of a countdown.
        registerDonor(daysAgo(130), 1);
        ProfileActivity a = open();

        assertEquals("✅", text(a, R.id.tvEligibilityIcon));
        assertEquals("আপনি এখন রক্তদান করতে পারবেন", text(a, R.id.tvEligibilityTitle));
        assertEquals("💎 একটিভ রক্তদাতা • ভেরিফায়েড", text(a, R.id.tvDonorRankBadge));
    }

    @Test
    public void aGuestSeesEmptyValues() {
        ProfileActivity a = open();

        assertEquals("", text(a, R.id.tvProfileName));
        assertEquals("", text(a, R.id.tvProfilePhone));
        assertEquals("", text(a, R.id.tvProfileLocation));
        // With no stored donation date, the guest is still expected to see the eligible icon.
        assertEquals("✅", text(a, R.id.tvEligibilityIcon));
    }

    @Test
    public void toolbarNavigationClosesTheScreen() {
        ProfileActivity a = open();
        Toolbar toolbar = a.findViewById(R.id.toolbarProfile);
        // The navigation icon is an ImageButton child of the toolbar and has no id, so it is found
        // by type and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void availabilitySwitchWritesPrefAndBothDonorRecords() {
        registerDonor(daysAgo(10), 1);
        ProfileActivity a = open();
        SwitchCompat sw = a.findViewById(R.id.switchAvailableDonor);
        assertTrue(sw.isChecked());

        sw.setChecked(false);
        // Idling lets the database writes triggered by the switch finish before read() checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prefs.getBoolean("is_available", true));
        // Both the users/UID and Donors/PHONE records must change, not just one node, and the
        // badge switches to the resting text.
        assertEquals(false, read("users/" + UID + "/available"));
        assertEquals(false, read("Donors/" + PHONE + "/available"));
        assertEquals("⏳ বিশ্রামে আছেন", text(a, R.id.tvDonorRankBadge));
    }

    @Test
    public void darkModeSwitchStoresThePrefAndAppliesNightMode() {
        ProfileActivity a = open();
        ((SwitchCompat) a.findViewById(R.id.switchDarkMode)).setChecked(true);

        assertTrue(prefs.getBoolean("is_dark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void emergencyAlertSwitchTurnsTheAlertPrefOff() {
        ProfileActivity a = open();
        SwitchCompat sw = a.findViewById(R.id.switchEmergencyAlert);
        assertTrue(sw.isChecked());

        sw.setChecked(false);

        assertFalse(prefs.getBoolean("is_emergency_alert_enabled", true));
    }

    @Test
    public void languageChoiceIsKeptByPrefManager() {
        ProfileActivity a = open();
        assertEquals("বাংলা", text(a, R.id.tvCurrentLanguage));

        a.findViewById(R.id.btnLanguageOption).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second list entry, which is expected to be English and to be stored
        // by PrefManager as "en".
        dialog.getListView().performItemClick(null, 1, 1);

        assertEquals("en", new PrefManager(a).getLanguage());
        assertEquals("English", text(a, R.id.tvCurrentLanguage));
    }

    @Test
    public void aSessionSavedAsUnavailableStaysUnavailable() {
        PrefManager manager = new PrefManager(open());
        // The opened activity serves only as a Context. The final false argument is expected to
        // come back from isAvailable().
        manager.saveUserSession("uid", "Donor", PHONE, "", "B+", "পুরুষ", "", "", "", "", "", false);
        assertFalse(manager.isAvailable());
    }

    private static Dialog openEditDialog(ProfileActivity a) {
        a.findViewById(R.id.btnEditProfileOption).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void editSavesPrefsAndTheDatabaseAndShowsTheNewValues() {
        registerDonor(daysAgo(10), 1);
        ProfileActivity a = open();
        Dialog dialog = openEditDialog(a);
        EditText name = dialog.findViewById(R.id.etEditName);
        assertEquals("Donor One", name.getText().toString());
        // The edit dialog is expected to open prefilled with the stored name and blood group.
        assertEquals("B+", ((TextView) dialog.findViewById(R.id.actvEditBlood)).getText().toString());

        name.setText("Donor Two");
        ((TextView) dialog.findViewById(R.id.actvEditBlood)).setText("O-");
        ((EditText) dialog.findViewById(R.id.etEditUpazila)).setText("Other");
        ((EditText) dialog.findViewById(R.id.etEditTotalDonations)).setText("3");
        dialog.findViewById(R.id.btnSaveEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals("Donor Two", prefs.getString("user_name", ""));
        assertEquals("Donor Two", prefs.getString("userName", ""));
        assertEquals("O-", prefs.getString("user_blood_group", ""));
        // The total is typed as text, stored as an int in prefs, and read back from the database
        // as a Long, so 3L is expected there.
        assertEquals(3, prefs.getInt("user_total_donations", 0));
        assertEquals("Donor Two", read("Users/" + PHONE + "/name"));
        assertEquals("O-", read("users/" + UID + "/bloodGroup"));
        assertEquals(3L, read("users/" + UID + "/totalDonations"));
        assertEquals("Other", read("Donors/" + PHONE + "/upazila"));
        // available is not on the edit form, yet it must still be true, so saving is expected to
        // leave the fields it does not edit in place.
        assertEquals(true, read("Donors/" + PHONE + "/available"));
        assertEquals("Donor Two", text(a, R.id.tvProfileName));
        assertEquals("Other, District", text(a, R.id.tvProfileLocation));
    }

    @Test
    public void editRefusesAnEmptyName() {
        registerDonor(daysAgo(10), 1);
        ProfileActivity a = open();
        Dialog dialog = openEditDialog(a);
        EditText name = dialog.findViewById(R.id.etEditName);

        // A name of only spaces is expected to be refused like an empty one: the dialog stays open
        // with an error, and neither prefs nor the database change.
        name.setText("  ");
        dialog.findViewById(R.id.btnSaveEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        assertNotNull(name.getError());
        assertEquals("Donor One", prefs.getString("user_name", ""));
        assertEquals("Donor One", read("users/" + UID + "/name"));
    }

    @Test
    public void logoutAfterConfirmationClearsTheUserAndOpensWelcome() {
        registerDonor(daysAgo(10), 1);
        // These app-wide flags are seeded so the test can check that logout removes user data but
        // keeps device settings.
        prefs.edit().putBoolean("is_onboarding_done", true).putBoolean("is_dark_mode", false)
                .putBoolean("is_home_guide_shown", true).commit();
        ProfileActivity a = open();

        a.findViewById(R.id.btnLogoutProfile).performClick();
        // The first click only shows a confirmation; nothing is cleared until the positive button
        // is pressed.
        assertTrue(prefs.getBoolean("isLoggedIn", false));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        for (String key : new String[]{"isLoggedIn", "is_logged_in", "isDonorFormCompleted", "userPhone", "userName",
                "userBloodGroup", "user_uid", "user_name", "user_phone", "user_last_donation", "user_total_donations"}) {
            assertFalse(key, prefs.contains(key));
        }
        assertTrue(prefs.getBoolean("is_onboarding_done", false));
        // Only the presence of the dark-mode key is checked, because it was stored as false.
        assertTrue(prefs.contains("is_dark_mode"));
        assertTrue(prefs.getBoolean("is_home_guide_shown", false));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK removes the profile and everything below it, so Back cannot return to the
        // logged-out screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void deleteAfterConfirmationRemovesTheDonorRecords() {
        registerDonor(daysAgo(10), 1);
        ProfileActivity a = open();

        a.findViewById(R.id.btnDeleteDonorProfile).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both donor records must be gone (read() returns null for an absent node), while the
        // Users account stays with its phone and the form flag set to false.
        assertNull(read("users/" + UID));
        assertNull(read("Donors/" + PHONE));
        assertEquals(false, read("Users/" + PHONE + "/isDonorFormCompleted"));
        assertEquals(PHONE, read("Users/" + PHONE + "/phone"));
        assertFalse(prefs.getBoolean("isDonorFormCompleted", true));

        // the availability switch no longer recreates the deleted records
        SwitchCompat sw = open().findViewById(R.id.switchAvailableDonor);
        // Toggling the switch on a freshly opened screen must not write back the records removed
        // above.
        sw.setChecked(!sw.isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(read("users/" + UID));
        assertNull(read("Donors/" + PHONE));
    }

    /** Every text the profile and the donor card show, in order. */
    private static String profileAndCard() {
        // Gathers, in order, the text of a freshly opened profile and then the donor card into one
        // string, so two sessions can be compared as a whole.
        StringBuilder shown = new StringBuilder();
        BloodChartActivityTest.collectText(open().getWindow().getDecorView(), shown);
        BloodChartActivityTest.collectText(Robolectric.buildActivity(DonorCardActivity.class).setup().get().getWindow().getDecorView(), shown);
        return shown.toString();
    }

    @Test
    public void aDonorLoggedInOnAnotherPhoneSeesTheSameProfileAndItsEditKeepsTheOtherFields() {
        Map<String, Object> account = new HashMap<>();
        account.put("phone", PHONE);
        account.put("password", "1234");
        // The account exists with a password but no donor fields, as it would before registration.
        FirebaseDatabase.getInstance().getReference("Users").child(PHONE).setValue(account);
        FirebaseAuth.getInstance().signInAnonymously();
        prefs.edit().putString("userPhone", PHONE).commit();
        // Registration runs through the other test class's helper with a last donation 94 days
        // ago, and the resulting profile and card text is kept for later comparison.
        RegistionActivityTest.fillAndSubmit(Robolectric.buildActivity(RegistionActivity.class).setup().get(), daysAgo(94));
        String firstPhone = profileAndCard();

        // Clearing prefs leaves the device with no local user, as on a second phone. After logging
        // in through WelcomeActivity the same text must appear, so it has to come back from the
        // database.
        prefs.edit().clear().commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((EditText) welcome.findViewById(R.id.etLoginPhone)).setText(PHONE);
        ((EditText) welcome.findViewById(R.id.etLoginPassword)).setText("1234");
        welcome.findViewById(R.id.btnWelcomeLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(firstPhone, profileAndCard());

        // Every field of all three nodes is copied before the edit, so the later comparison is not
        // against the same map objects.
        Map<String, Map<String, Object>> before = new HashMap<>();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        for (String path : List.of("Users/" + PHONE, "Donors/" + PHONE, "users/" + uid)) {
            before.put(path, new HashMap<>((Map<String, Object>) read(path)));
        }
        Dialog dialog = openEditDialog(open());
        ((EditText) dialog.findViewById(R.id.etEditName)).setText("Donor Two");
        dialog.findViewById(R.id.btnSaveEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the save, each node must hold its old fields with only the name changed, so an
        // edit must not drop fields it does not show.
        before.forEach((path, fields) -> {
            Map<?, ?> after = (Map<?, ?>) read(path);
            fields.put("name", "Donor Two");
            fields.forEach((key, value) -> assertEquals(path + "/" + key, value, after.get(key)));
        });
    }

    @Test
    public void replayGuideResetsTheGuideAndReturnsToMain() {
        prefs.edit().putBoolean("is_home_guide_shown", true).commit();
        ProfileActivity a = open();

        a.findViewById(R.id.btnReplayGuideOption).performClick();

        // Replaying the guide must reset its shown flag and return to MainActivity.
        assertFalse(prefs.getBoolean("is_home_guide_shown", true));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyDialogOpensAndCloses() {
        ProfileActivity a = open();

        a.findViewById(R.id.btnPrivacyPolicyOption).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Either the accept button or the close button must dismiss the policy dialog.
        dialog.findViewById(R.id.btnAcceptPolicy).performClick();
        assertFalse(dialog.isShowing());

        a.findViewById(R.id.btnPrivacyPolicyOption).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnClosePolicy).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rowsOpenDonorCardAboutShareAndContact() {
        ProfileActivity a = open();

        a.findViewById(R.id.btnShareDonorCard).performClick();
        assertEquals(DonorCardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.btnAboutAppOption).performClick();
        assertEquals(AboutAppActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.btnShareAppOption).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, so it is unwrapped to check
        // that the text contains the app's store page.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.melnelor.roktosetushariatpur"));

        a.findViewById(R.id.btnContactDeveloper).performClick();
        // Contacting support must build a SENDTO intent with a mailto address as its data.
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());
    }
}
