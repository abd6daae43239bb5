/*
 * Robolectric tests for the home screen. They cover its date headers, stats slider, recent blood
 * requests, notification bell, navigation grid and bottom bar, first-run coach-mark guide, offline
 * dialog, back-key exit dialog and night mode. setUp clears StaleScreens, the database and the
 * shared preferences, marking the guide as seen. Screens are opened through open(), which records
 * their controllers so tearDown can destroy them and reset the night mode. Database helpers write
 * requests and read values back by idling the main looper, where listener callbacks run.
 */
package com.melnelor.roktosetushariatpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.melnelor.pregnancy.PregnancyCareActivity;
import com.melnelor.ul.AllBloodRequestsActivity;
import com.melnelor.ul.AmbulanceListActivity;
import com.melnelor.ul.BabyCareActivity;
import com.melnelor.ul.BloodRequestActivity;
import com.melnelor.ul.BloodSearchActivity;
import com.melnelor.ul.BmiCalculatorActivity;
import com.melnelor.ul.HealthTipsActivity;
import com.melnelor.ul.HospitalListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private SharedPreferences prefs;
    private DatabaseReference db;
    /**
     * Every screen opened by open() lands here. A screen built directly with
     * Robolectric.buildActivity is not tracked and has to be closed by its own test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws ReflectiveOperationException {
        StaleScreens.forget();
        // The database is reset before the root reference is taken, so db points into an empty
        // tree for this test.
        FirebaseDatabase.reset();
        db = FirebaseDatabase.getInstance().getReference();
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        // The first-run guide has its own test; elsewhere it is taken as seen.
        prefs.edit().clear().putBoolean("is_home_guide_shown", true).commit();
    }

    /**
     * A night-mode change recreates every live AppCompat screen, so none outlives its test, and the
     * mode is left unset for the other test classes.
     */
    @After
    public void tearDown() {
        // Screens are destroyed before the night mode is reset, so resetting it finds no live
        // screen to recreate.
        closeScreens();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    private void closeScreens() {
        // Each controller goes through pause, stop and destroy. The list is then cleared, so a
        // second call, as in the dark-mode test, does not destroy a screen twice.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opening also idles, so listeners attached during setup have delivered their first values
     * before the test reads the screen. A null intent is passed through to Robolectric as is.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    private MainActivity open() {
        return open(MainActivity.class, null);
    }


    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent and returns its target class name, or null when nothing was
     * started.
     */
    private static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The same one-shot read as DbValues.at, but relative to the reset root. Absent paths give
     * null, and whole numbers come back as Long.
     */
    private Object valueAt(String path) {
        Object[] holder = new Object[1];
        db.child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { holder[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        idle();
        return holder[0];
    }

    /**
     * The pattern is dd/MM/yyyy with Locale.ENGLISH, so digits stay ASCII whatever the default
     * locale. A negative offset gives a past date, e.g. -2 is two days before today.
     */
    private static String dayFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /**
     * Writes a minimal request with one bag under BloodRequests/key. The write is not idled here,
     * so callers open a screen or idle before asserting.
     */
    private void request(String key, String status, String neededDate, String bloodGroup) {
        Map<String, Object> r = new HashMap<>();
        r.put("requestId", key);
        r.put("patientName", "রোগী " + key);
        r.put("bloodGroup", bloodGroup);
        r.put("bagCount", 1);
        r.put("hospitalName", "সদর হাসপাতাল");
        r.put("location", "শরীয়তপুর সদর");
        r.put("neededDate", neededDate);
        r.put("status", status);
        db.child("BloodRequests").child(key).setValue(r);
    }

    @Test
    public void headerShowsTheThreeDatesAndFalgunHasItsTrueLength() {
        MainActivity a = open();

        // The Gregorian header follows the default time zone and must match this exact pattern,
        // two spaces before the bullet included.
        assertEquals(new SimpleDateFormat("dd MMMM, yyyy  • EEEE", Locale.ENGLISH).format(new Date()),
                text(a, R.id.tvDate));
        assertTrue(text(a, R.id.tvBanglaDate).endsWith(" বঙ্গাব্দ"));
        assertTrue(text(a, R.id.tvArabicDate).endsWith(" হিজরি"));
        // Falgun begins on 14 February: 1 March is its 16th day in a common year, its 17th in a leap year.
        assertEquals("১৬ ফাল্গুন, ১৪৩১ বঙ্গাব্দ", a.getBanglaDate(new GregorianCalendar(2025, Calendar.MARCH, 1)));
        // getBanglaDate is called with fixed dates, so these two checks do not depend on today.
        // The leap year shifts 1 March one day later in Falgun.
        assertEquals("১৭ ফাল্গুন, ১৪৩০ বঙ্গাব্দ", a.getBanglaDate(new GregorianCalendar(2024, Calendar.MARCH, 1)));
    }

    @Test
    public void statsSlideShowsRequestsAndSeedsTheDonorCountFromDonors() {
        // Two donors and three users are seeded. The expected count of 2 shows the donor total is
        // taken from Donors, not Users.
        db.child("AppStats/totalBloodRequests").setValue(12);
        db.child("Donors/01711000001/name").setValue("ক");
        db.child("Donors/01711000002/name").setValue("খ");
        db.child("Users/01711000001/name").setValue("ক");
        db.child("Users/01711000002/name").setValue("খ");
        db.child("Users/01711000003/name").setValue("গ");

        MainActivity a = open();

        // Opening the screen writes the donor count into AppStats; it reads back as 2L because the
        // database returns whole numbers as Long.
        assertEquals(2L, valueAt("AppStats/totalRegisteredDonors"));
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which is how
        // the first slide's views are reached.
        RecyclerView pages = (RecyclerView) ((ViewPager2) a.findViewById(R.id.viewPagerBanner)).getChildAt(0);
        View slide = pages.findViewHolderForAdapterPosition(0).itemView;
        // Counts show in Bengali digits: the stored 12 appears as ১২.
        assertEquals("১২", ((TextView) slide.findViewById(R.id.tvSliderHelpCount)).getText().toString());
        assertEquals("🩸 নিবন্ধিত রক্তদাতা আছেন: ২ জন",
                ((TextView) slide.findViewById(R.id.tvSliderDonorCount)).getText().toString());
        assertEquals(4, pages.getAdapter().getItemCount());
        // A non-null animation on both views shows the live notice and its dot start animating as
        // soon as the screen opens.
        assertNotNull(a.findViewById(R.id.tv_live_notice).getAnimation());
        assertNotNull(a.findViewById(R.id.viewLiveDot).getAnimation());
    }

    @Test
    public void quickButtonsAndGridCardsOpenTheirScreens() {
        MainActivity a = open();
        // Each row pairs a clickable view id with the screen it must open. started() consumes each
        // intent, so every click is checked on its own.
        Object[][] targets = {
                {R.id.btnQuickNeedBlood, BloodRequestActivity.class},
                {R.id.btnQuickFindDonor, BloodSearchActivity.class},
                {R.id.btnQuickEmergencyCall, HelplineActivity.class},
                {R.id.grid_need_blood, BloodRequestActivity.class},
                {R.id.grid_find_donor, BloodSearchActivity.class},
                {R.id.grid_pregnancy_care, PregnancyCareActivity.class},
                {R.id.grid_hospitals, HospitalListActivity.class},
                {R.id.grid_baby_care, BabyCareActivity.class},
                {R.id.grid_bmi_calculator, BmiCalculatorActivity.class},
                {R.id.grid_need_ambulance, AmbulanceListActivity.class},
                {R.id.grid_Health_tips, HealthTipsActivity.class},
                {R.id.grid_doctors, DoctorsActivity.class},
                {R.id.grid_service, NearbyActivity.class},
                {R.id.grid_blood_chart, BloodChartActivity.class},
                {R.id.grid_eligibility, EligibilityActivity.class},
                {R.id.grid_water_intake, WaterTrackerActivity.class},
                {R.id.grid_istighfar, IstighfarActivity.class},
                {R.id.grid_helpline, HelplineActivity.class},
                {R.id.grid_special_service, SpecialBloodServicesActivity.class},
        };
        for (Object[] t : targets) {
            a.findViewById((Integer) t[0]).performClick();
            assertEquals(((Class<?>) t[1]).getName(), started(a));
        }
    }

    @Test
    public void recentRequestsShowAtMostThreeActiveAndCompleteThePastOnes() {
        // Four active requests two days ahead, one active request two days past and one completed
        // request. Only future active ones are listed, and at most three of them.
        for (int i = 1; i <= 4; i++) request("r" + i, "Active", dayFromToday(2), "B+");
        request("r0", "Active", dayFromToday(-2), "O+");
        request("r9", "Completed", dayFromToday(2), "A+");

        MainActivity a = open();

        // Opening the screen marks the past active request Completed in the database.
        assertEquals("Completed", valueAt("BloodRequests/r0/status"));
        // Three of the four future active requests show; r0 is past and r9 is completed, so both
        // are left out.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_home_requests)).getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.cardEmptyBloodRequests).getVisibility());
        a.findViewById(R.id.tv_home_view_all_requests).performClick();
        assertEquals(AllBloodRequestsActivity.class.getName(), started(a));

        // With no active request left, the empty card offers the request form.
        db.child("BloodRequests").removeValue();
        // The removal reaches the screen's listener only after idling.
        idle();
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_home_requests)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cardEmptyBloodRequests).getVisibility());
        a.findViewById(R.id.tvEmptyPostRequest).performClick();
        assertEquals(BloodRequestActivity.class.getName(), started(a));
    }

    @Test
    public void bellShowsUnreadCountAndTheAlertSwitchSilencesTheUrgentNotification() {
        // Two active requests for tomorrow give a badge of 2, yet only one notification is posted,
        // titled with the A- group.
        request("r1", "Active", dayFromToday(1), "B+");
        request("r2", "Active", dayFromToday(1), "A-");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        MainActivity a = open();

        assertEquals(View.VISIBLE, a.findViewById(R.id.tvNotificationBadge).getVisibility());
        assertEquals("2", text(a, R.id.tvNotificationBadge));
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("🩸 জরুরি A- রক্তের অনুরোধ!",
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Tapping the bell stores the current count as seen_count, hides the badge and opens the
        // notification list.
        a.findViewById(R.id.btnNotification).performClick();
        assertEquals(2L, prefs.getLong("seen_count", 0));
        assertEquals(View.GONE, a.findViewById(R.id.tvNotificationBadge).getVisibility());
        assertEquals(BloodNotificationActivity.class.getName(), started(a));

        // The profile's emergency-alert switch off: a new request still counts, but no alert is posted.
        nm.cancelAll();
        // The flag is committed before the new request lands, so the listener already sees alerts
        // turned off when it fires.
        prefs.edit().putBoolean("is_emergency_alert_enabled", false).commit();
        request("r3", "Active", dayFromToday(1), "O+");
        idle();
        // The badge reads 1: three active requests against the seen_count of 2 stored by the
        // earlier tap.
        assertEquals("1", text(a, R.id.tvNotificationBadge));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void aClosedHomeScreenNoLongerActsOnDatabaseChanges() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Built outside open() and destroyed at once, so no home screen is live when the database
        // changes below.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        idle();

        // A live screen would complete this past request, alert for it and seed the counters again.
        request("r1", "Active", dayFromToday(-1), "B+");
        db.child("AppStats").removeValue();
        idle();

        // Each unchanged or null value shows the destroyed screen's listeners were removed rather
        // than just paused.
        assertEquals("Active", valueAt("BloodRequests/r1/status"));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        assertNull(valueAt("AppStats/totalBloodRequests"));
        assertNull(valueAt("AppStats/totalRegisteredDonors"));
    }

    @Test
    public void bottomBarRefreshesHomeAndOpensSearchRequestAndProfile() {
        MainActivity a = open();

        a.findViewById(R.id.navSearch).performClick();
        assertEquals(BloodSearchActivity.class.getName(), started(a));
        a.findViewById(R.id.fab_center_request).performClick();
        assertEquals(BloodRequestActivity.class.getName(), started(a));
        a.findViewById(R.id.navProfile).performClick();
        assertEquals(ProfileActivity.class.getName(), started(a));

        View overlay = a.findViewById(R.id.homeRefreshOverlay);
        // Home shows a refresh overlay that a delayed task hides again.
        a.findViewById(R.id.navHome).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // idleFor advances the paused main looper's clock by 500 ms, running the delayed task that
        // hides the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    /** Where the view shows on screen, asserting that all of it shows. */
    private static Rect wholeOnScreen(View v, String what) {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false for a view wholly off screen, and a clipped view
        // yields a smaller rect. Together the checks demand that the whole view is visible.
        assertTrue(what, v.getGlobalVisibleRect(shown)
                && shown.width() == v.getWidth() && shown.height() == v.getHeight());
        return shown;
    }

    /**
     * The fixed 360 by 760 dp xhdpi screen makes scrolling and spotlight positions the same on
     * every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void firstRunGuideWalksTheStepsOnceAndReturnsAfterReplay() throws ReflectiveOperationException {
        // Removing the flag makes this the first run, so the guide appears on open.
        prefs.edit().remove("is_home_guide_shown").commit();
        MainActivity a = open();

        assertEquals("1/22", text(a, R.id.tvCoachCounter));
        assertEquals("হোম ড্যাশবোর্ড", text(a, R.id.tvCoachTitle));
        // Each step's spotlight frames its own target, scrolled into view, and its card shows.
        int[] targets = {R.id.navHome, R.id.dateTimeContainer, R.id.grid_need_blood,
                R.id.grid_find_donor, R.id.grid_pregnancy_care, R.id.grid_hospitals,
                R.id.grid_bmi_calculator, R.id.grid_baby_care, R.id.grid_need_ambulance,
                R.id.grid_Health_tips, R.id.grid_doctors, R.id.grid_service, R.id.grid_blood_chart,
                R.id.grid_eligibility, R.id.grid_water_intake, R.id.grid_istighfar,
                R.id.grid_helpline, R.id.grid_special_service, R.id.tv_home_view_all_requests,
                R.id.navSearch, R.id.btnNotification, R.id.navProfile};
        // targetRect is private to SpotlightOverlayView, so reflection reads the hole the overlay
        // draws.
        Field hole = SpotlightOverlayView.class.getDeclaredField("targetRect");
        hole.setAccessible(true);
        for (int step = 1; step <= 22; step++) {
            // Step 1 shows on open. Each later step needs one Next click, and idling lets the
            // scroll and redraw finish before measuring.
            if (step > 1) a.findViewById(R.id.btnCoachNext).performClick();
            idle();
            Rect target = wholeOnScreen(a.findViewById(targets[step - 1]), "target of step " + step);
            // The spotlight is the target's on-screen rect grown by 12 pixels on every side. A
            // target at left 100 and top 200 gives a hole starting at 88 and 188.
            assertEquals("spotlight of step " + step, new RectF(target.left - 12, target.top - 12,
                    target.right + 12, target.bottom + 12), hole.get(a.findViewById(R.id.spotlightOverlay)));
            wholeOnScreen(a.findViewById(R.id.coachmarkCardContainer), "card of step " + step);
        }
        assertEquals("22/22", text(a, R.id.tvCoachCounter));
        assertEquals("Finish ✓", text(a, R.id.btnCoachNext));
        // Finish on the last step stores the flag and removes the guide's root view from the
        // layout.
        a.findViewById(R.id.btnCoachNext).performClick();
        assertTrue(prefs.getBoolean("is_home_guide_shown", false));
        assertNull(a.findViewById(R.id.coachmarkRoot));

        // A fresh home screen with the flag already set shows no guide.
        assertNull(open().findViewById(R.id.coachmarkRoot));

        // The profile's replay button clears the flag and opens the home screen again.
        ProfileActivity profile = open(ProfileActivity.class, null);
        profile.findViewById(R.id.btnReplayGuideOption).performClick();
        // The intent the replay button started is fed back into open(), so the home screen is
        // rebuilt exactly as the profile launched it.
        MainActivity again = open(MainActivity.class, shadowOf(profile).getNextStartedActivity());
        assertEquals("1/22", text(again, R.id.tvCoachCounter));
        // Closing early with the close button also marks the guide as seen.
        again.findViewById(R.id.btnCoachClose).performClick();
        assertTrue(prefs.getBoolean("is_home_guide_shown", false));
        assertNull(again.findViewById(R.id.coachmarkRoot));
    }

    @Test
    public void offlineDialogOffersTheConnectivitySettings() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline when the screen opens.
        shadowOf(cm).setActiveNetworkInfo(null);

        MainActivity a = open();

        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnEnableInternet).performClick();
        // The enable button opens the system's internet connectivity panel.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(a).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.btnDismissInternet).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backKeyAsksBeforeLeavingTheApp() {
        MainActivity a = open();

        // The press goes through the dispatcher, so the screen's registered back callback runs
        // instead of the activity finishing directly.
        a.getOnBackPressedDispatcher().onBackPressed();
        // The exit prompt is a platform AlertDialog, unlike the AppCompat dialog in the offline
        // test, so ShadowAlertDialog is what finds it.
        android.app.AlertDialog stay = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("অ্যাপ থেকে বের হতে চান?", shadowOf(stay).getTitle().toString());
        // Negative keeps the screen open. After a second back press, positive finishes it.
        stay.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());

        a.getOnBackPressedDispatcher().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void darkModePrefSwitchesNightMode() {
        // The preference is written before opening, so the screen applies night mode while it is
        // being created.
        prefs.edit().putBoolean("is_dark_mode", true).commit();
        MainActivity a = open();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits of the applied
        // configuration.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                a.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The night resources darken the home screen itself.
        assertTrue(ColorUtils.calculateLuminance(((ColorDrawable) a.findViewById(R.id.main).getBackground()).getColor()) < 0.1);

        // The first screen is destroyed before the preference flips back, so the mode change does
        // not recreate it mid-test.
        closeScreens();
        prefs.edit().putBoolean("is_dark_mode", false).commit();
        MainActivity b = open();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_NO,
                b.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
