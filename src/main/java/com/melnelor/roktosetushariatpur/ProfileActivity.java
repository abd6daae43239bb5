/*
 * Shows and edits the signed-in user's profile and settings, reading almost every value from the
 * "RoktoSetuPrefs" SharedPreferences file. Each switch writes its pref at once, and the
 * availability switch and the edit dialog also push changes to the Firebase database nodes "users"
 * (keyed by uid), "Donors" (keyed by phone) and "Users" (keyed by the logged phone). After each
 * change loadProfile redraws the header, the badge and the eligibility card from prefs, so prefs
 * must be written before it runs. Logout clears the login and user_ keys, while deleting the donor
 * profile removes the remote donor records but keeps the login.
 */
package com.melnelor.roktosetushariatpur;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.FirebaseDatabase;
import com.melnelor.roktosetushariatpur.databinding.ActivityProfileBinding;
import com.melnelor.roktosetushariatpur.databinding.DialogEditFullProfileBinding;
import com.melnelor.roktosetushariatpur.databinding.DialogPrivacyPolicyBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import utils.PrefManager;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Binding for the main layout only; each dialog inflates its own binding.
     */
    private ActivityProfileBinding binding;
    private SharedPreferences prefs;
    /**
     * The language choice is read and written only through this helper, never through prefs.
     */
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        prefs = getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        prefManager = new PrefManager(this);

        binding.toolbarProfile.setNavigationOnClickListener(v -> finish());

        loadProfile();

        // ১. রক্তদানে প্রস্তুত (ডিফল্ট: অনলাইন)
        binding.switchAvailableDonor.setChecked(prefs.getBoolean("is_available", true));
        // The switch is set from the stored value before this listener is attached, so loading the
        // screen writes nothing; only a user toggle reaches this code.
        binding.switchAvailableDonor.setOnCheckedChangeListener((button, isChecked) -> {
            prefs.edit().putBoolean("is_available", isChecked).apply();
            String uid = prefs.getString("user_uid", "");
            String phone = prefs.getString("user_phone", "");
            // Only a completed donor form has records to mark; after a delete nothing is written
            boolean donor = prefs.getBoolean("isDonorFormCompleted", false);
            // Two separate records are updated: one by uid under "users" and one by phone under
            // "Donors". Each is skipped when its key was never stored, and both are skipped while
            // the donor form flag is false.
            if (donor && !uid.isEmpty()) {
                FirebaseDatabase.getInstance().getReference("users").child(uid).child("available").setValue(isChecked);
            }
            if (donor && !phone.isEmpty()) {
                FirebaseDatabase.getInstance().getReference("Donors").child(phone).child("available").setValue(isChecked);
            }
            // Redraws the hint and the badge from the is_available value just written.
            loadProfile();
        });

        // ২. ডার্ক মোড: MainActivity এই একই কী পড়ে
        binding.switchDarkMode.setChecked(prefs.getBoolean("is_dark_mode", false));
        binding.switchDarkMode.setOnCheckedChangeListener((button, isChecked) -> {
            prefs.edit().putBoolean("is_dark_mode", isChecked).apply();
            // The night mode is applied app-wide at once, and the pref keeps the choice for the
            // next start.
            AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        });

        // ৩. জরুরি রক্তের অনুরোধের নোটিফিকেশন
        binding.switchEmergencyAlert.setChecked(prefs.getBoolean("is_emergency_alert_enabled", true));
        // Only the pref is written here; within this screen, nothing but this switch reads it
        // back.
        binding.switchEmergencyAlert.setOnCheckedChangeListener((button, isChecked) ->
                prefs.edit().putBoolean("is_emergency_alert_enabled", isChecked).apply());

        // ৪. ভাষা
        showCurrentLanguage();
        binding.btnLanguageOption.setOnClickListener(v -> {
            String[] names = {"বাংলা", "English"};
            String[] codes = {"bn", "en"};
            // Any stored value other than "en", null included, preselects Bangla at index 0; names
            // and codes share the same indexes.
            int checked = "en".equals(prefManager.getLanguage()) ? 1 : 0;
            new AlertDialog.Builder(this)
                    .setTitle("ভাষা নির্বাচন করুন")
                    .setSingleChoiceItems(names, checked, (dialog, which) -> {
                        // The chosen code is stored and the label refreshed; the screen's other
                        // text is not reloaded here.
                        prefManager.setLanguage(codes[which]);
                        showCurrentLanguage();
                        dialog.dismiss();
                    })
                    .show();
        });

        binding.btnEditProfileOption.setOnClickListener(v -> showEditProfileDialog());
        // The donor card and About screens open on top of this one, so Back returns here.
        binding.btnShareDonorCard.setOnClickListener(v -> startActivity(new Intent(this, DonorCardActivity.class)));
        binding.btnAboutAppOption.setOnClickListener(v -> startActivity(new Intent(this, AboutAppActivity.class)));
        binding.btnPrivacyPolicyOption.setOnClickListener(v -> showPrivacyPolicyDialog());

        // ৫. হোম গাইড আবার দেখানো
        binding.btnReplayGuideOption.setOnClickListener(v -> {
            // The flag is reset before MainActivity starts, so it is already false when that
            // screen opens; CLEAR_TOP removes any activities above an existing MainActivity, and
            // this screen finishes as well.
            prefs.edit().putBoolean("is_home_guide_shown", false).apply();
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });

        // ৬. অ্যাপ শেয়ার (AboutAppActivity-র মতো প্লে-স্টোর লিংক)
        binding.btnShareAppOption.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The store link is built from the package name, so it follows the installed app's id.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "🩸 রক্তসেতু শরীয়তপুর অ্যাপটি ডাউনলোড করুন: https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "অ্যাপটি শেয়ার করুন"));
        });

        // ৭. ডেভেলপারের সাথে যোগাযোগ (AboutAppActivity-র ইমেইল)
        binding.btnContactDeveloper.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:support@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "রক্তসেতু শরীয়তপুর - সাপোর্ট ও যোগাযোগ");
            // Any exception from the launch, including having no email app, ends in a toast.
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "ফোনে কোনো ইমেইল অ্যাপ পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
            }
        });

        // Logout runs only after the dialog's Yes; No passes a null listener, which just closes
        // the dialog.
        binding.btnLogoutProfile.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_confirm)
                .setPositiveButton(R.string.yes, (dialog, which) -> logout())
                .setNegativeButton(R.string.no, null)
                .show());

        // Same confirm pattern: deleteDonorProfile runs only on the positive button.
        binding.btnDeleteDonorProfile.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("রক্তদাতা প্রোফাইল মুছে ফেলুন")
                .setMessage("আপনার রক্তদাতা প্রোফাইল মুছে ফেললে অন্যরা আর আপনাকে রক্তদাতা তালিকায় খুঁজে পাবে না। আপনি কি নিশ্চিত?")
                .setPositiveButton("মুছে ফেলুন", (dialog, which) -> deleteDonorProfile())
                .setNegativeButton("বাতিল", null)
                .show());
    }

    /**
     * Every value shown comes from prefs, not from the database, so it reflects only what this
     * device stored. Missing keys show as empty text, 0 donations and available.
     */
    private void loadProfile() {
        String upazila = prefs.getString("user_upazila", "");
        String district = prefs.getString("user_district", "");
        String lastDonation = prefs.getString("user_last_donation", "");
        int totalDonations = prefs.getInt("user_total_donations", 0);

        binding.tvProfileName.setText(prefs.getString("user_name", ""));
        binding.tvProfileBloodGroup.setText(prefs.getString("user_blood_group", ""));
        binding.tvProfilePhone.setText(prefs.getString("user_phone", ""));
        // With no upazila the location is the district alone; with one it reads "upazila,
        // district"; if both are empty the text is "".
        binding.tvProfileLocation.setText(upazila.isEmpty() ? district : upazila + ", " + district);
        // For example, 3 donations shows as "3 বার".
        binding.tvProfileTotalDonations.setText(totalDonations + " বার");
        binding.tvProfileLastDonation.setText(lastDonation);

        // DonorProfileActivity-র নিয়মে ব্যাজ
        boolean available = prefs.getBoolean("is_available", true);
        binding.tvAvailabilityHint.setText(available
                ? "আপনি রক্তদাতা তালিকায় প্রস্তুত হিসেবে দেখাচ্ছেন"
                : "আপনি এখন বিশ্রামে আছেন");
        // An available donor with 5 or more donations gets the gold label and one with 4 or fewer
        // the active label; an unavailable donor gets the resting label whatever the count.
        if (available) {
            binding.tvDonorRankBadge.setText(totalDonations >= 5 ? "💎 গোল্ড রক্তযোদ্ধা • ভেরিফায়েড" : "💎 একটিভ রক্তদাতা • ভেরিফায়েড");
        } else {
            binding.tvDonorRankBadge.setText("⏳ বিশ্রামে আছেন");
        }

        showEligibility(lastDonation);
    }

    // সর্বশেষ রক্তদানের ১২০ দিন পর আবার রক্তদান করা যায়
    private void showEligibility(String lastDonation) {
        // -1 stands for "no usable date" and stays in place when the date is empty or fails to
        // parse.
        long daysPassed = -1;
        try {
            Date last = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(lastDonation);
            // Dividing by 86,400,000 ms per day truncates, so 119 days and 23 hours count as 119
            // and still leave one day to wait.
            daysPassed = (System.currentTimeMillis() - last.getTime()) / (24L * 60 * 60 * 1000);
        } catch (Exception ignored) {
            // তারিখ না থাকলে নতুন ডোনার হিসেবে ধরা হয়
        }

        // Eligible when no date is known or at least 120 days have passed; for example, 30 days
        // gives the red card with "আরও 90 দিন".
        if (daysPassed < 0 || daysPassed >= 120) {
            binding.cardDonationEligibility.setCardBackgroundColor(Color.parseColor("#DCFCE7"));
            binding.cardDonationEligibility.setStrokeColor(Color.parseColor("#86EFAC"));
            binding.tvEligibilityTitle.setTextColor(Color.parseColor("#15803D"));
            binding.tvEligibilitySubtitle.setTextColor(Color.parseColor("#166534"));
            binding.tvEligibilityIcon.setText("✅");
            binding.tvEligibilityTitle.setText("আপনি এখন রক্তদান করতে পারবেন");
            binding.tvEligibilitySubtitle.setText(daysPassed < 0
                    ? "সর্বশেষ রক্তদানের তারিখ দেওয়া নেই"
                    : "সর্বশেষ রক্তদানের পর " + daysPassed + " দিন পেরিয়েছে");
        } else {
            binding.cardDonationEligibility.setCardBackgroundColor(Color.parseColor("#FEE2E2"));
            binding.cardDonationEligibility.setStrokeColor(Color.parseColor("#FCA5A5"));
            binding.tvEligibilityTitle.setTextColor(Color.parseColor("#B91C1C"));
            binding.tvEligibilitySubtitle.setTextColor(Color.parseColor("#7F1D1D"));
            binding.tvEligibilityIcon.setText("⏳");
            // Inside this branch daysPassed is 0 to 119, so the remaining count runs from 120 down
            // to 1.
            binding.tvEligibilityTitle.setText("আরও " + (120 - daysPassed) + " দিন পর রক্তদান করতে পারবেন");
            binding.tvEligibilitySubtitle.setText("শেষ রক্তদানের পর অন্তত ৪ মাস (১২০ দিন) বিরতি দেওয়া আবশ্যক");
        }
    }

    private void showCurrentLanguage() {
        binding.tvCurrentLanguage.setText("en".equals(prefManager.getLanguage()) ? "English" : "বাংলা");
    }

    /**
     * Each open inflates a new binding prefilled from prefs, so nothing carries over from a
     * cancelled edit. On save it writes prefs first, then the database nodes, then redraws the
     * profile.
     */
    private void showEditProfileDialog() {
        DialogEditFullProfileBinding edit = DialogEditFullProfileBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(edit.getRoot());
        if (dialog.getWindow() != null) {
            // Sets the dialog window to full width, with its height following the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // RegistionActivity-র মতো ড্রপডাউন ও তারিখ
        String[] bloodGroups = {"A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};
        edit.actvEditBlood.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, bloodGroups));
        String[] genders = {"পুরুষ", "মহিলা", "অন্যান্য"};
        edit.actvEditGender.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, genders));
        edit.etEditBirthDate.setOnClickListener(v -> showDatePickerDialog(edit.etEditBirthDate));
        edit.etEditLastDonation.setOnClickListener(v -> showDatePickerDialog(edit.etEditLastDonation));

        edit.etEditName.setText(prefs.getString("user_name", ""));
        edit.etEditPhone.setText(prefs.getString("user_phone", ""));
        // Passing false to setText keeps the dropdown from filtering and popping open while the
        // stored value is filled in.
        edit.actvEditBlood.setText(prefs.getString("user_blood_group", ""), false);
        edit.actvEditGender.setText(prefs.getString("user_gender", ""), false);
        edit.etEditBirthDate.setText(prefs.getString("user_birth_date", ""));
        edit.etEditDistrict.setText(prefs.getString("user_district", ""));
        edit.etEditUpazila.setText(prefs.getString("user_upazila", ""));
        edit.etEditAddress.setText(prefs.getString("user_address", ""));
        edit.etEditLastDonation.setText(prefs.getString("user_last_donation", ""));
        edit.etEditTotalDonations.setText(String.valueOf(prefs.getInt("user_total_donations", 0)));

        edit.btnCancelEdit.setOnClickListener(v -> dialog.dismiss());
        edit.btnSaveEdit.setOnClickListener(v -> {
            String name = edit.etEditName.getText() != null ? edit.etEditName.getText().toString().trim() : "";
            // Name is the only required field; an empty name marks the field with an error and
            // keeps the dialog open.
            if (name.isEmpty()) {
                edit.etEditName.setError("নাম লিখুন");
                edit.etEditName.requestFocus();
                return;
            }
            // The phone is taken from prefs, not from the dialog's phone field, so the "Donors"
            // key and the phone pref stay as stored.
            String phone = prefs.getString("user_phone", "");
            String bloodGroup = edit.actvEditBlood.getText().toString().trim();
            String gender = edit.actvEditGender.getText().toString().trim();
            String dob = textOf(edit.etEditBirthDate);
            String district = textOf(edit.etEditDistrict);
            String upazila = textOf(edit.etEditUpazila);
            String address = textOf(edit.etEditAddress);
            String lastDonation = textOf(edit.etEditLastDonation);
            String total = textOf(edit.etEditTotalDonations);
            // An empty field becomes 0; any other text goes to Integer.parseInt as typed.
            int totalDonations = total.isEmpty() ? 0 : Integer.parseInt(total);

            // Name and blood group are written under both their camelCase and user_ keys so the
            // two stay equal; logout removes both sets.
            prefs.edit()
                    .putString("userName", name)
                    .putString("userBloodGroup", bloodGroup)
                    .putString("user_name", name)
                    .putString("user_blood_group", bloodGroup)
                    .putString("user_gender", gender)
                    .putString("user_birth_date", dob)
                    .putString("user_district", district)
                    .putString("user_upazila", upazila)
                    .putString("user_address", address)
                    .putString("user_last_donation", lastDonation)
                    .putInt("user_total_donations", totalDonations)
                    .apply();

            // One map of edited fields feeds all three updateChildren calls, which change only
            // these keys and leave the record's other children, such as available, untouched.
            Map<String, Object> updates = new HashMap<>();
            updates.put("name", name);
            updates.put("bloodGroup", bloodGroup);
            updates.put("gender", gender);
            updates.put("birthDate", dob);
            updates.put("district", district);
            updates.put("upazila", upazila);
            updates.put("address", address);
            updates.put("lastDonationDate", lastDonation);
            updates.put("totalDonations", totalDonations);

            String uid = prefs.getString("user_uid", "");
            // userPhone is used when present; if it is missing or empty, the user_phone value is
            // used instead.
            String loggedPhone = prefs.getString("userPhone", phone);
            if (loggedPhone.isEmpty()) loggedPhone = phone;
            if (!loggedPhone.isEmpty()) {
                // The writes are sent without completion listeners, so the toast below appears
                // whether or not the database accepts them.
                FirebaseDatabase.getInstance().getReference("Users").child(loggedPhone).updateChildren(updates);
            }
            if (!uid.isEmpty()) {
                FirebaseDatabase.getInstance().getReference("users").child(uid).updateChildren(updates);
            }
            if (!phone.isEmpty()) {
                FirebaseDatabase.getInstance().getReference("Donors").child(phone).updateChildren(updates);
            }

            // apply updates the in-memory prefs at once, so loadProfile already sees the new
            // values.
            loadProfile();
            dialog.dismiss();
            Toast.makeText(this, "প্রোফাইল আপডেট হয়েছে", Toast.LENGTH_SHORT).show();
        });

        dialog.show();
    }

    /**
     * A null Editable yields "", so callers never receive null.
     */
    private static String textOf(TextInputEditText field) {
        return field.getText() != null ? field.getText().toString().trim() : "";
    }

    private void showDatePickerDialog(final TextInputEditText targetField) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, selectedYear, selectedMonth, selectedDay) -> {
            // The picker's month is zero-based, so day 5 with month index 2 gives "05/03/"
            // followed by the year; this dd/MM/yyyy shape is the one showEligibility parses.
            String fDate = String.format(Locale.getDefault(), "%02d/%02d/%d", selectedDay, selectedMonth + 1, selectedYear);
            targetField.setText(fDate);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The picker opens on today and no later day can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void showPrivacyPolicyDialog() {
        DialogPrivacyPolicyBinding policy = DialogPrivacyPolicyBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(policy.getRoot());
        if (dialog.getWindow() != null) {
            // With a transparent window background, only the layout's own background is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Accept and close both just dismiss the dialog; nothing is stored.
        policy.btnAcceptPolicy.setOnClickListener(v -> dialog.dismiss());
        policy.btnClosePolicy.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // লগইন ও ইউজারের তথ্য মোছা হয়; অনবোর্ডিং, থিম ও গাইডের সেটিং থেকে যায়
    private void logout() {
        SharedPreferences.Editor editor = prefs.edit();
        // Besides these named keys, every key starting with "user_" is removed, including user_uid
        // and user_phone; is_available and is_emergency_alert_enabled do not match, so they stay.
        for (String key : new String[]{"isLoggedIn", "is_logged_in", "isDonorFormCompleted", "userPhone", "userName", "userBloodGroup"}) {
            editor.remove(key);
        }
        // Keys are read from getAll but removed through the editor, so all the removals land in a
        // single apply.
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("user_")) {
                editor.remove(key);
            }
        }
        editor.apply();

        Intent intent = new Intent(this, WelcomeActivity.class);
        // A fresh task leaves no screen behind Welcome, so Back cannot return to the logged-in
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void deleteDonorProfile() {
        String uid = prefs.getString("user_uid", "");
        String phone = prefs.getString("user_phone", "");
        String loggedPhone = prefs.getString("userPhone", "");
        // The "users" and "Donors" records are removed outright, while the "Users" record keyed by
        // the logged phone only has isDonorFormCompleted set to false, so the login itself
        // remains.
        if (!uid.isEmpty()) {
            FirebaseDatabase.getInstance().getReference("users").child(uid).removeValue();
        }
        if (!phone.isEmpty()) {
            FirebaseDatabase.getInstance().getReference("Donors").child(phone).removeValue();
        }
        if (!loggedPhone.isEmpty()) {
            FirebaseDatabase.getInstance().getReference("Users").child(loggedPhone).child("isDonorFormCompleted").setValue(false);
        }
        // With the local flag false, the availability switch stops writing to the database.
        prefs.edit().putBoolean("isDonorFormCompleted", false).apply();
        Toast.makeText(this, "রক্তদাতা প্রোফাইল মুছে ফেলা হয়েছে", Toast.LENGTH_SHORT).show();
        finish();
    }
}
