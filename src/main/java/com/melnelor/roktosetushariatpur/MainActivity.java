/*
 * Builds the app's home screen. onCreate applies the saved dark-mode choice, binds the views,
 * fills in the English, Bangla and Hijri dates, and starts the banner slider, the news ticker and
 * the blink animation. It then attaches Firebase listeners that keep the request list, the banner
 * counters and the notification badge live, and shows the first-run spotlight guide. The call
 * order inside onCreate matters: the views and the list/adapter must exist before the methods and
 * callbacks that use them without null checks. State shared across methods includes the
 * sliderHandler/sliderRunnable pair, which onResume, onPause and page changes restart or stop, and
 * the "RoktoSetuPrefs" preferences file, which holds the theme, the unread counters and the
 * guide-shown flag.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melnelor.adapter.BloodRequestAdapter;
import com.melnelor.helper.NetworkUtils;
import com.melnelor.model.BloodRequest;
import com.melnelor.pregnancy.PregnancyCareActivity;
import com.melnelor.ul.AllBloodRequestsActivity;
import com.melnelor.ul.AmbulanceListActivity;
import com.melnelor.ul.BabyCareActivity;
import com.melnelor.ul.BloodRequestActivity;
import com.melnelor.ul.BloodSearchActivity;
import com.melnelor.ul.BmiCalculatorActivity;
import com.melnelor.ul.HealthTipsActivity;
import com.melnelor.ul.HospitalListActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Home activity that shows the dashboard and routes taps to the other screens.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Home grid cards, each bound in onCreate and given a click target in setupHomeGridClicks;
     * they must be assigned before that method runs or it throws on null.
     */
    MaterialCardView grid_need_blood, grid_find_donor, grid_pregnancy_care, grid_hospitals, grid_baby_care, grid_bmi_calculator,
            grid_need_ambulance, grid_Health_tips, grid_doctors, grid_service, grid_blood_chart, grid_eligibility, grid_water_intake, grid_istighfar, grid_helpline, grid_special_service;
    TextView tv_home_view_all_requests;
    RecyclerView rv_home_requests;
    FrameLayout fab_center_request;
    /**
     * Backing list shared with requestAdapter, created in setupBloodRequestRecyclerView and
     * refilled by the Firebase listener in loadBloodRequests.
     */
    List<BloodRequest> requestList;
    BloodRequestAdapter requestAdapter;
    /**
     * Root "BloodRequests" reference, set when loadBloodRequests attaches its listener.
     */
    DatabaseReference requestRef;
    /**
     * The live value listeners and what each listens to, kept so onDestroy can remove them.
     */
    private com.google.firebase.database.Query badgeQuery, requestQuery;
    private DatabaseReference requestCountRef, donorCountRef;
    private com.google.firebase.database.ValueEventListener badgeListener, requestListener, requestCountListener, donorCountListener;
    /**
     * Kept as a field so a later checkHomeInternet call can dismiss the dialog once connectivity
     * returns.
     */
    private AlertDialog noInternetDialog;
    /**
     * Set the first time the offline dialog is built and never cleared, so each activity instance
     * shows that dialog at most once.
     */
    private boolean isInternetPromptShown = false;

    private ViewPager2 viewPagerBanner;
    private LinearLayout layoutSliderDots;
    /**
     * Created in setupHomeBannerSlider; the slider runnable and the AppStats counter listeners
     * both read it.
     */
    private HomeBannerAdapter homeBannerAdapter;

    /**
     * Main-looper handler, so the runnable below may touch the ViewPager2 directly; all slider
     * timing goes through this one handler so it can be cancelled in one place.
     */
    private final Handler sliderHandler = new Handler(Looper.getMainLooper());
    /**
     * Advances the banner one page and reschedules itself every 5000 ms, wrapping around at the
     * end.
     */
    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            // When there is no pager, no adapter or no items, the runnable neither moves nor
            // reposts itself, which ends the loop.
            if (viewPagerBanner != null && homeBannerAdapter != null && homeBannerAdapter.getItemCount() > 0) {
                int currentItem = viewPagerBanner.getCurrentItem();
                int totalImages = homeBannerAdapter.getItemCount();
                // Wraps to the first page after the last, e.g. with 3 items and current page 2, (2
                // + 1) % 3 gives 0.
                int nextItem = (currentItem + 1) % totalImages;
                viewPagerBanner.setCurrentItem(nextItem, true);
                // Re-arms the timer; onPageSelected also clears and reposts it, so only one
                // pending run is meant to exist at a time.
                sliderHandler.postDelayed(this, 5000);
            }
        }
    };


    LinearLayout btnNotification;
    TextView tvNotificationBadge;
    /**
     * Full-screen loading cover shown briefly while the Home tab scrolls the page back to the top.
     */
    FrameLayout homeRefreshOverlay;
    LinearLayout navProfile ,navHome, navSearch;


    /**
     * Runs setup in a fixed order: theme first, then layout, then view binding, then data
     * listeners, then navigation wiring, then the guide.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the user's theme choice from the shared "RoktoSetuPrefs" file; it defaults to
        // light mode when the key was never written.
        SharedPreferences sharedPref = getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        boolean isDarkMode = sharedPref.getBoolean("is_dark_mode", false);

        int targetMode;
        if (isDarkMode) {
            targetMode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            targetMode = AppCompatDelegate.MODE_NIGHT_NO;
        }
        // মোড আগে থেকেই একই থাকলে আবার সেট করা হয় না
        if (AppCompatDelegate.getDefaultNightMode() != targetMode) {
            AppCompatDelegate.setDefaultNightMode(targetMode);
        }

        // The theme must already be decided at this point; the layout is inflated after
        // super.onCreate and edge-to-edge mode is enabled.
        super.onCreate(savedInstanceState);
        // ১. এজ-টু-এজ এনাবল করা
        EdgeToEdge.enable(this);

        // ২. ভিউ লোড করা
        setContentView(R.layout.activity_main);

        // ৩. ইনসেটস লিসেনার সেট করা
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Ad SDK start-up runs off the main thread; the completion callback is empty, so nothing
        // here waits for it.
        new Thread(() -> {
            // বিজ্ঞাপনের ইঞ্জিনটি ব্যাকগ্রাউন্ড থ্রেডে স্টার্ট দেওয়া হচ্ছে
            MobileAds.initialize(MainActivity.this, initializationStatus -> {});
        }).start();

        // Same preferences file as above; this flag is written as true on every onCreate and is
        // not read in this class.
        SharedPreferences prefs = getSharedPreferences("RoktoSetuPrefs", MODE_PRIVATE);
        prefs.edit().putBoolean("is_first_session_finished", true).apply();

        // 🚀 QUICK ACTION ENGINES BINDING
        View btnQuickNeedBlood = findViewById(R.id.btnQuickNeedBlood);
        if (btnQuickNeedBlood != null) {
            btnQuickNeedBlood.setOnClickListener(v -> {
                startActivity(new Intent(MainActivity.this, BloodRequestActivity.class));
            });
        }

        View btnQuickFindDonor = findViewById(R.id.btnQuickFindDonor);
        if (btnQuickFindDonor != null) {
            btnQuickFindDonor.setOnClickListener(v -> {
                startActivity(new Intent(MainActivity.this, BloodSearchActivity.class));
            });
        }

        View btnQuickEmergencyCall = findViewById(R.id.btnQuickEmergencyCall);
        if (btnQuickEmergencyCall != null) {
            btnQuickEmergencyCall.setOnClickListener(v -> {
                startActivity(new Intent(MainActivity.this, HelplineActivity.class));
            });
        }

        // ✅ Android 13+ নোটিফিকেশন পারমিশন রিকোয়েস্ট
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) !=
                    android.content.pm.PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }
        // Fixed light status-bar colour; the flag below darkens the status icons so they stay
        // readable on it.
        getWindow().setStatusBarColor(Color.parseColor("#D9F2F7"));

        // ✅ হালকা স্ট্যাটাস বারে আইকনগুলো গাঢ় রঙে দেখানো
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // tvLiveNotice must be bound before startLiveNoticeScroll, which returns early when it is
        // null.
        tvLiveNotice = findViewById(R.id.tv_live_notice);
        startLiveNoticeScroll();

        grid_need_blood = findViewById(R.id.grid_need_blood);
        grid_find_donor=findViewById(R.id.grid_find_donor);
        grid_pregnancy_care=findViewById(R.id.grid_pregnancy_care);
        grid_hospitals=findViewById(R.id.grid_hospitals);
        grid_bmi_calculator=findViewById(R.id.grid_bmi_calculator);
        grid_baby_care=findViewById(R.id.grid_baby_care);
        grid_need_ambulance=findViewById(R.id.grid_need_ambulance);
        grid_Health_tips=findViewById(R.id.grid_Health_tips);
        grid_doctors=findViewById(R.id.grid_doctors);
        grid_service=findViewById(R.id.grid_service);
        grid_blood_chart=findViewById(R.id.grid_blood_chart);
        grid_eligibility=findViewById(R.id.grid_eligibility);
        grid_water_intake=findViewById(R.id.grid_water_intake);
        grid_istighfar=findViewById(R.id.grid_istighfar);
        grid_helpline=findViewById(R.id.grid_helpline);
        grid_special_service=findViewById(R.id.grid_special_service);



        // These views, plus navSearch, fab_center_request, btnNotification and tvNotificationBadge
        // below, are used without null checks in the listener setup, so they must exist in
        // activity_main.
        tv_home_view_all_requests= findViewById(R.id.tv_home_view_all_requests);
        rv_home_requests = findViewById(R.id.rv_home_requests);

        navSearch = findViewById(R.id.navSearch);
        fab_center_request = findViewById(R.id.fab_center_request);
        btnNotification = findViewById(R.id.btnNotification);
        tvNotificationBadge = findViewById(R.id.tvNotificationBadge);



        // ================= ইংরেজি, বাংলা ও হিজরি তারিখ =================
        TextView tvDate = findViewById(R.id.tvDate);
        // Formats today as day, full month name, year and weekday in English, independent of the
        // device language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM, yyyy  • EEEE", Locale.ENGLISH);
        tvDate.setText(sdf.format(new Date()));

        // The Bangla and Hijri lines come from the two helper methods below, both computed once at
        // creation and not refreshed while the screen stays open.
        TextView tvBanglaDate = findViewById(R.id.tvBanglaDate);
        tvBanglaDate.setText(getBanglaDate(java.util.Calendar.getInstance()));

        TextView tvArabicDate = findViewById(R.id.tvArabicDate);
        tvArabicDate.setText(getHijriDate());

        // ১. হোম ব্যানার স্লাইডার এবং ছবি লোড করার মেথডটি কল করা হলো
        setupHomeBannerSlider();
        // Order matters: the list and adapter must exist before loadBloodRequests, whose callback
        // clears and refills requestList and calls requestAdapter.
        setupBloodRequestRecyclerView();
        loadBloodRequests();

        // setupHomeGridClicks sets a click listener on btnNotification; NavigationBarTab runs
        // after it and sets its own, and the later one is what remains on the view.
        setupHomeGridClicks();
        NavigationBarTab();

        tv_home_view_all_requests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, AllBloodRequestsActivity.class);
                startActivity(intent);
            }
        });

        // লাইভ ডটের ব্লিংকিং অ্যানিমেশন
        View viewLiveDot = findViewById(R.id.viewLiveDot);
        if (viewLiveDot != null) {
            android.view.animation.AlphaAnimation blinkAnimation = new android.view.animation.AlphaAnimation(1.0f, 0.2f);
            blinkAnimation.setDuration(700); // ৭০০ মিলি-সেকেন্ড অন্তর ব্লিংক করবে
            blinkAnimation.setRepeatMode(android.view.animation.Animation.REVERSE);
            blinkAnimation.setRepeatCount(android.view.animation.Animation.INFINITE);
            viewLiveDot.startAnimation(blinkAnimation);
        }
        // ================= BACK PRESS INTERCEPTION =================
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // ব্যাক বাটন চাপলে কাস্টম এলার্ট ডায়ালগ ওপেন হবে
                new android.app.AlertDialog.Builder(MainActivity.this)
                        .setTitle("অ্যাপ থেকে বের হতে চান?")
                        .setMessage("আপনি কি নিশ্চিতভাবে অ্যাপটি বন্ধ করতে চান?")
                        .setIcon(R.drawable.alert_icon)
                        .setNegativeButton("না, থাকবো", (dialog, which) -> {
                            // ডায়ালগটি বন্ধ হয়ে যাবে এবং হোমে থাকবে
                            dialog.dismiss();
                        })
                        .setPositiveButton("হ্যাঁ, বের হবো", (dialog, which) -> {
                            // অ্যাপ থেকে বেরিয়ে আসবে
                            dialog.dismiss();
                            // Closes the activity and also removes its task from the recent-apps
                            // list, instead of only finishing this screen.
                            finishAndRemoveTask();
                        })
                        .show();
            }
        });
        // ======================================================================================
        // হোম পেজ ওপেন হলেই স্পটলাইট গাইড ট্রিগার করা হচ্ছে
        startInteractiveShowcase();
    }



    /**
     * Gives each home grid card (and the notification button) a click listener that opens one
     * target screen with a plain explicit intent.
     */
    private void setupHomeGridClicks() {
        grid_need_blood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(MainActivity.this, BloodRequestActivity.class);
                startActivity(myIntent);
            }
        });

        grid_find_donor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(MainActivity.this,BloodSearchActivity.class);
                startActivity(myIntent);
            }
        });

        grid_pregnancy_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, PregnancyCareActivity.class);
                startActivity(intent);
            }
        });

        grid_hospitals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, HospitalListActivity.class);
                startActivity(intent);
            }
        });

        // Replaced later in NavigationBarTab by a listener that also updates the seen counter, so
        // edits to notification behaviour belong there.
        btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, BloodNotificationActivity.class);
                startActivity(intent);
            }
        });

        grid_Health_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, HealthTipsActivity.class);
                startActivity(intent);
            }
        });

        grid_bmi_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, BmiCalculatorActivity.class);
                startActivity(intent);
            }
        });

        grid_baby_care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, BabyCareActivity.class);
                startActivity(intent);
            }
        });

        grid_need_ambulance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, AmbulanceListActivity.class);
                startActivity(intent);
            }
        });

        grid_doctors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, DoctorsActivity.class);
                startActivity(intent);

            }
        });

        grid_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NearbyActivity.class);
                startActivity(intent);
            }
        });

        grid_blood_chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, BloodChartActivity.class);
                startActivity(intent);
            }
        });

        grid_eligibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, EligibilityActivity.class);
                startActivity(intent);
            }
        });

        grid_water_intake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, WaterTrackerActivity.class);
                startActivity(intent);
            }
        });

        grid_istighfar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, IstighfarActivity.class);
                startActivity(intent);
            }
        });

        grid_helpline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, HelplineActivity.class);
                startActivity(intent);
            }
        });

        grid_special_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SpecialBloodServicesActivity.class);
                startActivity(intent);
            }
        });
     } // setupHomeGridClicks() Method End



    /**
     * Wires the bottom navigation, the centre button and the notification badge, and attaches a
     * live Firebase listener that counts active requests.
     */
    private void NavigationBarTab() {

        // ================= ১. প্রোফাইল বাটন =================
        navProfile = findViewById(R.id.navProfile);
        navProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(MainActivity.this, ProfileActivity.class);
                startActivity(myIntent);
            }
        });


        // ================= ২. রক্তদাতা অনুসন্ধান বাটন =================
        navSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, BloodSearchActivity.class);
                startActivity(intent);
            }
        });

        // ================= SCROLL TO TOP & OVERLAY CONTROL =================
        navHome = findViewById(R.id.navHome);
        homeRefreshOverlay = findViewById(R.id.homeRefreshOverlay);

        // Shows the overlay, waits 500 ms on the main thread, scrolls the home container to the
        // top, then hides the overlay again.
        navHome.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // ১. বাটন চাপার সাথে সাথেই লোডিং ওভারলে শো করবে
                if (homeRefreshOverlay != null) {
                    homeRefreshOverlay.setVisibility(View.VISIBLE);
                }

                // ২. ৫০০ মিলি-সেকেন্ড অপেক্ষা (Delay)
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {

                    // ৩. ফাইন্ড করে স্ক্রল ভিউটি টপে নিয়ে আসা হচ্ছে
                    View viewTarget = findViewById(R.id.viewHome);
                    // The container may be either scroll type, so both are handled; any other view
                    // type is left as it is and only the overlay toggles.
                    if (viewTarget instanceof androidx.core.widget.NestedScrollView) {
                        ((androidx.core.widget.NestedScrollView) viewTarget).smoothScrollTo(0, 0);
                    } else if (viewTarget instanceof android.widget.ScrollView) {
                        ((android.widget.ScrollView) viewTarget).smoothScrollTo(0, 0);
                    }

                    // ৪. ওভারলে লুকিয়ে ফেলা হচ্ছে
                    if (homeRefreshOverlay != null) {
                        homeRefreshOverlay.setVisibility(View.GONE);
                    }
                }, 500);
            }
        });
        // ===================================================================================


        // ================= ৩. মাঝখানের গোলাকার ভাসমান বাটন (+) =================
        fab_center_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, BloodRequestActivity.class);
                startActivity(intent);
            }
        });
        // ================= ৪. রিয়াল-টাইম সক্রিয় (Active) অনুরোধের নোটিফিকেশন কাউন্টার =================

        // লোকাল স্টোরেজ থেকে আগেই দেখা হওয়া নোটিফিকেশনের সংখ্যা লোড করে নেওয়া
        android.content.SharedPreferences prefs = getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);

        // ক) নোটিফিকেশন আইকনে ক্লিক করলে নোটিফিকেশন লিস্ট ওপেন হবে এবং ব্যাজ লুকিয়ে যাবে
        btnNotification.setOnClickListener(v -> {
            // Marks everything currently known as seen, e.g. latest 7 makes seen 7, so the next
            // callback computes 0 unread until the total grows.
            long currentCount = prefs.getLong("latest_total_count", 0);
            prefs.edit().putLong("seen_count", currentCount).apply();

            tvNotificationBadge.setVisibility(View.GONE);
            startActivity(new Intent(MainActivity.this, BloodNotificationActivity.class));
        });

        // খ) ডাটাবেজ থেকে রক্তের অনুরোধ রিয়াল-টাইম মনিটরিং করা
        badgeQuery = FirebaseDatabase.getInstance()
                .getReference("BloodRequests")
                .orderByChild("status")
                .equalTo("Active");
        badgeListener = badgeQuery
                .addValueEventListener(new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
                        // Counts only the children that matched the "Active" filter, not every
                        // request.
                        long currentTotal = snapshot.getChildrenCount();
                        // The total stored at the last callback, in this run or an earlier one.
                        long lastTotal = prefs.getLong("latest_total_count", 0);

                        // ডাটাবেজের মোট সংখ্যা সবসময় ট্র্যাক করে রাখা হচ্ছে
                        prefs.edit().putLong("latest_total_count", currentTotal).apply();

                        long lastSeen = prefs.getLong("seen_count", 0);

                        // মোট সংখ্যা দেখা সংখ্যার চেয়ে কমে গেলে দেখা সংখ্যাও সমান করে নেওয়া হয়
                        if (currentTotal < lastSeen) {
                            lastSeen = currentTotal;
                            prefs.edit().putLong("seen_count", lastSeen).apply();
                        }

                        // নিট নতুন নোটিফিকেশন সংখ্যা নির্ণয়
                        long unreadCount = currentTotal - lastSeen;

                        // Every callback with unread above zero rebuilds the badge; only one whose
                        // total grew past the last stored total also posts a system notification,
                        // unless the profile turned emergency alerts off.
                        if (unreadCount > 0) {
                            tvNotificationBadge.setVisibility(View.VISIBLE);
                            tvNotificationBadge.setText(String.valueOf(unreadCount));

                            // ==========================================================
                            // 🔥 সর্বশেষ অনুরোধের ডাটা বের করে স্ট্যাটাস বারে পপ-আপ দেখানো
                            // ==========================================================
                            com.google.firebase.database.DataSnapshot latestRequest = null;

                            // লুপ চালিয়ে ডাটাবেজের লেটেস্ট (সর্বশেষ) আইটেমটি বের করে নেওয়া হচ্ছে
                            for (com.google.firebase.database.DataSnapshot data : snapshot.getChildren()) {
                                latestRequest = data; // এটি একদম শেষ আইটেমটি ধরে রাখবে
                            }

                            if (latestRequest != null && currentTotal > lastTotal && prefs.getBoolean("is_emergency_alert_enabled", true)) {
                                // Either field may be absent; null values fall back to an empty
                                // group or to the district name in the text below.
                                String bGroup = latestRequest.child("bloodGroup").getValue(String.class);
                                String hName = latestRequest.child("hospitalName").getValue(String.class);

                                // ডায়নামিক পপ-আপ টাইটেল ও বডি তৈরি
                                String pushTitle = "🩸 জরুরি " + (bGroup != null ? bGroup : "") + " রক্তের অনুরোধ!";
                                String pushBody = "স্থান: " + (hName != null ? hName : "শরীয়তপুর") + " · বিস্তারিত দেখতে ক্লিক করুন।";

                                // সিস্টেম নোটিফিকেশন দেখানো
                                showSystemNotification(pushTitle, pushBody);
                            }
                            // ==========================================================

                        } else {
                            tvNotificationBadge.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {}
                });
    }




    // ================= 2. সিস্টেম নোটিফিকেশন বা স্ট্যাটাস বার পপ-আপ শো করার মেথড =================
    private void showSystemNotification(String title, String message) {
        String channelId = "roktosetu_urgent_blood";

        // নোটিফিকেশনে ক্লিক করলে নোটিফিকেশন লিস্টটি ওপেন হবে
        android.content.Intent intent = new android.content.Intent(this, BloodNotificationActivity.class);
        // CLEAR_TOP reuses an existing BloodNotificationActivity in the back stack and closes the
        // screens above it instead of adding another copy.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 1001 plus ONE_SHOT means the pending intent can be used once; IMMUTABLE
        // stops the receiver from changing the intent.
        android.app.PendingIntent pendingIntent = android.app.PendingIntent.getActivity(
                this,
                1001,
                intent,
                android.app.PendingIntent.FLAG_ONE_SHOT | android.app.PendingIntent.FLAG_IMMUTABLE
        );

        // The channel id has to match the channel created below for the alert to show on API 26
        // and above.
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setColor(Color.parseColor("#E50914")) // তীব্র লাল কালার আইকন
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                // ডিফল্ট নোটিফিকেশন সাউন্ড বাজবে
                .setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist from API 26; creating one whose id already exists does not make a
        // duplicate, so this call is repeated on every alert.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            android.app.NotificationChannel channel = new android.app.NotificationChannel(
                    channelId,
                    "জরুরি রক্তের অনুরোধ",
                    android.app.NotificationManager.IMPORTANCE_HIGH
            );
            notificationManager.createNotificationChannel(channel);
        }

        // Same id on every call, so only one such alert is on screen at a time.
        notificationManager.notify(1001, builder.build());
    }

    // ================= 3. 🔥 ডোনার সাড়া দেওয়ার নোটিফিকেশন দেখানোর কোড =================

    private void showDonorResponseNotification(String donorName, String donorPhone, String bloodGroup) {
        String channelId = "roktosetu_donor_response";

        // রক্তের গ্রুপ আছে কি না নিরাপদভাবে চেক করা
        String safeBloodGroup = (bloodGroup != null && !bloodGroup.trim().isEmpty()) ? bloodGroup.trim() : "রক্ত";

        String title = "❤️ ডোনার সাড়া দিয়েছেন (" + safeBloodGroup + ")";
        // donorName and donorPhone are joined in as given, so a null becomes the text "null".
        String message = donorName + " (" + donorPhone + ") আপনার " + safeBloodGroup + " অনুরোধে সাড়া দিয়েছেন।";

        // নোটিফিকেশনে ক্লিক করলে নোটিফিকেশন লিস্টটি ওপেন হবে
        android.content.Intent intent = new android.content.Intent(this, BloodNotificationActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // ✅ প্রতিটি নোটিফিকেশন আলাদা দেখাতে সময়ের ওপর ভিত্তি করে ইউনিক (Unique) আইডি তৈরি করা হচ্ছে
        int uniqueRequestCode = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);

        // UPDATE_CURRENT with a new request code each time gives every alert its own pending
        // intent.
        android.app.PendingIntent pendingIntent = android.app.PendingIntent.getActivity(
                this,
                uniqueRequestCode,
                intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE
        );

        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_donor_response)
                .setColor(android.graphics.Color.parseColor("#0D9488")) // টিল গ্রিন কালার
                .setContentTitle(title)
                .setContentText(message)
                // ✅ বড় জায়গা নিয়ে মেসেজ দেখানোর জন্য বিগ-টেক্সট স্টাইল (BigTextStyle) ব্যবহার করা হলো
                .setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            android.app.NotificationChannel channel = new android.app.NotificationChannel(
                    channelId,
                    "ডোনার সাড়ার নোটিফিকেশন",
                    android.app.NotificationManager.IMPORTANCE_HIGH
            );
            notificationManager.createNotificationChannel(channel);
        }

        // ✅ uniqueRequestCode ব্যবহার করায় প্রতিটি নোটিফিকেশন আলাদাভাবে দেখাবে
        notificationManager.notify(uniqueRequestCode, builder.build());
    }
    // ======================================================================================

