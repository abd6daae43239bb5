/*
 * Implements a tap counter whose value lives in the count field, is shown in tvTasbihCount, and is
 * written to the IstighfarPrefs store after every change, so it survives restarts. onCreate
 * reloads the stored value, the count button increments it, and the reset button zeroes it.
 */
package com.melnelor.roktosetushariatpur;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class IstighfarActivity extends AppCompatActivity {

    private int count = 0;
    private TextView tvTasbihCount;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_istighfar);

        // Padding for system insets
        if (findViewById(R.id.main) != null) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }

        // Back button click listener
        findViewById(R.id.btnBackIstighfar).setOnClickListener(v -> {
            finish();
        });

        tvTasbihCount = findViewById(R.id.tvTasbihCount);
        prefs = getSharedPreferences("IstighfarPrefs", MODE_PRIVATE);
        
        // Load saved count
        count = prefs.getInt("tasbih_count", 0);
        // On first launch no value is stored, so the getInt default shows 0.
        tvTasbihCount.setText(String.valueOf(count));

        // Increment tasbih counter button
        findViewById(R.id.btnCountTasbih).setOnClickListener(v -> {
            count++;
            tvTasbihCount.setText(String.valueOf(count));
            // Saving on every tap with apply means there is no separate save step, and nothing is
            // lost if the activity ends between taps.
            prefs.edit().putInt("tasbih_count", count).apply();
        });

        // Reset counter button
        findViewById(R.id.btnResetTasbih).setOnClickListener(v -> {
            count = 0;
            // The field, the view and the stored value are all set to 0 together so the three stay
            // equal.
            tvTasbihCount.setText("0");
            prefs.edit().putInt("tasbih_count", 0).apply();
            Toast.makeText(this, "কাউন্টার রিসেট করা হয়েছে", Toast.LENGTH_SHORT).show();
        });
    }
}
