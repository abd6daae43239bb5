/*
 * Collects a blood request from a form, checks it field by field and writes it under BloodRequests
 * in Firebase Realtime Database. onCreate wires the views, the blood group spinner, the bag
 * counter and the date picker. The counter buttons and showDatePicker keep bagCount and
 * selectedNeededDateMillis current, and submitRequest reads those two fields together with the
 * form text. After a successful write it bumps a shared counter in AppStats, then shows a summary
 * dialog, an interstitial ad and a final confirmation dialog whose button closes the screen. A
 * failed write only shows a toast and leaves the form filled.
 */
package com.melnelor.ul;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnelor.adapter.InterstitialAdAdapter;
import com.melnelor.model.BloodRequest;
import com.melnelor.roktosetushariatpur.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.Calendar;
import java.util.Locale;

public class BloodRequestActivity extends AppCompatActivity {

    private DatabaseReference databaseReference;
    /**
     * Number of bags requested. The minus and plus buttons keep it between 1 and 10, and
     * submitRequest sends it unchanged with the request and shows it in the success dialog.
     */
    private int bagCount = 1;
    /**
     * End-of-day timestamp of the chosen date. A value of 0 means no date has been picked yet, and
     * submitRequest treats that as a missing date even if the text field holds something.
     */
    private long selectedNeededDateMillis = 0;

