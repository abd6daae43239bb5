/*
 * Tracks today's water intake in millilitres, stored in private shared preferences under a date
 * key so the total starts over each new day. onCreate loads or resets the stored value, then the
 * add and reset buttons change currentWaterMl. Each change is persisted immediately and then
 * redrawn by updateWaterUI, which derives the amount text, glass count, progress and status
 * message.
 */
package com.melnelor.roktosetushariatpur;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnelor.adapter.BannerAdAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WaterTrackerActivity extends AppCompatActivity {

    private TextView tvWaterAmount, tvWaterStatus, tvGlassCount;
    private ProgressBar progressBarWater;
    private SharedPreferences prefs;

    /**
     * The in-memory total mirrors the "water_ml" preference after every change. It has no upper
     * cap, so repeated adds can exceed the goal.
     */
    private int currentWaterMl = 0; // Current water intake in ml
    private final int DAILY_GOAL_ML = 2000; // Target 2000ml (8 glasses)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_water_tracker);

        if (findViewById(R.id.main) != null) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }

        // Load Banner Ad
        BannerAdAdapter.loadBanner(this);

        // Initialize Views
        findViewById(R.id.btnBackWater).setOnClickListener(v -> finish());
        tvWaterAmount = findViewById(R.id.tvWaterAmount);
        tvGlassCount = findViewById(R.id.tvGlassCount);
        tvWaterStatus = findViewById(R.id.tvWaterStatus);
        progressBarWater = findViewById(R.id.progressBarWater);

        // Load stored water data from SharedPreferences
        prefs = getSharedPreferences("WaterTrackerPrefs", MODE_PRIVATE);
        // The day key uses the device's default locale and time zone, so the reset happens at
        // local midnight.
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String savedDate = prefs.getString("saved_date", "");

        // On first launch savedDate falls back to the empty default, which never equals a
        // formatted date, so the first run follows the new-day path and stores today's key.
        if (!todayDate.equals(savedDate)) {
            // New day reset
            currentWaterMl = 0;
            prefs.edit().putString("saved_date", todayDate).putInt("water_ml", 0).apply();
        } else {
            currentWaterMl = prefs.getInt("water_ml", 0);
        }

        updateWaterUI();

        // Add Water Listeners
        findViewById(R.id.btnAdd250ml).setOnClickListener(v -> addWater(250));
        findViewById(R.id.btnAdd500ml).setOnClickListener(v -> addWater(500));

        // Reset Listener
        findViewById(R.id.btnResetWater).setOnClickListener(v -> {
            currentWaterMl = 0;
            // The manual reset clears only the amount. saved_date is left as is, so the total
            // keeps counting toward the same day.
            prefs.edit().putInt("water_ml", 0).apply();
            updateWaterUI();
            Toast.makeText(WaterTrackerActivity.this, "আজকের পানির হিসাব রিসেট করা হয়েছে", Toast.LENGTH_SHORT).show();
        });
    }

    private void addWater(int ml) {
        // The screen may stay open past midnight, so the day is checked again and a new day's
        // water starts from 0 instead of adding to the previous day's total.
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        if (!todayDate.equals(prefs.getString("saved_date", ""))) {
            currentWaterMl = 0;
            prefs.edit().putString("saved_date", todayDate).apply();
        }
        currentWaterMl += ml;
        // apply() writes asynchronously, and the UI is updated right away from the in-memory
        // value.
        prefs.edit().putInt("water_ml", currentWaterMl).apply();
        updateWaterUI();
    }

    private void updateWaterUI() {
        tvWaterAmount.setText(currentWaterMl + " / " + DAILY_GOAL_ML + " মি.লি.");

        // Calculate glasses (1 glass = 250ml)
        int glasses = currentWaterMl / 250;
        tvGlassCount.setText("মোট " + glasses + " গ্লাস পানি পান করেছেন (লক্ষ্য: ৮ গ্লাস)");

        // Progress is clamped at the goal. For example, 2500 ml sets progress 2000 while the text
        // still shows 2500.
        int progress = Math.min(currentWaterMl, DAILY_GOAL_ML);
        progressBarWater.setProgress(progress);

        if (currentWaterMl >= DAILY_GOAL_ML) {
            tvWaterStatus.setText("🎉 দারুণ! আজকের পানি পানের লক্ষ্যমাত্রা পূর্ণ হয়েছে!");
        } else {
            // Only reached below the goal, so remaining is always positive. For example, 750 ml
            // leaves 1250 ml.
            int remaining = DAILY_GOAL_ML - currentWaterMl;
            tvWaterStatus.setText("লক্ষ্য পূরণে আরও " + remaining + " মি.লি. পানি প্রয়োজন");
        }
    }
}
