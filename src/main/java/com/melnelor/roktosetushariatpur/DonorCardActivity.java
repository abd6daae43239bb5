/*
 * Shows a donor certificate card filled from the profile saved locally in SharedPreferences, and
 * lets the user share that card as a PNG image. onCreate binds the views and fills them once
 * through loadDonorCertificateData. It then wires the back button to finish and both share buttons
 * to shareCardAsImage. Sharing renders the card view, as it is already laid out, into a bitmap. It
 * writes the bitmap to a fixed file in the app cache and hands a FileProvider content URI to the
 * system share chooser.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DonorCardActivity extends AppCompatActivity {

    FrameLayout certificateCardView;
    TextView tvCertDonorName, tvCertBloodGroup, tvCertTotalDonation, tvCertLocationPhone, tvCertIssueDate, tvCertId;
    ImageButton btnBackCard, btnTopShareCard;
    MaterialButton btnShareCertificateImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donor_card);

        // 1. Initialize Views
        certificateCardView = findViewById(R.id.certificateCardView);
        tvCertDonorName = findViewById(R.id.tvCertDonorName);
        tvCertBloodGroup = findViewById(R.id.tvCertBloodGroup);
        tvCertTotalDonation = findViewById(R.id.tvCertTotalDonation);
        tvCertLocationPhone = findViewById(R.id.tvCertLocationPhone);
        tvCertIssueDate = findViewById(R.id.tvCertIssueDate);
        tvCertId = findViewById(R.id.tvCertId);
        btnBackCard = findViewById(R.id.btnBackCard);
        btnTopShareCard = findViewById(R.id.btnTopShareCard);
        btnShareCertificateImage = findViewById(R.id.btnShareCertificateImage);

        // 2. Load Data from SharedPreferences
        loadDonorCertificateData();

        // 3. Setup Listeners
        btnBackCard.setOnClickListener(v -> finish());
        
        // Both share buttons call the same routine, so they behave identically.
        btnTopShareCard.setOnClickListener(v -> shareCardAsImage());
        btnShareCertificateImage.setOnClickListener(v -> shareCardAsImage());
    }

    /**
     * The getString defaults apply only when a key is missing. A key stored as an empty string
     * still comes back empty, which is why the name and blood group are checked again with isEmpty
     * below.
     */
    private void loadDonorCertificateData() {
        SharedPreferences sp = getSharedPreferences("RoktoSetuPrefs", MODE_PRIVATE);
        String name = sp.getString("user_name", "রক্তযোদ্ধা");
        String bloodGroup = sp.getString("user_blood_group", "O+");
        String phone = sp.getString("user_phone", "");
        String upazila = sp.getString("user_upazila", "শরীয়তপুর");
        String district = sp.getString("user_district", "শরীয়তপুর");
        int totalDonations = sp.getInt("user_total_donations", 0);

        // Populate views
        tvCertDonorName.setText(!name.isEmpty() ? name : "রক্তযোদ্ধা");
        tvCertBloodGroup.setText("রক্তের গ্রুপ: " + (!bloodGroup.isEmpty() ? bloodGroup : "O+"));
        tvCertTotalDonation.setText("মোট রক্তদান: " + totalDonations + " বার");
        
        // An empty upazila is dropped instead of being replaced. For example, upazila "" and
        // district "D" give "D", while "U" and "D" give "U, D".
        String fullLocation = upazila.isEmpty() ? district : upazila + ", " + district;
        // The phone part, with its separator, is appended only when a phone number is stored.
        tvCertLocationPhone.setText("📍 " + fullLocation + (!phone.isEmpty() ? "  •  📞 " + phone : ""));

        // The issue date is the current day every time the screen opens. Month names are always
        // English whatever the device locale.
        String date = new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).format(new Date());
        tvCertIssueDate.setText("তারিখ: " + date);
        
        // The certificate number is the last five characters of the phone. For example,
        // "0123456789" gives "56789", shown as "SHR-56789". A phone shorter than five characters
        // falls back to the same fixed code for every such user.
        String uniqueCode = phone.length() >= 5 ? phone.substring(phone.length() - 5) : "78214";
        tvCertId.setText("সনদ নং: SHR-" + uniqueCode);
    }

    /**
     * Needs the card to be laid out already. If its width or height is 0, createBitmap throws
     * IllegalArgumentException, which reaches the catch block below.
     */
    private void shareCardAsImage() {
        try {
            // Generate bitmap of the certificate card view
            Bitmap bitmap = Bitmap.createBitmap(
                    certificateCardView.getWidth(),
                    certificateCardView.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            // Paints the card and its children, at their current size, onto the bitmap.
            certificateCardView.draw(canvas);

            // Save bitmap to cache
            File cachePath = new File(getCacheDir(), "certificates");
            if (!cachePath.exists()) {
                // The result of mkdirs is ignored. A failure shows up as an exception when the
                // file is opened below.
                cachePath.mkdirs();
            }
            // The file name is fixed, so each share overwrites the previous image instead of
            // adding new files.
            File imageFile = new File(cachePath, "roktosetu_certificate.png");
            FileOutputStream stream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();

            // Use FileProvider to provide sharing intent
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
            if (contentUri != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "🏅 রক্তসেতু শরীয়তপুর — ডিজিটাল রক্তদাতা সম্মাননা সনদ");
                // Gives the receiving app temporary read access to the content URI. Without it,
                // the target app could not open the image.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "সম্মাননা সনদটি শেয়ার করুন"));
            }
        } catch (Exception e) {
            // Any failure while rendering, writing or building the URI ends here, with the
            // exception message added to the toast.
            Toast.makeText(this, "ছবি শেয়ার করতে সমস্যা হয়েছে: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
