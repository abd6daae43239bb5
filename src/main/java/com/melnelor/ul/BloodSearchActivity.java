/*
 * Shows donor records read from the Firebase "users" node and lets the user narrow them by blood
 * group and upazila. onCreate wires the views, builds the DonorAdapter with a tap handler, fills
 * both spinners and then starts a live listener. The listener keeps allDonorsList as the full copy
 * of the data. filterDonors reads that list and hands the adapter a new filtered list, so
 * filtering never changes the stored copy. Both paths end in updateResultCount, which sets the
 * count label and switches between the list and the empty message.
 */
package com.melnelor.ul;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.adapter.DonorAdapter;
import com.melnelor.model.UserModel;
import com.melnelor.roktosetushariatpur.DonorProfileActivity;
import com.melnelor.roktosetushariatpur.ProfileActivity;
import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class BloodSearchActivity extends AppCompatActivity {

    RecyclerView myListView;
    TextView tv_search_result_count, tv_no_donors;
    Spinner sp_search_blood_group, sp_search_upazila;
    MaterialButton btn_filter_search;

    /**
     * Holds the full set from the latest database event. It is cleared and refilled on each event
     * and is only read, never narrowed, by filterDonors.
     */
    List<UserModel> allDonorsList = new ArrayList<>();
    DonorAdapter donorAdapter;
    DatabaseReference databaseReference;
    ValueEventListener donorsListener;

    // Spinner options; the first entry of each means "no filter"
    private final String[] bloodGroupArray = {"সকল গ্রুপ", "A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-"};
    /**
     * Each choice is compared with a user's stored upazila by text, ignoring case, so a donor
     * shows up only when the stored value matches an entry here.
     */
    private final String[] upazilaArray = {"সকল উপজেলা", "\u09b6\u09b0\u09c0\u09af\u09bc\u09a4\u09aa\u09c1\u09b0 \u09b8\u09a6\u09b0", "\u09a8\u09a1\u09bc\u09bf\u09af\u09bc\u09be", "জাজিরা", "ভেদরগঞ্জ", "ডামুড্যা", "গোসাইরহাট"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_blood_search);
        // Pads the root view by the system bar insets so content drawn edge to edge is not hidden
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        sp_search_blood_group = findViewById(R.id.sp_search_blood_group);
        sp_search_upazila = findViewById(R.id.sp_search_upazila);
        btn_filter_search = findViewById(R.id.btn_filter_search);
        tv_search_result_count = findViewById(R.id.tv_search_result_count);
        myListView = findViewById(R.id.myListView);
        tv_no_donors = findViewById(R.id.tv_no_donors);

        myListView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with an empty list; rows appear once the database listener calls
        // updateList.
        donorAdapter = new DonorAdapter(this, new ArrayList<>(), donor -> {

            // The phone is read on every tap, so a value saved after this screen opened is still
            // used. The empty default never equals a donor's non-empty phone.
            String myLoggedPhone = getSharedPreferences("RoktoSetuPrefs", MODE_PRIVATE).getString("user_phone", "");

            // Tapping one's own entry opens the user's own profile
            if (donor.getPhone() != null && donor.getPhone().equals(myLoggedPhone)) {
                Intent profileIntent = new Intent(this, com.melnelor.roktosetushariatpur.ProfileActivity.class);
                startActivity(profileIntent);
                return;
            }

            // Any other donor opens the donor profile screen
            Intent intent = new Intent(BloodSearchActivity.this, DonorProfileActivity.class);
            // Every shown field is copied into its own extra key along with userId, so the next
            // screen receives the donor's data with the intent.
            intent.putExtra("userId", donor.getuId());
            intent.putExtra("name", donor.getName());
            intent.putExtra("phone", donor.getPhone());
            intent.putExtra("bloodGroup", donor.getBloodGroup());
            intent.putExtra("gender", donor.getGender());

            intent.putExtra("birthDate", donor.getBirthDate());

            intent.putExtra("district", donor.getDistrict());
            intent.putExtra("upazila", donor.getUpazila());
            intent.putExtra("address", donor.getAddress());
            intent.putExtra("lastDonationDate", donor.getLastDonationDate());
            intent.putExtra("totalDonations", donor.getTotalDonations());
            intent.putExtra("isAvailable", donor.isAvailable());
            startActivity(intent);
        });
        myListView.setAdapter(donorAdapter);

        // Setup Blood Spinner
        ArrayAdapter<String> bloodAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, bloodGroupArray);
        sp_search_blood_group.setAdapter(bloodAdapter);

        // Setup Upazila Spinner
        ArrayAdapter<String> upazilaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, upazilaArray);
        sp_search_upazila.setAdapter(upazilaAdapter);

        // Only points at the users node; reading starts when loadDonorsFromFirebase attaches its
        // listener.
        databaseReference = FirebaseDatabase.getInstance().getReference("users");

        View btnBackCategory = findViewById(R.id.btnBackCategory);
        // The back view may be absent from the layout, so a missing one is skipped instead of
        // causing a null dereference.
        if (btnBackCategory != null) {
            btnBackCategory.setOnClickListener(v -> finish());
        }

        btn_filter_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDonors();
            }
        });

        // Called last so that the adapter, spinners and views the callback touches already exist.
        loadDonorsFromFirebase(); // Load fetched data into RecyclerView
    }

    // Listens to all users in the database and shows them in the list
    private void loadDonorsFromFirebase() {
        // The listener fires with the current data and again on every later change until
        // onDestroy. Each time it rebuilds allDonorsList and shows every donor, whatever the
        // spinners currently hold.
        donorsListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                allDonorsList.clear();

                for (DataSnapshot data : snapshot.getChildren()) {
                    // Children that cannot be mapped to UserModel come back null and are skipped,
                    // so one bad record does not stop the rest from loading.
                    UserModel user = data.getValue(UserModel.class);
                    if (user != null) {
                        allDonorsList.add(user);
                    }
                }

                if (donorAdapter != null) {
                    donorAdapter.updateList(allDonorsList);
                }
                updateResultCount(allDonorsList.size());
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // When a read fails or is denied, the list keeps whatever it showed before and
                // only a short message appears.
                Toast.makeText(BloodSearchActivity.this, "ডেটা লোড ব্যর্থ: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The live listener is removed so a closed screen is neither updated nor kept alive.
        if (databaseReference != null && donorsListener != null) {
            databaseReference.removeEventListener(donorsListener);
        }
        super.onDestroy();
    }

    private void filterDonors() {
        String selectedBlood = sp_search_blood_group.getSelectedItem().toString().trim();
        String selectedUpazila = sp_search_upazila.getSelectedItem().toString().trim();

        List<UserModel> filteredList = new ArrayList<>();

        for (UserModel user : allDonorsList) {
            // The first entry matches everyone. Otherwise a user with no blood group never
            // matches. For example, choosing "B+" keeps a user stored as "b+", because the
            // comparison ignores case.
            boolean matchesBlood = selectedBlood.equals("সকল গ্রুপ") ||
                    (user.getBloodGroup() != null && user.getBloodGroup().equalsIgnoreCase(selectedBlood));

            // This uses the same rule as blood group, so a user with a null upazila drops out
            // whenever a specific upazila is chosen.
            boolean matchesUpazila = selectedUpazila.equals("সকল উপজেলা") ||
                    (user.getUpazila() != null && user.getUpazila().equalsIgnoreCase(selectedUpazila));

            // Both conditions must hold, so choosing two specific values returns only donors
            // matching both.
            if (matchesBlood && matchesUpazila) {
                filteredList.add(user);
            }
        }

        // allDonorsList stays whole, so a later search with both first entries selected brings
        // back every donor.
        donorAdapter.updateList(filteredList);
        updateResultCount(filteredList.size());
    }

    private void updateResultCount(int count) {
        if (tv_search_result_count != null) {
            tv_search_result_count.setText("প্রাপ্ত রক্তদাতার তালিকা (" + count + " জন)");
        }
        // A count of 0 hides the list and shows the empty message; any positive count does the
        // reverse.
        if (count == 0) {
            tv_no_donors.setVisibility(View.VISIBLE);
            myListView.setVisibility(View.GONE);
        } else {
            tv_no_donors.setVisibility(View.GONE);
            myListView.setVisibility(View.VISIBLE);
        }
    }
}