    TextInputEditText etPatientName, ethemoglobin, etHospitalName, etLocation, etNeededDate, etContactPhone, etAdditionalInfo;
    Spinner spinnerBloodGroup;
    TextView tvBagCount;
    RadioGroup rgEmergencyLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_blood_request);
        // With edge-to-edge enabled the layout draws under the status and navigation bars, so the
        // root view is padded by their insets to keep the form out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // ইন্টারস্টিশিয়াল অ্যাড প্রি-লোড করা
        InterstitialAdAdapter.preload(this);

        // Every request is stored as a child of this node, keyed by its push id.
        // incrementPermanentRequestCounter also counts these children when it has to rebuild the
        // stats counter.
        databaseReference = FirebaseDatabase.getInstance().getReference("BloodRequests");

        // ব্যাক বাটন
        View btnBackCategory = findViewById(R.id.btnBackCategory);
        if (btnBackCategory != null) {
            btnBackCategory.setOnClickListener(v -> finish());
        }

        // ফর্ম ফিল্ড ইনিশিয়ালাইজেশন
        etPatientName = findViewById(R.id.et_patient_name);
        ethemoglobin = findViewById(R.id.et_hemoglobin);
        etHospitalName = findViewById(R.id.et_hospital_name);
        etLocation = findViewById(R.id.et_location);
        etNeededDate = findViewById(R.id.et_needed_date);
        etContactPhone = findViewById(R.id.et_contact_phone);
        etAdditionalInfo = findViewById(R.id.et_additional_info);
        spinnerBloodGroup = findViewById(R.id.spinner_blood_group);
        tvBagCount = findViewById(R.id.tv_bag_count);
        rgEmergencyLevel = findViewById(R.id.rg_emergency_level);

        // ব্লাড গ্রুপ এডাপ্টার
        String[] bloodGroups = new String[]{"A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-"};
        // The spinner starts on the first entry, so if the user never touches it, getSelectedItem
        // in submitRequest returns "A+".
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, bloodGroups);
        spinnerBloodGroup.setAdapter(adapter);

        // ব্লাড ব্যাগ কাউন্টার
        MaterialButton btnBagMinus = findViewById(R.id.btn_bag_minus);
        MaterialButton btnBagPlus = findViewById(R.id.btn_bag_plus);

        btnBagMinus.setOnClickListener(v -> {
            // Pressing minus at 1 does nothing, so a request always asks for at least one bag. The
            // label is rewritten only when the count actually changes.
            if (bagCount > 1) {
                bagCount--;
                tvBagCount.setText(String.valueOf(bagCount));
            }
        });

        btnBagPlus.setOnClickListener(v -> {
            // Same rule at the top: the count stops at 10. For example, nine presses from 1 reach
            // 10, and a tenth press is ignored.
            if (bagCount < 10) {
                bagCount++;
                tvBagCount.setText(String.valueOf(bagCount));
            }
        });

        // রক্ত লাগার তারিখ শুধু ডেট পিকার থেকে সিলেক্ট করা যাবে
        etNeededDate.setFocusable(false);
        etNeededDate.setClickable(true);
        etNeededDate.setOnClickListener(v -> showDatePicker());

        // রিকোয়েস্ট সাবমিট করা
        MaterialButton btnSubmit = findViewById(R.id.btn_submit_request);
        btnSubmit.setOnClickListener(v -> submitRequest());
    }

    private void showDatePicker() {
        // The dialog always opens on today's date, not on a date chosen earlier.
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    // সিলেক্ট করা তারিখ টাইমস্ট্যাম্পে কনভার্ট করা
                    Calendar selectedCal = Calendar.getInstance();
                    // The timestamp is set to the last second of the chosen day in local time, so
                    // a request for today still counts as valid until midnight. Picking 5 March
                    // 2025 stores the millis for 5 March 2025 23:59:59.
                    selectedCal.set(year, month, dayOfMonth, 23, 59, 59); // পুরো দিনটি যেন বৈধ থাকে তাই রাত ১১:৫৯
                    selectedNeededDateMillis = selectedCal.getTimeInMillis();

                    // DatePicker months are zero-based, hence month + 1. For example, year 2025,
                    // month 2 and day 5 give "05/03/2025".
                    String formattedDate = String.format(Locale.ENGLISH, "%02d/%02d/%d", dayOfMonth, month + 1, year);
                    etNeededDate.setText(formattedDate);
                    // Clears any error that an earlier failed submit left on this field.
                    etNeededDate.setError(null);
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

        // অতীতের তারিখ সিলেক্ট করা বন্ধ রাখা
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePicker.show();
    }

    private void submitRequest() {
        // getText can be null, so each field falls back to "". Trimming makes a field holding only
        // spaces count as empty in the checks below.
        String patientName = etPatientName.getText() != null ? etPatientName.getText().toString().trim() : "";
        String hemoglobin = ethemoglobin.getText() != null ? ethemoglobin.getText().toString().trim() : "";
        String hospitalName = etHospitalName.getText() != null ? etHospitalName.getText().toString().trim() : "";
        String location = etLocation.getText() != null ? etLocation.getText().toString().trim() : "";
        String neededDate = etNeededDate.getText() != null ? etNeededDate.getText().toString().trim() : "";
        String contactPhone = etContactPhone.getText() != null ? etContactPhone.getText().toString().trim() : "";
        String additionalInfo = etAdditionalInfo.getText() != null ? etAdditionalInfo.getText().toString().trim() : "";
        String bloodGroup = (String) spinnerBloodGroup.getSelectedItem();

        // The checks run top to bottom and return at the first failure. Only one field shows an
        // error at a time, and it receives focus so the user lands on it.
        if (TextUtils.isEmpty(patientName)) {
            etPatientName.setError("রোগীর নাম লিখুন");
            etPatientName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(hemoglobin)) {
            ethemoglobin.setError("রোগীর হিমোগ্লোবিনের পরিমাণ লিখুন");
            ethemoglobin.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(hospitalName)) {
            etHospitalName.setError("হাসপাতালের নাম লিখুন");
            etHospitalName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(location)) {
            etLocation.setError("জেলা / এলাকা লিখুন");
            etLocation.requestFocus();
            return;
        }

        // Both the text and the timestamp must be set. Instead of focusing the field, the picker
        // is reopened right away, since the field cannot be typed into.
        if (TextUtils.isEmpty(neededDate) || selectedNeededDateMillis == 0) {
            etNeededDate.setError("রক্ত লাগার তারিখ নির্বাচন করুন");
            Toast.makeText(this, "ক্যালেন্ডার থেকে রক্ত লাগার তারিখ নির্বাচন করুন!", Toast.LENGTH_SHORT).show();
            showDatePicker();
            return;
        }

        if (TextUtils.isEmpty(contactPhone)) {
            etContactPhone.setError("যোগাযোগের নম্বর লিখুন");
            etContactPhone.requestFocus();
            return;
        }

        // বাংলাদেশী ১১ ডিজিটের ফোন নম্বর ফরম্যাটের জন্য ভ্যালিডেশন চেক
        if (contactPhone.length() != 11 || !contactPhone.startsWith("01")) {
            etContactPhone.setError("০১ দিয়ে শুরু হওয়া সঠিক ১১ ডিজিটের ফোন নম্বর দিন");
            etContactPhone.requestFocus();
            return;
        }

        // ইমার্জেন্সি লেভেল চেক
        int selectedEmergencyId = rgEmergencyLevel.getCheckedRadioButtonId();
        // This label is the fallback for any checked id other than the accident and others
        // buttons, including -1 when nothing is checked.
        String emergencyLevel = "সিজার";
        if (selectedEmergencyId == R.id.rb_accident) {
            emergencyLevel = "এক্সিডেন্ট";
        } else if (selectedEmergencyId == R.id.rb_others) {
            emergencyLevel = "অন্যান্য";
        }

        // ফায়ারবেসে রিকোয়েস্ট সেভ ও আপলোড করা
        String reqId = databaseReference.push().getKey();
        if (reqId == null) {
            reqId = "REQ-" + System.currentTimeMillis();
        }

        BloodRequest newRequest = new BloodRequest(
                reqId,
                patientName,
                bloodGroup,
                bagCount,
                hemoglobin,
                hospitalName,
                location,
                neededDate,
                contactPhone,
                emergencyLevel,
                additionalInfo.isEmpty() ? "জরুরি রক্তের প্রয়োজন।" : additionalInfo,
                true,
                "Active"
        );

        // অতিরিক্ত ফিল্ড সেট করা
        newRequest.setNeededDateMillis(selectedNeededDateMillis);
        // Both timestamps come from the device clock, not the server.
        newRequest.setCreatedAtMillis(System.currentTimeMillis());

        final String requesterDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        newRequest.setDeviceId(requesterDeviceId);

        // reqId may be reassigned above, so the anonymous listener needs a final copy of it. The
        // other copies pin the values shown in the success dialog.
        final String finalReqId = reqId;
        final String finalPatientName = patientName;
        final String finalBloodGroup = bloodGroup;
        final String finalNeededDate = neededDate;
        final String finalHemoglobin = hemoglobin;
        final String finalHospitalName = hospitalName;

        databaseReference.child(finalReqId).setValue(newRequest).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // The write result arrives asynchronously, after submitRequest has already
                // returned.
                if (task.isSuccessful()) {
                    // ১. সফলভাবে সেভ হওয়ার পর গ্লোবাল ডাটাবেসের কাউন্টারে +১ যুক্ত করা
                    incrementPermanentRequestCounter();

                    // ২. সাক্সেস ডায়ালগ পপ-আপ
                    new AlertDialog.Builder(BloodRequestActivity.this)
                            .setTitle("🎉 রক্তের অনুরোধ সফলভাবে প্রকাশিত হয়েছে!")
                            .setMessage(
                                    "রক্তের গ্রুপ: " + finalBloodGroup + " (" + bagCount + " ব্যাগ)\n" +
                                            "রোগী: " + finalPatientName + "\n" +
                                            "হিমোগ্লোবিনের: " + finalHemoglobin + "\n" +
                                            "হাসপাতাল: " + finalHospitalName + "\n" +
                                            "প্রয়োজনের তারিখ: " + finalNeededDate + "\n\n" +
                                            "ℹ️ বিঃদ্রঃ নির্ধারিত তারিখ (" + finalNeededDate + ") পার হলে পোস্টটি স্বয়ংক্রিয়ভাবে ইনঅ্যাক্টিভ হয়ে যাবে এবং ৩০ দিন পর অটোমেটিক ডিলিট হয়ে যাবে।"
                            )
                                                        .setPositiveButton("ঠিক আছে", (dialog, which) -> {
                                                            // The dialog is closed before the ad starts. The
                                                            // confirmation dialog is built inside the ad
                                                            // callback, so it appears only after
                                                            // InterstitialAdAdapter.show hands control back.
                                                            dialog.dismiss();
                                                            // বিজ্ঞাপন দেখানোর পর কনফার্মেশন ডায়ালগ দেখাবে
                                                            InterstitialAdAdapter.show(BloodRequestActivity.this, () -> {
                                                                Dialog confirmationDialog = new Dialog(BloodRequestActivity.this);
                                                                confirmationDialog.setContentView(R.layout.dialog_request_confirmed);
                                                                // The dialog cannot be cancelled, so the only way
                                                                // out is the Done button, which also closes this
                                                                // screen.
                                                                confirmationDialog.setCancelable(false);
                            
                                                                if (confirmationDialog.getWindow() != null) {
                                                                    // The transparent window background lets the
                                                                    // layout's own shape show, and the width is
                                                                    // stretched to the screen.
                                                                    confirmationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                                    confirmationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                }
                            
                                                                MaterialButton btnDone = confirmationDialog.findViewById(R.id.btnConfirmDone);
                            
                                                                // Dismissing first and then calling finish returns
                                                                // the user to the previous screen without leaving
                                                                // the dialog attached to a finishing activity.
                                                                btnDone.setOnClickListener(v -> {
                                                                    confirmationDialog.dismiss();
                                                                    finish();
                                                                });
                            
                                                                confirmationDialog.show();
                                                            });
                                                        })                            .setCancelable(false)
                            .show();

                } else {
                    // The message falls back to a fixed text when the task carries no exception.
                    // The activity stays open with the form intact, so the user can press submit
                    // again.
                    String error = task.getException() != null ? task.getException().getMessage() : "ডেটা সেভ করা যায়নি";
                    Toast.makeText(BloodRequestActivity.this, "এরর: " + error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 🔥 ব্লাড রিকোয়েস্ট বানানোর সাথে সাথে এটা হাট করে সফল কাউন্টার ১ করে বাড়িয়ে দেবে!
     */
    private void incrementPermanentRequestCounter() {
        // The counter lives outside BloodRequests. It is read once to decide between an atomic
        // server-side increment and a full recount of the stored requests.
        DatabaseReference statsRef = FirebaseDatabase.getInstance().getReference("AppStats").child("totalBloodRequests");

        // প্রথমে চেক করবে কাউন্টার নোড আগে থেকেই আছে নাকি
        statsRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists() && snapshot.getValue() != null) {
                    // যদি থাকে, তবে এটা অটোমেটিক নাম্বার বাড়াবে ১ করে
                    statsRef.setValue(ServerValue.increment(1));
                } else {
                    // যদি নোড না থাকে, তবে সব রিকোয়েস্ট গুনে সেই সংখ্যাটি কাউন্টারে সেট করবে
                    databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot reqSnap) {
                            // This runs after the new request was saved, so the count already
                            // includes it. For example, five stored children set the counter to 5,
                            // not 6.
                            statsRef.setValue(reqSnap.getChildrenCount());
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {}
                    });
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {}
        });
    }
}
