/*
 * Shows the app's About screen: it fills in the installed version name and wires each contact row
 * to an outside action. The email row opens a mail composer, and the other rows pass a fixed or
 * package-derived web address to openUrl. openUrl turns any failure to launch into a short toast.
 * The screen holds no state beyond its views, and every listener is set once in onCreate.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class AboutAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        // ব্যাক বাটন হ্যান্ডেল করা
        View btnBackCategory = findViewById(R.id.btnBackCategory);
        // Only the back view is null-checked; the other rows are used directly, so their ids must
        // exist in activity_about_app or onCreate throws.
        if (btnBackCategory != null) {
            btnBackCategory.setOnClickListener(v -> finish());
        }

        // ডাইনামিক ভার্সন নাম সেট করা
        TextView tvAppVersion = findViewById(R.id.tvAppVersion);
        try {
            // The version comes from the installed package at run time. If the lookup throws, the
            // label falls back to the fixed text in the catch instead of leaving the field blank.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvAppVersion.setText("Version " + pInfo.versionName);
        } catch (Exception e) {
            tvAppVersion.setText("Version 1.0.0");
        }

        // ক্লিক লিসেনারসমূহ সেট করা
        LinearLayout btnEmail = findViewById(R.id.btnContactEmail);
        LinearLayout btnFacebook = findViewById(R.id.btnContactFacebook);
        LinearLayout btnFacebookGroup = findViewById(R.id.btnFacebookGroup);
        LinearLayout btnWhatsapp = findViewById(R.id.btnContactWhatsapp);
        LinearLayout btnRateApp = findViewById(R.id.btnRateApp);
        LinearLayout btnDeveloperProfile = findViewById(R.id.btnDeveloperProfile);

        // ১. ইমেইল পাঠানোর ফিচার
        btnEmail.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle mail. When
            // none is installed, startActivity throws and the catch shows a toast.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:support@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "রক্তসেতু শরীয়তপুর - সাপোর্ট ও যোগাযোগ");
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "ফোনে কোনো ইমেইল অ্যাপ পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
            }
        });

        // ২. ফেসবুক পেজ ভিজিট ফিচার
        btnFacebook.setOnClickListener(v -> {
            String url = "https://www.facebook.com/share/example-page/";
            openUrl(url);
        });

        // ৩. ফেসবুক গ্রুপ ভিজিট ফিচার
        btnFacebookGroup.setOnClickListener(v -> {
            String url = "https://www.facebook.com/share/g/example-group/";
            openUrl(url);
        });

        // ৪. হোয়াটসঅ্যাপ চ্যাট ফিচার
        btnWhatsapp.setOnClickListener(v -> {
            String url = "https://wa.me/15550100123";
            openUrl(url);
        });

        // ৫. অ্যাপ রেট ও প্লে-স্টোর ফিচার
        btnRateApp.setOnClickListener(v -> {
            // The store link is built from getPackageName(), so it always points at whatever
            // package id this build was installed under.
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            openUrl(url);
        });

        // ৬. ডেভেলপার প্রোফাইল ভিজিট ফিচার
        btnDeveloperProfile.setOnClickListener(v -> {
            String url = "https://www.facebook.com/share/example-profile/";
            openUrl(url);
        });
    }

    /**
     * Every link row goes through openUrl. If no installed app can handle the ACTION_VIEW intent,
     * startActivity throws, and the user sees a toast instead of a crash.
     */
    private void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "লিংকটি ওপেন করা সম্ভব হচ্ছে না", Toast.LENGTH_SHORT).show();
        }
    }
}
