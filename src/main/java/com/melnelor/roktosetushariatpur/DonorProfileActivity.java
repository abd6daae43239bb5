/*
 * Shows one donor's profile using values passed in the launching Intent. It then keeps that
 * profile current by listening to the donor's record in Firebase Realtime Database, under "Donors"
 * keyed by the trimmed phone. The first render and every live update both go through updateUI,
 * which fills in fallbacks and picks the availability styling, badge and reliability text. The
 * fields donorName, donorPhone and donorBlood are shared state. The live listener overwrites the
 * name and blood group, and the button handlers read all three at click time. The phone always
 * keeps its Intent value.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnelor.model.UserModel;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class DonorProfileActivity extends AppCompatActivity {

    private TextView tv_profile_blood_group, tv_profile_name, tv_profile_badge, tv_profile_location, tv_profile_availability;
    private TextView tv_stat_donations, tv_stat_last_date, tv_stat_reliability;
    private TextView tv_profile_phone, tv_profile_area_detail;
    private MaterialButton btn_action_call, btn_action_request;
    private Toolbar btn_back_profile;

    /**
     * These start empty but are replaced by the Intent extras in onCreate. They become null when
     * an extra is absent, so every reader checks for null.
     */
    private String donorName = "";
    private String donorPhone = "";
    private String donorBlood = "";

    private DatabaseReference donorRef;
    private ValueEventListener donorListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_donor_profile);
        // Pads the root view by the system bar insets so content is not drawn under the status and
        // navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Initialize layout back button
        View btnBack = findViewById(R.id.btnBackCategory);
        // findViewById returns null when this layout has no such id, so the listener is attached
        // only if the view exists.
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> finish());
        }

        // 1. Initialize Views
        tv_profile_blood_group = findViewById(R.id.tv_profile_blood_group);
        tv_profile_name = findViewById(R.id.tv_profile_name);
        tv_profile_badge = findViewById(R.id.tv_profile_badge);
        tv_profile_location = findViewById(R.id.tv_profile_location);
        tv_profile_availability = findViewById(R.id.tv_profile_availability);

        tv_stat_donations = findViewById(R.id.tv_stat_donations);
        tv_stat_last_date = findViewById(R.id.tv_stat_last_date);
        tv_stat_reliability = findViewById(R.id.tv_stat_reliability);

        tv_profile_phone = findViewById(R.id.tv_profile_phone);
        tv_profile_area_detail = findViewById(R.id.tv_profile_area_detail);

        btn_action_call = findViewById(R.id.btn_action_call);
        btn_action_request = findViewById(R.id.btn_action_request);

        // Setup back navigation
        if (btn_back_profile != null) {
            btn_back_profile.setNavigationOnClickListener(v -> finish());
        }

        // 2. Extract incoming values
        Intent intent = getIntent();
        donorName = intent.getStringExtra("name");
        donorPhone = intent.getStringExtra("phone");
        donorBlood = intent.getStringExtra("bloodGroup");
        String district = intent.getStringExtra("district");
        String upazila = intent.getStringExtra("upazila");
        String lastDate = intent.getStringExtra("lastDonationDate");
        int totalDonations = intent.getIntExtra("totalDonations", 0);
        // When the extra is missing, the donor is shown as available.
        boolean availableState = intent.getBooleanExtra("isAvailable", true);

        // Render initial layout
        updateUI(donorName, donorBlood, donorPhone, upazila, district, lastDate, totalDonations, availableState);

        // 3. Live sync with this donor's Firebase record
        if (donorPhone != null && !donorPhone.trim().isEmpty()) {
            donorRef = FirebaseDatabase.getInstance().getReference("Donors")
                    .child(donorPhone.trim());
            donorListener = donorRef
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // If the record does not exist, the render from the Intent stays in
                            // place.
                            if (snapshot.exists()) {
                                UserModel liveUser = snapshot.getValue(UserModel.class);
                                if (liveUser != null) {
                                    // Update cached donor fields
                                    DonorProfileActivity.this.donorName = liveUser.getName();
                                    DonorProfileActivity.this.donorBlood = liveUser.getBloodGroup();
                                    
                                    int liveTotalDonations = liveUser.getTotalDonations();
                                    // The raw child value overrides the model's count.
                                    // String.valueOf followed by parseInt turns a number stored as
                                    // a Long, or as a numeric string, into an int. For example, a
                                    // stored 3 becomes "3" and then 3.
                                    if (snapshot.hasChild("totalDonations") && snapshot.child("totalDonations").getValue() != null) {
                                        liveTotalDonations = Integer.parseInt(String.valueOf(snapshot.child("totalDonations").getValue()));
                                    }

                                    // Re-render with latest live data
                                    updateUI(liveUser.getName(), liveUser.getBloodGroup(), donorPhone, liveUser.getUpazila(), 
                                            liveUser.getDistrict(), liveUser.getLastDonationDate(), liveTotalDonations, liveUser.isAvailable());
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                        }
                    });
        }

        // 4. Button listeners
        btn_action_call.setOnClickListener(v -> makePhoneCall());

        // The message is built at click time from the current fields. A null name gets a fallback,
        // and a null blood group or phone becomes empty. The positive button dials exactly as the
        // call button does.
        btn_action_request.setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setTitle("🩸 সরাসরি রক্তের অনুরোধ")
                    .setMessage((donorName != null ? donorName : "রক্তদাতা") + "-কে রক্তের প্রয়োজনে অনুরোধ পাঠাতে চান?\n\nরক্তের গ্রুপ: " + (donorBlood != null ? donorBlood : "") + "\nফোন: " + (donorPhone != null ? donorPhone : ""))
                    .setPositiveButton("কল করে জানান", (dialog, which) -> makePhoneCall())
                    .setNegativeButton("বাতিল", null)
                    .show();
        });
    }

    @Override
    protected void onDestroy() {
        // The live listener is removed so a closed profile is neither updated nor kept alive.
        if (donorRef != null && donorListener != null) {
            donorRef.removeEventListener(donorListener);
        }
        super.onDestroy();
    }

    /**
     * Every null or empty text input is replaced by a fallback. The headline location and the
     * detail area show the same combined string.
     */
    private void updateUI(String name, String bloodGroup, String phone, String upazila, String district, String lastDate, int totalDonations, boolean availableState) {
        // Headline
        tv_profile_blood_group.setText(bloodGroup != null && !bloodGroup.isEmpty() ? bloodGroup : "?");
        tv_profile_name.setText(name != null && !name.isEmpty() ? name : "নাম পাওয়া যায়নি");

        // Compile Area
        String upaz = (upazila != null && !upazila.isEmpty()) ? upazila : "শরীয়তপুর";
        String dist = (district != null && !district.isEmpty()) ? district : "শরীয়তপুর";
        String fullLoc = upaz + ", " + dist;
        tv_profile_location.setText("📍 " + fullLoc);
        tv_profile_area_detail.setText(fullLoc);

        // Contacts
        tv_profile_phone.setText(phone != null && !phone.isEmpty() ? phone : "তথ্য নেই");

        // Stats
        tv_stat_donations.setText(totalDonations + " বার");
        tv_stat_last_date.setText(lastDate != null && !lastDate.isEmpty() ? lastDate : "নতুন ডোনার");

        // Availability UI rendering
        if (availableState) {
            // Available Theme Elements (Green)
            tv_profile_availability.setText("🟢 রক্তদানের জন্য এখনই প্রস্তুত (Available Now)");
            tv_profile_availability.setBackgroundColor(Color.parseColor("#ECFDF5"));
            tv_profile_availability.setTextColor(Color.parseColor("#047857"));

            // Badges
            if (totalDonations >= 5) {
                tv_profile_badge.setText("💎 গোল্ড রক্তযোদ্ধা • ভেরিফায়েড");
            } else {
                tv_profile_badge.setText("💎 একটিভ রক্তদাতা • ভেরিফায়েড");
            }
            // Reliability is fixed text for each state, not computed from the stats.
            tv_stat_reliability.setText("১০০%");
        } else {
            // Unavailable Theme Elements (Red/Muted)
            tv_profile_availability.setText("🔴 বর্তমানে বিশ্রামে আছেন (Not Available)");
            tv_profile_availability.setBackgroundColor(Color.parseColor("#FEF2F2"));
            tv_profile_availability.setTextColor(Color.parseColor("#B91C1C"));

            tv_profile_badge.setText("⏳ বিশ্রামে আছেন");
            tv_stat_reliability.setText("৮৫%");
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user must press call. It
     * needs no call permission. The blank check uses the trimmed value, but the number is dialled
     * untrimmed.
     */
    private void makePhoneCall() {
        if (donorPhone != null && !donorPhone.trim().isEmpty()) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + donorPhone));
            startActivity(dialIntent);
        } else {
            Toast.makeText(this, "ফোন নম্বর পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
        }
    }
}
