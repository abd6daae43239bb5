/*
 * Collects a donor's profile from a form, checks the fields one by one, and saves the profile to
 * Firebase Realtime Database. onCreate binds the views, fills the phone field from the
 * "RoktoSetuPrefs" preferences, sets up the date pickers and dropdowns, and sends the submit
 * button to validateAndSubmit. When every field passes, insertData writes a UserModel under
 * "users/<uid>". Only after that write succeeds does it copy the profile to "Donors/<phone>",
 * merge it into "Users/<logged phone>", save it to preferences, schedule a reminder alarm and show
 * a confirmation dialog after an interstitial ad. A donor entry that did not exist before also
 * raises the "AppStats/totalRegisteredDonors" counter.
 */
package com.melnelor.roktosetushariatpur;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnelor.adapter.InterstitialAdAdapter;
import com.melnelor.model.UserModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RegistionActivity extends AppCompatActivity {

    /**
     * validateAndSubmit reads all of these form inputs, so onCreate must bind them before the
     * submit button can be clicked.
     */
    TextInputEditText edName, edPhone, etDatebirth;
    TextInputEditText edDistrict, edUpazila, edtAddress, etLastDonationDat;
    AutoCompleteTextView actvbloodgroup, actvgender;
    MaterialButton btnregistersubmit;

    FirebaseAuth auth;
    /**
     * Points at the "users" node and is keyed by uid in insertData; the other nodes are looked up
     * fresh inside the success callback.
     */
    DatabaseReference databaseReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_registion);
        // Pads the root view by the system bar insets so that content drawn edge-to-edge is not
        // hidden under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // প্রি-লোড ফুলস্ক্রিন বিজ্ঞাপন
        InterstitialAdAdapter.preload(this);

        edName = findViewById(R.id.edName);
        edPhone = findViewById(R.id.edPhone);
        etDatebirth = findViewById(R.id.etDatebirth);
        edDistrict = findViewById(R.id.edDistrict);
        edUpazila = findViewById(R.id.edUpazila);
        edtAddress = findViewById(R.id.edtAddress);
        etLastDonationDat = findViewById(R.id.etLastDonationDate);
        actvbloodgroup = findViewById(R.id.actvbloodgroup);
        actvgender = findViewById(R.id.actvgender);
        btnregistersubmit = findViewById(R.id.btnregistersubmit);

        auth = FirebaseAuth.getInstance();
        databaseReference = FirebaseDatabase.getInstance().getReference("users");

        // লগইন করা ফোন নম্বর থাকলে আগে থেকেই বসিয়ে দেওয়া
        SharedPreferences preferences = getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        // The default is an empty string, so when the key is absent the phone field stays blank.
        String loggedPhone = preferences.getString("userPhone", "");

        if (!loggedPhone.isEmpty()) {
            edPhone.setText(loggedPhone);
        }

        // Both calls must run before the user touches the form: the date fields are filled only
        // through the picker, and the dropdowns need their adapters.
        setupDatePicker();
        setupSpinners();

        btnregistersubmit.setOnClickListener(v -> validateAndSubmit());
    }

    /**
     * Reads every field trimmed and stops at the first one that is empty or too short, setting an
     * error on it and moving focus there; insertData is called only when all fields pass.
     */
    private void validateAndSubmit() {
        // getText() can return null on an EditText, so each read falls back to an empty string,
        // which then fails the emptiness check below.
        String name = edName.getText() != null ? edName.getText().toString().trim() : "";
        String phone = edPhone.getText() != null ? edPhone.getText().toString().trim() : "";
        String bloodGroup = actvbloodgroup.getText().toString().trim();
        String gender = actvgender.getText().toString().trim();
        String dob = etDatebirth.getText() != null ? etDatebirth.getText().toString().trim() : "";
        String district = edDistrict.getText() != null ? edDistrict.getText().toString().trim() : "";
        String upazila = edUpazila.getText() != null ? edUpazila.getText().toString().trim() : "";
        String address = edtAddress.getText() != null ? edtAddress.getText().toString().trim() : "";
        String lastDonation = etLastDonationDat.getText() != null ? etLastDonationDat.getText().toString().trim() : "";

        if (name.isEmpty()) {
            edName.setError("নাম লিখুন");
            edName.requestFocus();
            return;
        }
        if (phone.isEmpty()) {
            edPhone.setError("ফোন নম্বর লিখুন");
            edPhone.requestFocus();
            return;
        }
        // Only the length is checked here, at least 11 characters: a 10-character entry is
        // rejected, and longer entries pass without any check of their content.
        if (phone.length() < 11) {
            edPhone.setError("সঠিক ১১ ডিজিটের ফোন নম্বর দিন");
            edPhone.requestFocus();
            return;
        }
        if (bloodGroup.isEmpty()) {
            actvbloodgroup.setError("রক্তের গ্রুপ নির্বাচন করুন");
            actvbloodgroup.requestFocus();
            return;
        } else {
            actvbloodgroup.setError(null);
        }

        if (gender.isEmpty()) {
            actvgender.setError("লিঙ্গ নির্বাচন করুন");
            actvgender.requestFocus();
            return;
        } else {
            actvgender.setError(null);
        }

        if (dob.isEmpty()) {
            etDatebirth.setError("জন্মতারিখ নির্বাচন করুন");
            etDatebirth.requestFocus();
            return;
        }
        if (district.isEmpty()) {
            edDistrict.setError("জেলা লিখুন");
            edDistrict.requestFocus();
            return;
        }
        if (upazila.isEmpty()) {
            edUpazila.setError("উপজেলা লিখুন");
            edUpazila.requestFocus();
            return;
        }
        if (address.isEmpty()) {
            edtAddress.setError("ঠিকানা লিখুন");
            edtAddress.requestFocus();
            return;
        }
        if (lastDonation.isEmpty()) {
            etLastDonationDat.setError("সর্বশেষ রক্তদানের তারিখ দিন");
            etLastDonationDat.requestFocus();
            return;
        }

        // With no signed-in Firebase user, the typed phone number becomes the record key, so
        // "users" can hold entries keyed either by uid or by phone.
        String uid = auth.getCurrentUser() != null ? auth.getCurrentUser().getUid() : phone;
        // The email is always an empty string here and is passed unchanged into every store below.
        String gmail = "";

        insertData(uid, name, phone, gmail, bloodGroup, gender, dob, district, upazila, address, lastDonation);
    }

    /**
     * Both date fields open the same picker, and each is capped at the current moment.
     */
    private void setupDatePicker() {
        etDatebirth.setOnClickListener(v -> showDatePickerDialog(etDatebirth, true));
        etLastDonationDat.setOnClickListener(v -> showDatePickerDialog(etLastDonationDat, true));
    }

    /**
     * Opens a picker that starts on today's date and writes the chosen date into targetField as
     * dd/MM/yyyy, clearing any error on it; when isMax is true, later dates cannot be picked.
     */
    private void showDatePickerDialog(final TextInputEditText targetField, boolean isMax) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, selectedYear, selectedMonth, selectedDay) -> {
            // Picker months start at zero, hence the +1: day 5 with month index 2 becomes "05/03/"
            // followed by the four-digit year. scheduleDonationReminder parses this same pattern.
            String fDate = String.format(Locale.getDefault(), "%02d/%02d/%d", selectedDay, selectedMonth + 1, selectedYear);
            targetField.setText(fDate);
            targetField.setError(null);
        }, year, month, day);

        if (isMax) {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        datePickerDialog.show();
    }

    /**
     * The exact strings in these arrays are what get saved as bloodGroup and gender.
     */
    private void setupSpinners() {
        String[] bloodGroups = {"A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};
        ArrayAdapter<String> bloodAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, bloodGroups);
        actvbloodgroup.setAdapter(bloodAdapter);

        String[] genders = {"পুরুষ", "মহিলা", "অন্যান্য"};
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, genders);
        actvgender.setAdapter(genderAdapter);
    }

    /**
     * The write to "users/<uid>" comes first, and every later step depends on it succeeding: the
     * other database writes, the preferences, the reminder and the dialog. If it fails, the user
     * only sees a toast.
     */
    private void insertData(String uid, String name, String number, String gmail, String bloodGroup, String gender, String dob, String district, String upazila, String address, String lastDonation) {
        UserModel userModel = new UserModel(uid, name, number, gmail, bloodGroup, gender, dob, district, upazila, address, lastDonation);

        // setValue replaces the whole node at users/<uid>, so any child that UserModel does not
        // carry is removed.
        databaseReference.child(uid).setValue(userModel).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {

                    DatabaseReference donorsRef = FirebaseDatabase.getInstance().getReference("Donors");

                    // নতুন ডোনার হলে স্থায়ী ডোনার কাউন্টার বাড়ানো হয়
                    donorsRef.child(number).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot donorSnapshot) {
                            // Existence is checked before the write, because once setValue has run
                            // the node exists and a new donor can no longer be told apart from an
                            // update.
                            boolean isNewEntry = !donorSnapshot.exists();
                            donorsRef.child(number).setValue(userModel).addOnSuccessListener(aVoid -> {
                                if (isNewEntry) {
                                    // Only new phone entries are counted, so a repeat submission
                                    // with the same number does not raise the total.
                                    incrementPermanentDonorCounter(donorsRef);
                                }
                            });
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // If the existence read is cancelled, the donor record is still
                            // written but the counter is left unchanged.
                            donorsRef.child(number).setValue(userModel);
                        }
                    });

                    // User node update
                    SharedPreferences sharedPreferences = getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
                    // "Users" is keyed by the stored logged-in phone, which can differ from the
                    // number typed in the form. A missing or empty value falls back to the form's
                    // number.
                    String loggedPhone = sharedPreferences.getString("userPhone", number);
                    if (loggedPhone.isEmpty()) loggedPhone = number;

                    DatabaseReference userRef = FirebaseDatabase.getInstance().getReference("Users").child(loggedPhone);
                    Map<String, Object> updates = new HashMap<>();
                    updates.put("uid", uid);
                    updates.put("name", name);
                    updates.put("phone", number);
                    updates.put("gmail", gmail);
                    updates.put("bloodGroup", bloodGroup);
                    updates.put("gender", gender);
                    updates.put("birthDate", dob);
                    updates.put("district", district);
                    updates.put("upazila", upazila);
                    updates.put("address", address);
                    updates.put("lastDonationDate", lastDonation);
                    updates.put("isDonorFormCompleted", true);
                    // updateChildren merges only these keys and leaves the node's other children
                    // alone; its result is not awaited.
                    userRef.updateChildren(updates);

                    // Several values are saved under two key names, such as isLoggedIn and
                    // is_logged_in, which SplashActivity reads. userPhone holds the logged-in
                    // phone, while user_phone holds the number typed in the form.
                    sharedPreferences.edit()
                            .putBoolean("isLoggedIn", true)
                            .putBoolean("is_logged_in", true)
                            .putBoolean("isDonorFormCompleted", true)
                            .putBoolean("is_available", true) // ডিফল্ট হিসেবে অনলাইনে থাকবে
                            .putString("userPhone", loggedPhone)
                            .putString("userName", name)
                            .putString("userBloodGroup", bloodGroup)
                            .putString("user_uid", uid)
                            .putString("user_name", name)
                            .putString("user_phone", number)
                            .putString("user_gmail", gmail)
                            .putString("user_blood_group", bloodGroup)
                            .putString("user_gender", gender)
                            .putString("user_birth_date", dob)
                            .putString("user_district", district)
                            .putString("user_upazila", upazila)
                            .putString("user_address", address)
                            .putString("user_last_donation", lastDonation)
                            .apply();
                    // Receives the same dd/MM/yyyy text that the picker wrote.
                    scheduleDonationReminder(lastDonation);

                    // The dialog is built only inside the callback passed to
                    // InterstitialAdAdapter.show, so it waits on that callback.
                    InterstitialAdAdapter.show(RegistionActivity.this, () -> {
                        // Hides every child of the form over a white background, so only the
                        // dialog remains visible.
                        ViewGroup mainView = findViewById(R.id.main);
                        if (mainView != null) {
                            mainView.setBackgroundColor(Color.WHITE);
                            for (int i = 0; i < mainView.getChildCount(); i++) {
                                mainView.getChildAt(i).setVisibility(View.GONE);
                            }
                        }

                        Dialog dialog = new Dialog(RegistionActivity.this);
                        dialog.setContentView(R.layout.dialog_donor_confirmed);
                        // Back presses and outside touches cannot dismiss the dialog, which leaves
                        // the Done button as the only way out.
                        dialog.setCancelable(false);

                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setDimAmount(0.12f);
                            dialog.getWindow().setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                        }

                        TextView tvSummaryDetails = dialog.findViewById(R.id.tvSummaryDetails);
                        if (tvSummaryDetails != null) {
                            String details = "• নাম: " + name + "\n" +
                                    "• রক্তের গ্রুপ: " + bloodGroup + "\n" +
                                    "• মোবাইল নম্বর: " + number + "\n" +
                                    "• লিঙ্গ ও জন্মতারিখ: " + gender + " (" + dob + ")\n" +
                                    "• জেলা ও উপজেলা: " + district + ", " + upazila + "\n" +
                                    "• বর্তমান ঠিকানা: " + address + "\n" +
                                    "• সর্বশেষ রক্তদান: " + lastDonation;
                            tvSummaryDetails.setText(details);
                        }

                        MaterialButton btnDone = dialog.findViewById(R.id.btnConfirmDone);
                        btnDone.setOnClickListener(v -> {
                            dialog.dismiss();
                            Intent intent = new Intent(RegistionActivity.this, MainActivity.class);
                            // Clearing the task removes this form from the back stack, so Back
                            // cannot return to it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        });

                        dialog.show();
                    });

                } else {
                    // Shows the exception's message, or a fixed fallback text when the task
                    // carries no exception.
                    String errorMsg = task.getException() != null ? task.getException().getMessage() : "\u09a1\u09be\u099f\u09be \u09b8\u09c7\u09ad \u0995\u09b0\u09a4\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7";
                    Toast.makeText(RegistionActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // সর্বশেষ রক্তদানের ১২০ দিন পর DonationReminderReceiver রিমাইন্ডার দেখায়
    private void scheduleDonationReminder(String lastDonation) {
        // Parses the dd/MM/yyyy date, which yields local midnight of that day, and sets one wakeup
        // alarm 120 days later for DonationReminderReceiver.
        try {
            Calendar due = Calendar.getInstance();
            // Text that does not match the pattern throws ParseException, which is caught below,
            // so no alarm is set.
            due.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(lastDonation));
            due.add(Calendar.DAY_OF_YEAR, 120);
            // Request code 120 with the same receiver intent names a single PendingIntent, so each
            // call replaces the earlier alarm instead of adding another.
            PendingIntent reminder = PendingIntent.getBroadcast(this, 120, new Intent(this, DonationReminderReceiver.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, due.getTimeInMillis(), reminder);
        } catch (ParseException ignored) {
        }
    }

    /**
     * Adds one to AppStats/totalRegisteredDonors. If the counter does not exist yet, it is seeded
     * instead with the number of children under Donors, and that count already includes the entry
     * just written.
     */
    private void incrementPermanentDonorCounter(DatabaseReference donorsRef) {
        DatabaseReference statsRef = FirebaseDatabase.getInstance().getReference("AppStats").child("totalRegisteredDonors");
        statsRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (!snapshot.exists() || snapshot.getValue() == null) {
                    // কাউন্টার না থাকলে মোট ডোনার গুনে শুরু করা হয়
                    donorsRef.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot allDonorsSnap) {
                            // Seeds the counter from the full count: with 40 donor entries,
                            // including the new one, it starts at 40 rather than 1.
                            statsRef.setValue(allDonorsSnap.getChildrenCount());
                        }

                        // A cancelled read leaves the counter unset.
                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {}
                    });
                } else {
                    // ServerValue.increment is applied on the server, so increments from
                    // concurrent registrations are not lost to one another.
                    statsRef.setValue(ServerValue.increment(1L));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }
}