// ================= হোম পেজের সক্রিয় রক্তের অনুরোধ =================

    private void setupBloodRequestRecyclerView() {
        requestList = new ArrayList<>();
        rv_home_requests.setLayoutManager(new LinearLayoutManager(this));
        requestAdapter = new BloodRequestAdapter(this, requestList);
        rv_home_requests.setAdapter(requestAdapter);
    }

    /**
     * Loads active requests, hides and closes those whose needed date has passed, and shows at
     * most three on the home screen.
     */
    private void loadBloodRequests() {
        // BloodRequests রেফারেন্স থেকে সক্রিয় অনুরোধগুলো লোড করা হচ্ছে
        requestRef = FirebaseDatabase.getInstance().getReference("BloodRequests");

        // Live listener: each change to the active set rebuilds the list from scratch.
        requestQuery = requestRef.orderByChild("status").equalTo("Active");
        requestListener = requestQuery
                .addValueEventListener(new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
                        requestList.clear();

                        // আজকের তারিখ সিস্টেম থেকে বের করা (Expired চেক করার জন্য)
                        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                        java.util.Date todayDate = null;
                        try {
                            // আজকের তারিখটি শুধু ডে-ডেট ফরম্যাটে নেওয়ার জন্য
                            todayDate = sdf.parse(sdf.format(new java.util.Date()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        for (com.google.firebase.database.DataSnapshot data : snapshot.getChildren()) {
                            BloodRequest req = data.getValue(BloodRequest.class);
                            if (req != null) {
                                boolean isExpired = false;

                                // ==========================================================
                                // 🛑 অটো-কমপ্লিট ও এক্সপায়ার লজিক
                                // ==========================================================
                                if (todayDate != null && req.getNeededDate() != null) {
                                    try {
                                        String neededDateStr = req.getNeededDate().trim();
                                        java.util.Date requestedDate = sdf.parse(neededDateStr);

                                        // যদি রক্তের তারিখ আজকের তারিখের চেয়ে পুরোনো হয়
                                        if (requestedDate != null && requestedDate.before(todayDate)) {
                                            isExpired = true;

                                            // 🔥 ডাটাবেসে স্ট্যাটাস 'Active' থেকে 'Completed' করে দেওয়া
                                            data.getRef().child("status").setValue("Completed");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // মেয়াদোত্তীর্ণ (Expired) না হলে তবেই লিস্টে যোগ হবে
                                if (!isExpired) {
                                    requestList.add(req);
                                }
                            }
                        }

                        // ================= এক্সপায়ার ও স্ট্যাটাস কন্ট্রোল শেষ =================


                        // হোম পেজে সর্বোচ্চ ৩টি অনুরোধ দেখানো হয়
                        if (requestList.size() > 3) {
                            // Copies the first three into a new list; the next callback clears and
                            // refills this new list, not the one the adapter first got.
                            requestList = new ArrayList<>(requestList.subList(0, 3));
                        }

                        requestAdapter.updateList(requestList);

                        // ================= কোনো রক্তের অনুরোধ না থাকলে খালি কার্ড দেখানো =================
                        android.view.View emptyCard = findViewById(R.id.cardEmptyBloodRequests);
                        if (emptyCard != null) {
                            // লিস্টে কোনো রক্তের অনুরোধ না থাকলে বক্সটি শো করবে
                            emptyCard.setVisibility(requestList.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                        }

                        // বক্সের ভেতরে থাকা রক্তের অনুরোধ প্রদানের বাটনের ক্লিক লিসেনার
                        android.view.View btnPostFromEmpty = findViewById(R.id.tvEmptyPostRequest);
                        if (btnPostFromEmpty != null) {
                            btnPostFromEmpty.setOnClickListener(customView -> {
                                Intent intent = new Intent(MainActivity.this, BloodRequestActivity.class);
                                startActivity(intent);
                            });
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError error) {
                        // Firebase errors such as a denied read are shown as a long toast with the
                        // error message.
                        Toast.makeText(MainActivity.this, "ডেটা লোড হয়নি: " + error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    // ================= ক্যালেন্ডারের বাংলা তারিখ বের করার মেথড =================
    String getBanglaDate(java.util.Calendar cal) {
        int year = cal.get(java.util.Calendar.YEAR);
        int month = cal.get(java.util.Calendar.MONTH) + 1; // ক্যালেন্ডার মাস ০ থেকে শুরু হয়
        int day = cal.get(java.util.Calendar.DAY_OF_MONTH);

        // Gregorian leap-year rule, e.g. 2000 and 2024 are leap, 1900 is not; it sets the length
        // of the month in the third slot of prevMonthDays.
        boolean isLeap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);

        int banglaYear;
        String banglaMonth;
        int banglaDay;

        // নতুন বর্ষের সূচনা (১৪ এপ্রিল)
        int pohela = (month > 4 || (month == 4 && day >= 14)) ? year - 593 : year - 594;
        banglaYear = pohela;

        // প্রতিটি ইংরেজি মাসের মাঝামাঝি যে বাংলা মাস শুরু হয় (জানুয়ারি → মাঘ)
        String[] banglaMonths = {
                "মাঘ", "ফাল্গুন", "চৈত্র", "বৈশাখ", "জ্যৈষ্ঠ", "আষাঢ়",
                "শ্রাবণ", "ভাদ্র", "আশ্বিন", "কার্তিক", "অগ্রহায়ণ", "পৌষ"
        };

        // monthStartDays[i] is the day of English month i+1 on which banglaMonths[i] begins;
        // prevMonthDays[i] is the length used for the Bangla month that runs into that English
        // month.
        int[] monthStartDays = {15, 14, 15, 14, 15, 15, 16, 16, 16, 17, 16, 16};
        int[] prevMonthDays = {
                30, 30,
                isLeap ? 30 : 29, // ফাল্গুন মাসে লিপ ইয়ার চেক
                30, 31, 31, 31, 31, 31, 31,
                30, 30
        };

        int idx = month - 1; // জানুয়ারির জন্য ০, ডিসেম্বরের জন্য ১১
        // E.g. month 4, day 20: idx 3, start 14, so banglaDay = 20 - 14 + 1 = 7 in
        // banglaMonths[3].
        if (day >= monthStartDays[idx]) {
            // নতুন বা কারেন্ট বাংলা মাসে চলে আসা
            banglaDay = (day - monthStartDays[idx]) + 1;
            banglaMonth = banglaMonths[idx];
        } else {
            // আগের বাংলা মাসে থেকে যাওয়া
            int prevMonthIdx = (idx == 0) ? 11 : idx - 1;
            int currentMonthFirstGreg = monthStartDays[idx];
            int daysPassedInPrevMonth = prevMonthDays[idx] - (currentMonthFirstGreg - day);
            banglaDay = daysPassedInPrevMonth + 1;
            banglaMonth = banglaMonths[prevMonthIdx];
            banglaYear = pohela;
        }

        // The digits become Bangla numerals, e.g. 7 becomes "৭", followed by the month and year.
        return convertToBanglaDigits(String.valueOf(banglaDay)) + " " + banglaMonth + ", " + convertToBanglaDigits(String.valueOf(banglaYear)) + " বঙ্গাব্দ";
    }

    // ================= ক্যালেন্ডারের হিজরি তারিখ বের করার মেথড =================
    private String getHijriDate() {
        String[] arabicMonths = {
                "মহররম", "সফর", "রবিউল আউয়াল", "রবিউস সানি",
                "জমাদিউল আউয়াল", "জমাদিউস সানি", "রজব", "শাবান",
                "রমজান", "শাওয়াল", "জিলকদ", "জিলহজ"
        };

        // অ্যান্ড্রয়েডের নেটিভ ইসলামিক ক্যালেন্ডার ব্যবহার করা
        android.icu.util.IslamicCalendar hijri = new android.icu.util.IslamicCalendar();

        int day = hijri.get(android.icu.util.Calendar.DAY_OF_MONTH);
        // ICU months are 0-based, so the value indexes arabicMonths directly, 0 for the first
        // month through 11 for the last.
        int month = hijri.get(android.icu.util.Calendar.MONTH); // ০-১১ পর্যন্ত আরবি মাস
        int year = hijri.get(android.icu.util.Calendar.YEAR);

        return convertToBanglaDigits(String.valueOf(day)) + " " + arabicMonths[month] + ", " + convertToBanglaDigits(String.valueOf(year)) + " হিজরি";
    }

    // ================= ইংরেজি ডিজিটকে বাংলা ডিজিটে রূপান্তর করার ইউটিলিটি =================
    private String convertToBanglaDigits(String number) {
        char[] banglaDigits = {'০', '১', '২', '৩', '৪', '৫', '৬', '৭', '৮', '৯'};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            char ch = number.charAt(i);
            if (ch >= '0' && ch <= '9') {
                sb.append(banglaDigits[ch - '0']);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }



    // ================= স্পটলাইট গাইড ডাটা মডেল =================
    private static class GuideItem {
        View targetView;
        String title;
        String description;

        GuideItem(View targetView, String title, String description) {
            this.targetView = targetView;
            this.title = title;
            this.description = description;
        }
    }

    /**
     * Builds the guide steps for the views that exist, adds the coachmark layer over the whole
     * window, and walks through the steps on Next until done or closed.
     */
    private void startInteractiveShowcase() {
        SharedPreferences prefs = getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        // Set only when the guide is finished or closed, so an interrupted guide appears again on
        // the next launch.
        if (prefs.getBoolean("is_home_guide_shown", false)) {
            return;
        }

        // Steps appear in insertion order; a view missing from the layout is left out, and the
        // counter and the last-step check use the final list size.
        List<GuideItem> guideList = new ArrayList<>();

        // ১. নিচের বারের হোম বাটন
        if (findViewById(R.id.navHome) != null) {
            guideList.add(new GuideItem(findViewById(R.id.navHome),
                    "হোম ড্যাশবোর্ড",
                    "অ্যাপের সকল জরুরি স্বাস্থ্যসেবা ও সাম্প্রতিক রক্তের অনুরোধগুলো এক নজরে দেখতে এখানে থাকুন।"));
        }

        // ২. উপরের বাংলা ও ইসলামি তারিখ সেকশন
        if (findViewById(R.id.dateTimeContainer) != null) {
            guideList.add(new GuideItem(findViewById(R.id.dateTimeContainer),
                    "লাইভ সময় ও তারিখ",
                    "এখানে প্রতি মুহূর্তের সঠিক সময়ের পাশাপাশি ইংরেজি, বাংলা ও হিজরি তারিখ একসাথে দেখতে পাবেন।"));
        }

        // ৩. রক্তের অনুরোধ করার বাটন
        if (findViewById(R.id.grid_need_blood) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_need_blood),
                    "জরুরি রক্তের অনুরোধ",
                    "রোগীর জন্য জরুরি রক্তের প্রয়োজন হলে এখান থেকে রোগীর তথ্য ও হাসপাতালের ঠিকানাসহ লাইভ পোস্ট করুন।"));
        }

        // ৪. রক্তদাতা অনুসন্ধান বাটন
        if (findViewById(R.id.grid_find_donor) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_find_donor),
                    "রক্তদাতা অনুসন্ধান",
                    "রক্তের গ্রুপ এবং শরীয়তপুরের যেকোনো উপজেলা নির্বাচন করে নিকটস্থ সক্রিয় রক্তদাতাদের সাথে সরাসরি যোগাযোগ করুন।"));
        }

        // ৫. গর্ভবতী মায়ের বিশেষ যত্ন
        if (findViewById(R.id.grid_pregnancy_care) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_pregnancy_care),
                    "গর্ভবতী মায়ের বিশেষ যত্ন",
                    "গর্ভাবস্থার সপ্তাহভিত্তিক পরামর্শ, জরুরি চেকআপের সময়সূচি এবং প্রসূতি মায়ের স্বাস্থ্য গাইড এখানে পাবেন।"));
        }

        // ৬. হাসপাতালের তালিকা
        if (findViewById(R.id.grid_hospitals) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_hospitals),
                    "শরীয়তপুরের হাসপাতাল তালিকা",
                    "জেলার সকল সরকারি ও বেসরকারি হাসপাতাল ও ক্লিনিকের ঠিকানা এবং জরুরি যোগাযোগের নম্বর দেখুন।"));
        }

        // ৭. বিএমআই (BMI) ক্যালকুলেটর
        if (findViewById(R.id.grid_bmi_calculator) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_bmi_calculator),
                    "বিএমআই (BMI) ক্যালকুলেটর",
                    "আপনার উচ্চতা ও ওজন দিয়ে শরীরের আদর্শ ওজন এবং রক্তদানের শারীরিক যোগ্যতা সহজেই যাচাই করুন।"));
        }

        // ৮. শিশু যত্ন ও টিকা গাইড
        if (findViewById(R.id.grid_baby_care) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_baby_care),
                    "শিশু যত্ন ও টিকা গাইড",
                    "নবজাতক ও শিশুর বয়স অনুযায়ী প্রয়োজনীয় টিকার তালিকা এবং প্রাথমিক স্বাস্থ্য সুরক্ষার তথ্য জানুন।"));
        }

        // ৯. জরুরি অ্যাম্বুলেন্স সেবা
        if (findViewById(R.id.grid_need_ambulance) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_need_ambulance),
                    "২৪ ঘণ্টা জরুরি অ্যাম্বুলেন্স",
                    "যেকোনো জরুরি মুহূর্তে দ্রুত রোগী পরিবহনের জন্য শরীয়তপুরের অ্যাম্বুলেন্স চালকদের সরাসরি কল করুন।"));
        }

        // ১০. প্রতিদিনের স্বাস্থ্য টিপস
        if (findViewById(R.id.grid_Health_tips) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_Health_tips),
                    "দৈনন্দিন স্বাস্থ্য টিপস",
                    "রক্তদানের আগে ও পরের করণীয় এবং সুস্থ জীবনযাপনের জন্য প্রয়োজনীয় স্বাস্থ্য পরামর্শ পড়ুন।"));
        }

        // ১১. বিশেষজ্ঞ ডাক্তার
        if (findViewById(R.id.grid_doctors) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_doctors),
                    "বিশেষজ্ঞ ডাক্তার",
                    "বিভিন্ন রোগের অভিজ্ঞ ও বিশেষজ্ঞ ডাক্তারদের তালিকা, চেম্বার এবং সিরিয়ালের তথ্য এখান থেকে দেখুন।"));
        }

        // ১২. নিকটবর্তী সেবা
        if (findViewById(R.id.grid_service) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_service),
                    "নিকটবর্তী সেবা",
                    "আপনার আশেপাশের হাসপাতাল, ক্লিনিক ও জরুরি স্বাস্থ্যসেবা কেন্দ্রগুলো সহজেই খুঁজে বের করুন।"));
        }

        // ১৩. গ্রুপ চার্ট
        if (findViewById(R.id.grid_blood_chart) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_blood_chart),
                    "গ্রুপ চার্ট",
                    "কোন রক্তের গ্রুপ কাকে রক্ত দিতে পারবে এবং কার কাছ থেকে নিতে পারবে তার সম্পূর্ণ চার্ট দেখুন।"));
        }

        // ১৪. যোগ্যতা যাচাই
        if (findViewById(R.id.grid_eligibility) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_eligibility),
                    "যোগ্যতা যাচাই",
                    "আপনি বর্তমানে রক্তদানের জন্য শারীরিকভাবে প্রস্তুত ও যোগ্য কি না তা সহজেই যাচাই করে নিন।"));
        }

        // ১৫. পানির হিসাব
        if (findViewById(R.id.grid_water_intake) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_water_intake),
                    "পানির হিসাব",
                    "সুস্থ থাকতে এবং রক্তদানের পর শরীরে পানির ভারসাম্য বজায় রাখতে প্রতিদিনের পানি পানের হিসাব রাখুন।"));
        }

        // ১৬. ইস্তিগফার ও দোয়া
        if (findViewById(R.id.grid_istighfar) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_istighfar),
                    "ইস্তিগফার ও দোয়া",
                    "রোগমুক্তি, সুস্থতা এবং বিপদ থেকে রক্ষার জন্য প্রয়োজনীয় দোয়া ও ইস্তিগফার এখান থেকে পড়ুন।"));
        }

        // ১৭. জরুরি হেল্পলাইন
        if (findViewById(R.id.grid_helpline) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_helpline),
                    "জরুরি হেল্পলাইন",
                    "অ্যাম্বুলেন্স, ফায়ার সার্ভিস ও জরুরি মুহূর্তে দ্রুত সহায়তার জন্য প্রয়োজনীয় হেল্পলাইন নম্বরগুলো পান।"));
        }

        // ১৮. বিশেষ সেবা
        if (findViewById(R.id.grid_special_service) != null) {
            guideList.add(new GuideItem(findViewById(R.id.grid_special_service),
                    "বিশেষ সেবা",
                    "থ্যালাসেমিয়া রোগী নিবন্ধন, স্বেচ্ছাসেবী সংগঠনের যোগাযোগ নম্বর, রক্তের স্ক্রিনিং গাইড ও জরুরি উইজেট সেবা এখান থেকে দেখুন।"));
        }

        // ১৯. রক্তের সকল অনুরোধ দেখুন লিংক
        if (findViewById(R.id.tv_home_view_all_requests) != null) {
            guideList.add(new GuideItem(findViewById(R.id.tv_home_view_all_requests),
                    "সকল রক্তের রিকোয়েস্ট দেখুন",
                    "বর্তমানে যাদের জরুরি রক্তের প্রয়োজন, সেই রোগীদের সম্পূর্ণ তালিকা ও বিস্তারিত তথ্য এখান থেকে দেখুন।"));
        }

        // ২০. রক্তদাতা তালিকার ট্যাব
        if (findViewById(R.id.navSearch) != null) {
            guideList.add(new GuideItem(findViewById(R.id.navSearch),
                    "নিবন্ধিত রক্তদাতা তালিকা",
                    "শরীয়তপুরের সকল গ্রুপের রক্তদাতাদের তালিকা দেখতে এবং সরাসরি কল করতে এখানে ক্লিক করুন।"));
        }

        // ২১. নোটিফিকেশন ঘণ্টা
        if (findViewById(R.id.btnNotification) != null) {
            guideList.add(new GuideItem(findViewById(R.id.btnNotification),
                    "জরুরি নোটিফিকেশন",
                    "নতুন কোনো রক্তের অনুরোধ বা জরুরি স্বাস্থ্য বার্তা এলে সাথে সাথে এখানে নোটিফিকেশন পাবেন।"));
        }

        // ২২. প্রোফাইল ট্যাব
        if (findViewById(R.id.navProfile) != null) {
            guideList.add(new GuideItem(findViewById(R.id.navProfile),
                    "আপনার প্রোফাইল",
                    "আপনার ব্যক্তিগত তথ্য, রক্তদানের তারিখ আপডেট এবং ডোনার স্ট্যাটাস এখান থেকে নিয়ন্ত্রণ করুন।"));
        }

        // With no target view found, nothing is added to the window.
        if (guideList.isEmpty()) return;

        // Adds the coachmark to the window's decor view so it covers the whole screen, system-bar
        // areas included.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        View coachmarkView = getLayoutInflater().inflate(R.layout.layout_feature_coachmark, rootView, false);
        rootView.addView(coachmarkView);

        SpotlightOverlayView overlayView = coachmarkView.findViewById(R.id.spotlightOverlay);
        RelativeLayout cardContainer = coachmarkView.findViewById(R.id.coachmarkCardContainer);
        TextView tvTitle = coachmarkView.findViewById(R.id.tvCoachTitle);
        TextView tvDesc = coachmarkView.findViewById(R.id.tvCoachDesc);
        TextView tvCounter = coachmarkView.findViewById(R.id.tvCoachCounter);
        TextView btnNext = coachmarkView.findViewById(R.id.btnCoachNext);
        TextView btnClose = coachmarkView.findViewById(R.id.btnCoachClose); // ✅ ক্লোজ বাটন

        // One-element array so the lambdas below can change the step index.
        int[] currentIndex = {0};

        // Draws the current step: text, counter, button label, spotlight hole and card position.
        Runnable renderStep = () -> {
            GuideItem item = guideList.get(currentIndex[0]);

            tvTitle.setText(item.title);
            tvDesc.setText(item.description);
            tvCounter.setText((currentIndex[0] + 1) + "/" + guideList.size());
            // On the last step the button reads "Finish ✓", e.g. with 22 steps at index 21.
            btnNext.setText(currentIndex[0] == guideList.size() - 1 ? "Finish ✓" : "Next  >");

            int[] location = new int[2];
            // A target on the home page is first scrolled at once fully into the page's view,
            // which ends above the bottom bar; targets outside the page don't move. Screen
            // coordinates are then read, so the spotlight matches the view wherever it lies.
            item.targetView.requestRectangleOnScreen(
                    new Rect(0, 0, item.targetView.getWidth(), item.targetView.getHeight()), true);
            item.targetView.getLocationOnScreen(location);
            float padding = 12f;

            // The hole extends 12 px past each edge of the target, e.g. a 100×50 view at (40, 300)
            // gives left 28, top 288, right 152, bottom 362.
            RectF targetRect = new RectF(
                    location[0] - padding,
                    location[1] - padding,
                    location[0] + item.targetView.getWidth() + padding,
                    location[1] + item.targetView.getHeight() + padding
            );
            overlayView.setTargetRect(targetRect);

            // ================= কার্ডের পজিশন নির্ধারণ শুরু =================
            cardContainer.post(() -> {
                int screenHeight = rootView.getHeight();
                int screenWidth = rootView.getWidth();
                int cardWidth = cardContainer.getWidth();
                int cardHeight = cardContainer.getHeight();

                // ১. হরাইজন্টাল সেন্টারিং ও এজ প্রোটেকশন
                float targetCenterX = targetRect.centerX();
                float cardHalfWidth = cardWidth / 2f;
                float calculatedX = targetCenterX - cardHalfWidth;

                float margin = 24f;
                // Centres the card under the target but keeps a 24 px margin, e.g. screen 1080,
                // card 600, target centre 1000: 700 is clamped to 1080 - 600 - 24 = 456.
                calculatedX = Math.max(margin, Math.min(calculatedX, screenWidth - cardWidth - margin));

                cardContainer.setX(calculatedX);

                // ২. ভার্টিক্যাল পজিশনিং
                float cardBottomIfBelow = targetRect.bottom + cardHeight + 40f;

                // When the card plus 40 px would run past the bottom, it goes 16 px above the
                // target but no higher than y 60, e.g. screen 2000, rect 1700-1800, card 300: 2140
                // > 2000, so y = 1384.
                if (cardBottomIfBelow > screenHeight) {
                    float topY = targetRect.top - cardHeight - 16f;
                    cardContainer.setY(Math.max(60f, topY));
                } else {
                    cardContainer.setY(targetRect.bottom + 16f);
                }
            });
            // ================= পজিশন নির্ধারণ শেষ =================
        };

        // Posted so the first step is measured only after the target views and the coachmark have
        // been laid out.
        coachmarkView.post(renderStep);

        // === ১. পরবর্তী ধাপ বাটন ===
        btnNext.setOnClickListener(v -> {
            // Moving past the last step saves the flag and removes the layer, ending the guide.
            currentIndex[0]++;
            if (currentIndex[0] < guideList.size()) {
                renderStep.run();
            } else {
                prefs.edit().putBoolean("is_home_guide_shown", true).apply();
                rootView.removeView(coachmarkView);
            }
        });

        // === ২. ক্লোজ বাটন ===
        btnClose.setOnClickListener(v -> {
            // গাইড বন্ধ করলে আর কখনো দেখানো হবে না, তাই সেভ করে রাখা হচ্ছে
            prefs.edit().putBoolean("is_home_guide_shown", true).apply();
            rootView.removeView(coachmarkView);
        });

        // ================= Animate mascot peeking in =================
        ImageView imgCoachMascot = coachmarkView.findViewById(R.id.imgCoachMascot);
        animateMascotPeekIn(imgCoachMascot);
    }

    /**
     * Slides the mascot in from the lower right with an overshoot, then gives it one small wiggle.
     */
    private void animateMascotPeekIn(ImageView mascot) {
        if (mascot == null) {
            return;
        }
        // Cancels any running animation so the start values below aren't overwritten halfway.
        mascot.animate().cancel();
        mascot.setTranslationX(140f);
        mascot.setTranslationY(45f);
        mascot.setRotation(25f);
        mascot.setAlpha(0f);
        mascot.animate()
                .translationX(0f)
                .translationY(0f)
                .rotation(0f)
                .alpha(1f)
                .setDuration(550)
                .setInterpolator(new android.view.animation.OvershootInterpolator(1.6f))
                .withEndAction(() -> mascot.animate().rotation(-8f).setDuration(140).withEndAction(() -> mascot.animate().rotation(0f).setDuration(140).start()).start())
                .start();
    }

    /**
     * Runs after onCreate and on every return to this screen, so both the connectivity check and
     * the slider timer restart here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkHomeInternet();

        // যখন ইউজার অন্য কোনো পেইজ থেকে ফিরে আসবে, তখন স্লাইডার আবার অটো-রান শুরু করবে
        if (viewPagerBanner != null) {
            // Removing first keeps a single pending run even when one is already queued.
            sliderHandler.removeCallbacks(sliderRunnable);
            sliderHandler.postDelayed(sliderRunnable, 5000);
        }
    }

    /**
     * Dismisses a showing offline dialog when the network is back; otherwise builds and shows it,
     * at most once per activity instance.
     */
    private void checkHomeInternet() {
        if (NetworkUtils.isInternetAvailable(this)) {
            if (noInternetDialog != null && noInternetDialog.isShowing()) {
                noInternetDialog.dismiss();
            }
            return;
        }

        // Once shown, later resumes while still offline show nothing, even after the user
        // dismissed the dialog.
        if (isInternetPromptShown) {
            return;
        }

        isInternetPromptShown = true;

        // ================= PREMIUM CUSTOM DIALOG BINDING =================
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_no_internet, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(true);

        noInternetDialog = builder.create();
        if (noInternetDialog.getWindow() != null) {
            noInternetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            noInternetDialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog); // ডিফল্ট এনিমেশন অক্ষুণ্ণ রাখা হলো
        }

        MaterialButton btnEnableInternet = dialogView.findViewById(R.id.btnEnableInternet);
        MaterialButton btnDismissInternet = dialogView.findViewById(R.id.btnDismissInternet);

        btnEnableInternet.setOnClickListener(v -> {
            try {
                // API 29 and above open the system connectivity panel over the app; older versions
                // open the wireless settings page.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
                } else {
                    startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                }
            } catch (Exception e) {
                // Any failure to start those screens falls back to the main Settings screen.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });

        btnDismissInternet.setOnClickListener(v -> {
            noInternetDialog.dismiss();
        });

        noInternetDialog.show();
    }

    /**
     * Ticker text view, bound in onCreate before startLiveNoticeScroll is called.
     */
    TextView tvLiveNotice;

    // ================= লাইভ নোটিশ স্ক্রলিং টিকার =================
    private void startLiveNoticeScroll() {
        View tickerContainer = findViewById(R.id.tickerContainer);
        if (tvLiveNotice == null || tickerContainer == null) return;

        // ✅ ম্যানুয়াল স্ক্রোল প্রতিরোধ করার জন্য টাচ আটকে দেওয়া হলো
        tickerContainer.setOnTouchListener((v, event) -> true);

        // পুরোনো অ্যানিমেশন থাকলে মুছে ফেলা হচ্ছে
        tvLiveNotice.post(() -> {
            tvLiveNotice.clearAnimation();

            int containerWidth = tickerContainer.getWidth();
            float textWidth = tvLiveNotice.getWidth();

            // When the view has no width yet, the rendered text width from its paint is used
            // instead.
            if (textWidth <= 0) {
                String content = tvLiveNotice.getText().toString();
                textWidth = tvLiveNotice.getPaint().measureText(content);
            }

            // Starts just past the container's right edge and ends once the text's right edge has
            // left on the left side.
            android.view.animation.TranslateAnimation scrollAnimation = new android.view.animation.TranslateAnimation(
                    android.view.animation.Animation.ABSOLUTE, (float) containerWidth,
                    android.view.animation.Animation.ABSOLUTE, -textWidth,
                    android.view.animation.Animation.ABSOLUTE, 0,
                    android.view.animation.Animation.ABSOLUTE, 0
            );

            // স্পিড মেইনটেইন করার জন্য দূরত্বের হিসাব
            float totalDistance = containerWidth + textWidth;
            long speedPerPixel = 8L;
            scrollAnimation.setDuration((long) (totalDistance * speedPerPixel));

            // ✅ RepeatMode.RESTART এবং INFINITE করা হলো যাতে কখনো না থামে
            scrollAnimation.setRepeatCount(android.view.animation.Animation.INFINITE);
            scrollAnimation.setRepeatMode(android.view.animation.Animation.RESTART);
            scrollAnimation.setInterpolator(new android.view.animation.LinearInterpolator());

            tvLiveNotice.startAnimation(scrollAnimation);
        });
    }



    // ================= অটো ব্যানার স্লাইডার সেটআপ =================
    private void setupHomeBannerSlider() {
        viewPagerBanner = findViewById(R.id.viewPagerBanner);
        layoutSliderDots = findViewById(R.id.layoutSliderDots);

        // Without the pager nothing here runs, including the counter listeners, and
        // homeBannerAdapter stays null.
        if (viewPagerBanner == null) return;

        // ✅ ডাবল লুপ এড়াতে পুরোনো সব কলব্যাক মুছে দেওয়া হলো
        sliderHandler.removeCallbacksAndMessages(null);

        // স্লাইডারের তিনটি ছবি
        List<Integer> imageList = Arrays.asList(R.drawable.slidemodel1, R.drawable.slidemodel2, R.drawable.slidemodel3);

        homeBannerAdapter = new HomeBannerAdapter(imageList);
        viewPagerBanner.setAdapter(homeBannerAdapter);

        // স্লাইডারের ডট কাঠামো সেটআপ (০ নম্বর ইনডেক্স থেকে শুরু)
        setupSliderDots(4, 0);

        // ✅ ম্যানুয়াল ও অটোমেটিক উভয় ক্ষেত্রেই পেজ বদলালে ডট আপডেট হবে
        viewPagerBanner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Fires for manual swipes and for the runnable's own page changes; it redraws the dots
            // and restarts the 5-second wait from this page.
            @Override
            public void onPageSelected(int position) {
                setupSliderDots(4, position);

                // পেজ বদলানোর পর অটো-স্লাইড টাইমার আবার শুরু করা হচ্ছে
                sliderHandler.removeCallbacks(sliderRunnable);
                sliderHandler.postDelayed(sliderRunnable, 5000);
            }
        });

        // অটোমেটিক চলার টাইমার শুরু
        sliderHandler.postDelayed(sliderRunnable, 5000);


        // ================= রিয়াল-টাইম ডাটাবেজ কাউন্টার =================

        // ফায়ারবেস রুট ইনিশিয়ালাইজেশন
        com.google.firebase.database.DatabaseReference rootDbRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();

        // ১. মোট রক্তের অনুরোধ (না থাকলে BloodRequests গুনে প্রথমবার সেট করা হয়)
        requestCountRef = rootDbRef.child("AppStats").child("totalBloodRequests");
        requestCountListener = requestCountRef.addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(@androidx.annotation.NonNull com.google.firebase.database.DataSnapshot snapshot) {
                if (snapshot.exists() && snapshot.getValue() != null) {
                    long totalRequests = snapshot.getValue(Long.class);
                    // The long is cast to int before conversion, so values past the int range
                    // would wrap.
                    homeBannerAdapter.updateRequestCount(toBanglaNumber((int) totalRequests));
                } else {
                    rootDbRef.child("BloodRequests").addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
                        @Override
                        public void onDataChange(@androidx.annotation.NonNull com.google.firebase.database.DataSnapshot reqSnap) {
                            long initialCount = reqSnap.getChildrenCount();
                            // Writing the seed value fires the outer listener again, which then
                            // takes the exists branch.
                            rootDbRef.child("AppStats").child("totalBloodRequests").setValue(initialCount);
                            homeBannerAdapter.updateRequestCount(toBanglaNumber((int) initialCount));
                        }
                        @Override public void onCancelled(@androidx.annotation.NonNull com.google.firebase.database.DatabaseError error) {}
                    });
                }
            }
            @Override public void onCancelled(@androidx.annotation.NonNull com.google.firebase.database.DatabaseError error) {}
        });

        // ২. মোট নিবন্ধিত রক্তদাতাদের সংখ্যা (না থাকলে Donors গুনে প্রথমবার সেট করা হয়)
        donorCountRef = rootDbRef.child("AppStats").child("totalRegisteredDonors");
        donorCountListener = donorCountRef.addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(@androidx.annotation.NonNull com.google.firebase.database.DataSnapshot snapshot) {
                if (snapshot.exists() && snapshot.getValue() != null) {
                    long totalDonors = snapshot.getValue(Long.class);
                    homeBannerAdapter.updateDonorCount(toBanglaNumber((int) totalDonors));
                } else {
                    rootDbRef.child("Donors").addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
                        @Override
                        public void onDataChange(@androidx.annotation.NonNull com.google.firebase.database.DataSnapshot userSnap) {
                            long initialDonors = userSnap.getChildrenCount();
                            // The seed write fires the outer listener again with the stored value.
                            rootDbRef.child("AppStats").child("totalRegisteredDonors").setValue(initialDonors);
                            homeBannerAdapter.updateDonorCount(toBanglaNumber((int) initialDonors));
                        }
                        @Override public void onCancelled(@androidx.annotation.NonNull com.google.firebase.database.DatabaseError error) {}
                    });
                }
            }
            @Override public void onCancelled(@androidx.annotation.NonNull com.google.firebase.database.DatabaseError error) {}
        });

    }


    /**
     * Stops auto-sliding while the screen is not in the foreground; onResume starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // অ্যাপের অন্য পেইজে গেলে অটো-স্লাইড থামিয়ে দেওয়া হবে
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    /**
     * Removes the live value listeners, so a finished or recreated screen is neither kept nor
     * updated any more.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (badgeListener != null) badgeQuery.removeEventListener(badgeListener);
        if (requestListener != null) requestQuery.removeEventListener(requestListener);
        if (requestCountListener != null) requestCountRef.removeEventListener(requestCountListener);
        if (donorCountListener != null) donorCountRef.removeEventListener(donorCountListener);
    }

    // ================= ব্যানারের নিচের ডট তৈরি করার মেথড =================
    private void setupSliderDots(int totalCount, int activeIndex) {
        // Without the dot container the call does nothing, so the pager still works without dots.
        if (layoutSliderDots == null) return; // এখানে একটা সেফটি লক বসানো হলো
        layoutSliderDots.removeAllViews();
        for (int i = 0; i < totalCount; i++) {
            android.widget.TextView dot = new android.widget.TextView(this);
            dot.setText("●");
            dot.setTextSize(10);
            dot.setPadding(4, 0, 4, 0);

            if (i == activeIndex) {
                dot.setTextColor(android.graphics.Color.WHITE);
            } else {
                dot.setTextColor(android.graphics.Color.parseColor("#80FFFFFF")); // অর্ধ-স্বচ্ছ সাদা ডট
            }
            layoutSliderDots.addView(dot);
        }
    }

    // ================= ইংরেজি সংখ্যাকে বাংলা সংখ্যায় রূপান্তর করার মেথড =================
    private String toBanglaNumber(int number) {
        return String.valueOf(number)
                .replace("0", "০").replace("1", "১").replace("2", "২")
                .replace("3", "৩").replace("4", "৪").replace("5", "৫")
                .replace("6", "৬").replace("7", "৭").replace("8", "৮")
                .replace("9", "৯");
    }
}
