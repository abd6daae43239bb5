/*
 * Shows the pregnancy-care home screen: a back button, a banner ad, a four-image slider and a menu
 * whose entries open other screens. Menu views, titles and target activities are kept in parallel
 * arrays matched by index, so entry i shows menuTitles[i] and opens activities[i].
 */
package com.melnelor.pregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melnelor.adapter.BannerAdAdapter;
import com.melnelor.roktosetushariatpur.R;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;

public class PregnancyCareActivity extends AppCompatActivity {
    LinearLayout[] menuItems;
    /**
     * Targets for the menu entries, in the same order as menuItems. Every menu view needs a class
     * at its index here, or tapping it fails with an index error.
     */
    Class<?>[] activities = {
            WeeklyGuideActivity.class,
            DoctorCareActivity.class
    };

    /**
     * Only the first menuItems.length titles are read; with two menu views, only the first two
     * titles are displayed.
     */
    String[] menuTitles = {
            "সপ্তাহ অনুযায়ী গাইড",
            "ডাক্তার ও চেকআপ",
            "খাবার ও পুষ্টি",
            "ওষুধ ও ভিটামিন",
            "মায়ের শারীরিক যত্ন",
            "শিশুর বিকাশ",
            "ব্যায়াম ও বিশ্রাম",
            "মানসিক স্বাস্থ্য",
            "বিপদজনক লক্ষণ",
            "প্রসবের প্রস্তুতি",
            "প্রসবের পর মায়ের যত্ন",
            "নবজাতকের যত্ন",
            "মায়ের বুকের দুধ",
            "মা ও শিশুর টিকা",
            "সাধারণ প্রশ্নোত্তর"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnancy_care);

        //  Back button functionality
        Toolbar backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> finish());

        //  Load Google banner ad
        BannerAdAdapter.loadBanner(this);


        // Each slide uses ScaleTypes.FIT so the whole banner image stays visible inside the
        // slider.
        ImageSlider image_slider = findViewById(R.id.image_slider);
        ArrayList<SlideModel> slideModels = new ArrayList<>();

        slideModels.add(
                new SlideModel(
                        R.drawable.pregnancy_banner1,
                        ScaleTypes.FIT
                )
        );

        slideModels.add(
                new SlideModel(
                        R.drawable.pregnancy_banner2,
                        ScaleTypes.FIT
                )
        );

        slideModels.add(
                new SlideModel(
                        R.drawable.pregnancy_banner3,
                        ScaleTypes.FIT
                )
        );

        slideModels.add(
                new SlideModel(
                        R.drawable.pregnancy_banner4,
                        ScaleTypes.FIT
                )
        );

        image_slider.setImageList(slideModels);

        menuItems = new LinearLayout[] {
                findViewById(R.id.menu1),
                findViewById(R.id.menu2)
        };

        // Each menu view must contain a TextView with id menuTitle, which receives the title at
        // the same index.
        for (int i = 0; i < menuItems.length; i++) {

            TextView title = menuItems[i].findViewById(R.id.menuTitle);
            title.setText(menuTitles[i]);

            // The click listener captures this copy, so each entry opens the activity at its own
            // index.
            int position = i; // effectively final copy for the lambdas

            menuItems[i].setOnClickListener(v -> {
                Intent intent = new Intent(this, activities[position]);
                startActivity(intent);
            });

            menuItems[i].setOnClickListener(v -> {
                Intent intent = new Intent(this, activities[position]);
                startActivity(intent);
            });

        }
    }
}
