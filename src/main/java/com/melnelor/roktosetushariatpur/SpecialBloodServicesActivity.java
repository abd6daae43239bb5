/*
 * Shows a menu of special blood-service sections and opens the matching screen when a card is
 * tapped. onCreate pads the root view by the system bar insets, loads a banner ad through
 * BannerAdAdapter, lets the toolbar's navigation icon close the screen, and gives each of the five
 * menu cards a listener that starts one activity with a plain Intent.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnelor.adapter.BannerAdAdapter;

public class SpecialBloodServicesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_special_blood_services);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        BannerAdAdapter.loadBanner(this);

        Toolbar toolbar = findViewById(R.id.toolbarSpecialServices);
        // The navigation icon only finishes this activity, which returns to whatever screen opened
        // it.
        toolbar.setNavigationOnClickListener(v -> finish());

        findViewById(R.id.cardThalassemiaMenu).setOnClickListener(v -> {
            startActivity(new Intent(this, ThalassemiaPatientsActivity.class));
        });

        findViewById(R.id.cardOrganizationsMenu).setOnClickListener(v -> {
            startActivity(new Intent(this, VolunteerOrganizationsActivity.class));
        });

        findViewById(R.id.cardScreeningMenu).setOnClickListener(v -> {
            startActivity(new Intent(this, BloodScreeningGuideActivity.class));
        });

        // Human Anatomy menu navigation
        findViewById(R.id.cardHumanBodyMenu).setOnClickListener(v -> {
            startActivity(new Intent(this, HumanAnatomyActivity.class));
        });

        // Only the quiz card is null-checked, so a layout without it still opens; the other four
        // cards are assumed to exist.
        View cardQuiz = findViewById(R.id.cardBloodQuizMenu);
        if (cardQuiz != null) {
            cardQuiz.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), QuizCategoryActivity.class);
                startActivity(intent);
            });
        }
    }
}
