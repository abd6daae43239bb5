/*
 * Shows a live, filterable list of patients stored under the ThalassemiaPatients node of Firebase
 * Realtime Database, and lets the user add records or delete those created from the same device.
 * onCreate wires the views and starts one value listener. Every database change rebuilds
 * allPatients newest first, then applyFilter copies the matching items into filteredPatients,
 * which the adapter renders directly. A chip selection only changes selectedBg and reruns
 * applyFilter, while adds and deletes write to the database and reach the screen through that same
 * listener, which onDestroy detaches.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThalassemiaPatientsActivity extends AppCompatActivity {

    private RecyclerView rvPatients;
    private TextView tvEmpty;
    private PatientAdapter adapter;
    private DatabaseReference thalRef;
    private ValueEventListener patientsListener;

    /**
     * ANDROID_ID of this device, written into each new record as deviceId and compared in the
     * adapter to decide whether the delete button is shown.
     */
    private String myDeviceId;

    /**
     * Every kept record from the last snapshot, newest first; filteredPatients is the subset for
     * the chosen blood group and is the very list instance the adapter reads, so it is cleared and
     * refilled, never replaced.
     */
    private final List<PatientItem> allPatients = new ArrayList<>();
    private final List<PatientItem> filteredPatients = new ArrayList<>();
    /**
     * Text of the checked chip; when it equals this default label, applyFilter lets every record
     * through, so the default chip's text must match it exactly.
     */
    private String selectedBg = "সব গ্রুপ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_thalassemia_patients);
        // Pads the root view by the system bar insets, since edge-to-edge drawing would otherwise
        // place content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Toolbar setup
        Toolbar toolbar = findViewById(R.id.toolbarThalassemia);
        toolbar.setNavigationOnClickListener(v -> finish());

        // ডিভাইস আইডি এবং ফায়ারবেস ইনিশিয়ালাইজ
        myDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        thalRef = FirebaseDatabase.getInstance().getReference("ThalassemiaPatients");

        // XML ভিউ সমূহ কানেক্ট করা
        rvPatients = findViewById(R.id.rvThalassemiaPatients);
        tvEmpty = findViewById(R.id.tvEmptyThalassemia);
        ExtendedFloatingActionButton fabAdd = findViewById(R.id.fabAddThalassemiaPatient);

        rvPatients.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PatientAdapter(filteredPatients);
        rvPatients.setAdapter(adapter);

        // ১. ব্লাড গ্রুপ ফিল্টার চিপসের ইভেন্ট লিসেনার
        setupFilterChips();

        // ২. ফ্লোটিং অ্যাকশন বাটন থেকে নতুন রোগীর তথ্য দেওয়ার ডায়ালগ ওপেন করা
        fabAdd.setOnClickListener(v -> showAddPatientDialog());

        // ৩. রিয়েল-টাইম ডাটাবেস থেকে সব থ্যালাসেমিয়া রোগীর লিস্ট লোড করা
        loadPatientsFromFirebase();
    }

    private void setupFilterChips() {
        ChipGroup chipGroup = findViewById(R.id.chipGroupThalBg);
        chipGroup.setOnCheckedStateChangeListener((group, checkedIds) -> {
            // An empty set occurs when the checked chip is cleared; returning keeps the previous
            // filter instead of reading index 0 of an empty list.
            if (checkedIds.isEmpty()) return;
            // Only the first checked id is read, so the group is handled as single selection.
            Chip chip = findViewById(checkedIds.get(0));
            if (chip != null) {
                selectedBg = chip.getText().toString();
                applyFilter();
            }
        });
    }

    private void loadPatientsFromFirebase() {
        // The returned listener is kept so onDestroy can detach it; it fires once with current
        // data and again after every change, including this screen's own adds and deletes.
        patientsListener = thalRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each snapshot holds the whole node, so the list is rebuilt from scratch rather
                // than merged.
                allPatients.clear();
                // Children come in key order and push keys grow with creation time, so this loop
                // reads oldest first and the reverse below flips that.
                for (DataSnapshot data : snapshot.getChildren()) {
                    PatientItem item = new PatientItem();
                    item.id = data.child("id").getValue(String.class);
                    item.name = data.child("name").getValue(String.class);
                    item.age = data.child("age").getValue(String.class);
                    item.bloodGroup = data.child("bloodGroup").getValue(String.class);
                    item.frequency = data.child("frequency").getValue(String.class);
                    item.hospital = data.child("hospital").getValue(String.class);
                    item.phone = data.child("phone").getValue(String.class);
                    item.deviceId = data.child("deviceId").getValue(String.class);

                    // Records lacking a name or blood group are skipped, which lets applyFilter
                    // call equalsIgnoreCase on bloodGroup without a null check; other fields may
                    // still be null.
                    if (item.name != null && item.bloodGroup != null) {
                        allPatients.add(item);
                    }
                }
                // লেটেস্ট কার্ডগুলো সবার ওপরে আনার জন্য লিস্টটি রিভার্স করা হলো
                Collections.reverse(allPatients);
                applyFilter();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(ThalassemiaPatientsActivity.this, "তথ্য লোড হতে সমস্যা হয়েছে", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching stops snapshot callbacks from reaching views of a destroyed activity.
        if (patientsListener != null) thalRef.removeEventListener(patientsListener);
        super.onDestroy();
    }

    /**
     * Copies matching items from allPatients, keeping the newest-first order. Example: with a B+
     * chip checked, records stored as B+ or b+ both pass because the match ignores case, while
     * with the default label every record passes.
     */
    private void applyFilter() {
        filteredPatients.clear();
        for (PatientItem item : allPatients) {
            if (selectedBg.equals("সব গ্রুপ") || item.bloodGroup.equalsIgnoreCase(selectedBg)) {
                filteredPatients.add(item);
            }
        }
        // A full refresh is used because any snapshot or chip change can alter the whole list.
        adapter.notifyDataSetChanged();
        // লিস্ট খালি থাকলে Empty View দেখাবে
        tvEmpty.setVisibility(filteredPatients.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the form in code: a blood-group spinner and five text fields inside a ScrollView so
     * the dialog can scroll on small screens. Nothing is written until the positive button's
     * checks pass.
     */
    private void showAddPatientDialog() {
        ScrollView scrollView = new ScrollView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, not dp.
        layout.setPadding(50, 25, 50, 15);
        scrollView.addView(layout);

        // রক্তের গ্রুপ নির্বাচন ড্রপডাউন
        TextView tvLabel = new TextView(this);
        tvLabel.setText("রক্তের গ্রুপ নির্বাচন করুন:");
        layout.addView(tvLabel);

        Spinner spBg = new Spinner(this);
        // The spinner always has one of these selected, so bg is never empty; filtering later
        // compares it to chip text ignoring case.
        String[] groups = {"A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-"};
        spBg.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, groups));
        layout.addView(spBg);

        // নাম ইনপুট
        EditText etName = createInput("রোগীর নাম", InputType.TYPE_CLASS_TEXT);
        layout.addView(etName);

        // বয়স ইনপুট
        EditText etAge = createInput("রোগীর বয়স (যেমন: ১০ বছর)", InputType.TYPE_CLASS_TEXT);
        layout.addView(etAge);

        // রক্ত প্রয়োজনের ফ্রিকোয়েন্সি
        EditText etFreq = createInput("কতদিন পরপর রক্ত লাগে (যেমন: প্রতি ৩০ দিন পরপর ১ ব্যাগ)", InputType.TYPE_CLASS_TEXT);
        layout.addView(etFreq);

        // হাসপাতাল ও উপজেলার নাম
        EditText etHospital = createInput("হাসপাতাল ও উপজেলার নাম", InputType.TYPE_CLASS_TEXT);
        layout.addView(etHospital);

        // ফোন নম্বর
        EditText etPhone = createInput("অভিভাবকের মোবাইল নম্বর (১১ ডিজিট)", InputType.TYPE_CLASS_PHONE);
        layout.addView(etPhone);

        new AlertDialog.Builder(this)
                .setTitle("🎗️ নিয়মিত রোগী নিবন্ধন")
                .setView(scrollView)
                .setPositiveButton("তালিকায় যুক্ত করুন", (dialog, which) -> {
                    String name = etName.getText().toString().trim();
                    String age = etAge.getText().toString().trim();
                    String freq = etFreq.getText().toString().trim();
                    String hospital = etHospital.getText().toString().trim();
                    String phone = etPhone.getText().toString().trim();
                    String bg = (String) spBg.getSelectedItem();

                    // Name and frequency are required, and the phone must be exactly 11 characters
                    // after trimming, so a 10- or 12-character entry is rejected; on failure only
                    // the toast appears and nothing is written.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(freq) || phone.length() != 11) {
                        Toast.makeText(this, "রোগীর নাম, রক্তের চাহিদার সময় ও ১১ ডিজিটের নম্বর দিন", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // push() makes a new unique key on the client, so the id is known before
                    // writing; it is stored both as the child key and inside the record, which
                    // lets delete target that same child.
                    String id = thalRef.push().getKey();
                    if (id != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        map.put("name", name);
                        // Empty age and hospital fields are stored as fixed default labels rather
                        // than blank strings.
                        map.put("age", TextUtils.isEmpty(age) ? "উল্লেখ নেই" : age);
                        map.put("bloodGroup", bg);
                        map.put("frequency", freq);
                        map.put("hospital", TextUtils.isEmpty(hospital) ? "শরীয়তপুর" : hospital);
                        map.put("phone", phone);
                        map.put("deviceId", myDeviceId);

                        // The new record reaches the list through the value listener, not by being
                        // added locally.
                        thalRef.child(id).setValue(map)
                                .addOnSuccessListener(unused -> Toast.makeText(this, "✅ রোগীর তথ্য সফলভাবে যুক্ত হয়েছে!", Toast.LENGTH_SHORT).show());
                    }
                })
                .setNegativeButton("বাতিল", null)
                .show();
    }

    /**
     * Shared factory for the dialog's text fields: full width, wrapped height and a 14-pixel top
     * margin, with the given hint and keyboard type.
     */
    private EditText createInput(String hint, int inputType) {
        EditText et = new EditText(this);
        et.setHint(hint);
        et.setInputType(inputType);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 14, 0, 0);
        et.setLayoutParams(params);
        return et;
    }

    // --- অভ্যন্তরীণ ডাটা স্ট্রাকচার (PatientItem) ---
    private static class PatientItem {
        /**
         * Plain holder filled field by field from snapshot children; for items kept in allPatients
         * only name and bloodGroup are known to be non-null.
         */
        String id;
        String name;
        String age;
        String bloodGroup;
        String frequency;
        String hospital;
        String phone;
        String deviceId;
    }

    // --- RecyclerView Adapter ---
    private class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.PatientViewHolder> {
        /**
         * Same list instance as filteredPatients, so changes made in applyFilter appear here once
         * the adapter is notified.
         */
        private final List<PatientItem> list;

        PatientAdapter(List<PatientItem> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public PatientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thalassemia_patient, parent, false);
            return new PatientViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull PatientViewHolder holder, int position) {
            PatientItem item = list.get(position);

            holder.tvBg.setText(item.bloodGroup);
            holder.tvName.setText(item.name + " (" + item.age + ")");
            holder.tvFreq.setText("🔄 " + item.frequency);
            holder.tvHospital.setText("🏥 " + item.hospital);

            // যদি ব্যবহারকারী এই রোগীটি নিজে যুক্ত করে থাকেন, তবে ডিলিট বাটন দেখাবে
            if (myDeviceId != null && myDeviceId.equals(item.deviceId)) {
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnDelete.setOnClickListener(v -> {
                    new AlertDialog.Builder(ThalassemiaPatientsActivity.this)
                            .setTitle("তথ্য মুছে ফেলবেন?")
                            .setMessage("এই রোগীর তথ্য তালিকা থেকে মুছে ফেলতে চান?")
                            .setPositiveButton("হ্যাঁ, মুছুন", (d, w) -> {
                                if (item.id != null) {
                                    // Only the database child is removed; the value listener then
                                    // drops the card from the list.
                                    thalRef.child(item.id).removeValue();
                                }
                            })
                            .setNegativeButton("না", null)
                            .show();
                });
            } else {
                holder.btnDelete.setVisibility(View.GONE);
            }

            // ফোন বাটন ক্লিক করলে ডিরেক্ট ডায়ালার ওপেন হবে
            holder.btnCall.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the catch shows a toast when no app can handle the intent.
                if (item.phone != null && !item.phone.isEmpty()) {
                    try {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.phone)));
                    } catch (Exception e) {
                        Toast.makeText(ThalassemiaPatientsActivity.this, "কল করা সম্ভব হচ্ছে না", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the card's views once per holder, so binding only sets text and listeners.
         */
        class PatientViewHolder extends RecyclerView.ViewHolder {
            TextView tvBg, tvName, tvFreq, tvHospital;
            MaterialButton btnCall;
            ImageButton btnDelete;

            PatientViewHolder(@NonNull View itemView) {
                super(itemView);
                tvBg = itemView.findViewById(R.id.tvThalBloodGroup);
                tvName = itemView.findViewById(R.id.tvThalPatientName);
                tvFreq = itemView.findViewById(R.id.tvThalFrequency);
                tvHospital = itemView.findViewById(R.id.tvThalHospital);
                btnCall = itemView.findViewById(R.id.btnCallThalPatient);
                btnDelete = itemView.findViewById(R.id.btnDeleteThalPatient);
            }
        }
    }
}
