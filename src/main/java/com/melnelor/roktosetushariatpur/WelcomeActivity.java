/*
 * Runs the app's entry screen, where a user logs in with a phone number and password, creates an
 * account, or resets a password against records under the Firebase Realtime Database "Users" node,
 * each keyed by phone number. A stored login flag in SharedPreferences sends a returning user
 * straight to the main or registration screen before any layout is shown. Before the login and
 * account-creation database calls, the code makes sure an anonymous Firebase session exists.
 * Passwords are stored as "pbkdf2:salt:hash" strings, and a login that matches a value without
 * that prefix replaces it with a hash. The loading overlay is shown when an async step starts and
 * hidden again in each of its result callbacks.
 */
package com.melnelor.roktosetushariatpur;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class WelcomeActivity extends AppCompatActivity {

    private TextInputEditText etLoginPhone, etLoginPassword;
    private MaterialButton btnWelcomeLogin, btnCreateAccount;
    private TextView tvForgetPassword;
    private TextView btnWelcomeEnter;

    /**
     * These three views form the loading overlay, which showLottieLoading shows and hides as one
     * unit.
     */
    private LinearLayout layoutWelcomeLoading;
    private LottieAnimationView lottieWelcomeLoader;
    private TextView tvWelcomeLoadingText;

    private SharedPreferences prefs;
    /**
     * Set only after the auto-login check, so it stays null when onCreate finishes early; nothing
     * reads it on that path.
     */
    private DatabaseReference usersRef;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences and Auth Initialization
        prefs = getSharedPreferences("RoktoSetuPrefs", MODE_PRIVATE);
        mAuth = FirebaseAuth.getInstance();

        // Start an anonymous session if no user is signed in yet
        if (mAuth.getCurrentUser() == null) {
            // The result is not awaited here, so loginUser and the create-account dialog check for
            // a user again and wait for sign-in if it has not finished.
            mAuth.signInAnonymously();
        }

        // Check Auto-Login state from SharedPreferences
        if (prefs.getBoolean("isLoggedIn", false)) {
            // A logged-in user who has not finished the donor form goes to the registration screen
            // instead of the main screen.
            boolean isDonorCompleted = prefs.getBoolean("isDonorFormCompleted", false);
            if (isDonorCompleted) {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            } else {
                startActivity(new Intent(WelcomeActivity.this, RegistionActivity.class));
            }
            // Finishing and returning before setContentView means no layout is inflated and every
            // view field stays null on this path.
            finish();
            return;
        }

        setContentView(R.layout.activity_welcome);

        // Each account is the child named by its phone number, so the number typed in is used
        // directly as the record key.
        usersRef = FirebaseDatabase.getInstance().getReference("Users");

        // Initialize Views
        etLoginPhone = findViewById(R.id.etLoginPhone);
        etLoginPassword = findViewById(R.id.etLoginPassword);
        btnWelcomeLogin = findViewById(R.id.btnWelcomeLogin);
        btnCreateAccount = findViewById(R.id.btnCreateAccount);
        tvForgetPassword = findViewById(R.id.tvForgetPassword);
        btnWelcomeEnter = findViewById(R.id.btnWelcomeEnter);

        // Bind Loading UI Components
        layoutWelcomeLoading = findViewById(R.id.layoutWelcomeLoading);
        lottieWelcomeLoader = findViewById(R.id.lottieWelcomeLoader);
        tvWelcomeLoadingText = findViewById(R.id.tvWelcomeLoadingText);

        // Event Listeners
        btnWelcomeLogin.setOnClickListener(v -> loginUser());
        btnCreateAccount.setOnClickListener(v -> showCreateAccountDialog());
        tvForgetPassword.setOnClickListener(v -> showForgetPasswordDialog());

        btnWelcomeEnter.setOnClickListener(v -> {
            showLottieLoading(true, "সেবাসমূহ প্রস্তুত করা হচ্ছে, অপেক্ষা করুন...");
            // Entering without login opens the main screen after an 800 ms delay, so the overlay
            // message is visible first; the runnable runs on the main thread.
            btnWelcomeEnter.postDelayed(() -> {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
            }, 800);
        });
    }

    /**
     * Validates both fields, shows the overlay, makes sure a Firebase user exists, then hands off
     * to performLoginCheck, which does the lookup.
     */
    private void loginUser() {
        String phone = getCleanText(etLoginPhone);
        String password = getCleanText(etLoginPassword);

        // Only length and prefix are checked, not that every character is a digit. For example,
        // "01712345678" passes, while "1712345678" fails with 10 characters. The input is trimmed
        // first.
        if (phone.length() != 11 || !phone.startsWith("01")) {
            etLoginPhone.setError("সঠিক ১১ ডিজিটের মোবাইল নম্বর দিন");
            etLoginPhone.requestFocus();
            return;
        }

        if (password.length() < 4) {
            etLoginPassword.setError("কমপক্ষে ৪ সংখ্যার পাসওয়ার্ড দিন");
            etLoginPassword.requestFocus();
            return;
        }

        // The overlay also disables the login button, so a second tap cannot start a parallel
        // check while this one is pending.
        showLottieLoading(true, "অ্যাকাউন্ট যাচাই করা হচ্ছে...");

        // When no user exists, the read waits for anonymous sign-in to finish. If sign-in fails,
        // the overlay is hidden and only a toast is shown.
        if (mAuth.getCurrentUser() == null) {
            mAuth.signInAnonymously().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    performLoginCheck(phone, password);
                } else {
                    showLottieLoading(false, "");
                    Toast.makeText(WelcomeActivity.this, "ইন্টারনেট সংযোগ চেক করুন", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            performLoginCheck(phone, password);
        }
    }

    private void performLoginCheck(String phone, String password) {
        // Reads the record once. Every outcome, whether match, mismatch, missing record or
        // cancellation, first hides the overlay.
        usersRef.child(phone).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                showLottieLoading(false, "");
                if (snapshot.exists()) {
                    String dbPassword = snapshot.child("password").getValue(String.class);

                    // A record with no password field counts as a wrong password.
                    if (dbPassword != null && passwordMatches(dbPassword, password)) {
                        // A stored value without the prefix matched as typed text, so it is
                        // replaced by a freshly salted hash. The write has no completion listener,
                        // and login goes on whether or not it succeeds.
                        if (!dbPassword.startsWith("pbkdf2:")) {
                            usersRef.child(phone).child("password").setValue(hashPassword(password, null));
                        }
                        Boolean isDonorDone = snapshot.child("isDonorFormCompleted").getValue(Boolean.class);
                        // A missing or null flag counts as not completed, which sends the user to
                        // registration.
                        boolean completed = (isDonorDone != null && isDonorDone);

                        // Save user details to SharedPreferences
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("isLoggedIn", true);
                        // The phone is saved under both key spellings so that readers using either
                        // one find it.
                        editor.putString("userPhone", phone);
                        editor.putString("user_phone", phone);
                        editor.putBoolean("isDonorFormCompleted", completed);

                        // Cache the record's fields when present, under the keys the registration and the profile use
                        if (snapshot.hasChild("name")) editor.putString("userName", snapshot.child("name").getValue(String.class));
                        if (snapshot.hasChild("bloodGroup")) editor.putString("userBloodGroup", snapshot.child("bloodGroup").getValue(String.class));
                        if (snapshot.hasChild("name")) editor.putString("user_name", snapshot.child("name").getValue(String.class));
                        if (snapshot.hasChild("bloodGroup")) editor.putString("user_blood_group", snapshot.child("bloodGroup").getValue(String.class));
                        if (snapshot.hasChild("uid")) editor.putString("user_uid", snapshot.child("uid").getValue(String.class));
                        if (snapshot.hasChild("gender")) editor.putString("user_gender", snapshot.child("gender").getValue(String.class));
                        if (snapshot.hasChild("birthDate")) editor.putString("user_birth_date", snapshot.child("birthDate").getValue(String.class));
                        if (snapshot.hasChild("district")) editor.putString("user_district", snapshot.child("district").getValue(String.class));
                        if (snapshot.hasChild("upazila")) editor.putString("user_upazila", snapshot.child("upazila").getValue(String.class));
                        if (snapshot.hasChild("address")) editor.putString("user_address", snapshot.child("address").getValue(String.class));
                        if (snapshot.hasChild("lastDonationDate")) editor.putString("user_last_donation", snapshot.child("lastDonationDate").getValue(String.class));
                        if (snapshot.hasChild("totalDonations")) editor.putInt("user_total_donations", snapshot.child("totalDonations").getValue(Integer.class));
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the next activity already sees these values.
                        editor.apply();

                        if (completed) {
                            Toast.makeText(WelcomeActivity.this, "লগইন সফল হয়েছে!", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        } else {
                            Toast.makeText(WelcomeActivity.this, "এখন আপনার ডোনার রেজিস্ট্রেশন ফর্মটি পূরণ করুন", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(WelcomeActivity.this, RegistionActivity.class));
                        }
                        // Finishing removes the welcome screen from the back stack, so Back does
                        // not return to the login form.
                        finish();
                    } else {
                        etLoginPassword.setError("পাসওয়ার্ড ভুল হয়েছে!");
                        etLoginPassword.requestFocus();
                    }
                } else {
                    Toast.makeText(WelcomeActivity.this, "এই নম্বরে কোনো অ্যাকাউন্ট নেই। নতুন অ্যাকাউন্ট তৈরি করুন।", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                showLottieLoading(false, "");
                Toast.makeText(WelcomeActivity.this, "সমস্যা: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the form in code, with two plain EditTexts in a vertical layout; the login form's
     * fields are not used here.
     */
    private void showCreateAccountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("নতুন অ্যাকাউন্ট তৈরি করুন");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(50, 30, 50, 10);

        final EditText inputPhone = new EditText(this);
        inputPhone.setHint("মোবাইল নম্বর (017XXXXXXXX)");
        inputPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(inputPhone);

        final EditText inputPass = new EditText(this);
        inputPass.setHint("নতুন পাসওয়ার্ড (কমপক্ষে ৪ সংখ্যা)");
        inputPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(inputPass);

        builder.setView(layout);

        // AlertDialog closes on any positive-button tap, so a validation failure shows a toast and
        // the user must reopen the dialog.
        builder.setPositiveButton("অ্যাকাউন্ট তৈরি করুন", (dialog, which) -> {
            String phone = inputPhone.getText().toString().trim();
            String pass = inputPass.getText().toString().trim();

            if (phone.length() != 11 || !phone.startsWith("01")) {
                Toast.makeText(WelcomeActivity.this, "সঠিক ১১ ডিজিটের মোবাইল নম্বর দিন", Toast.LENGTH_SHORT).show();
                return;
            }

            if (pass.length() < 4) {
                Toast.makeText(WelcomeActivity.this, "পাসওয়ার্ড কমপক্ষে ৪ অক্ষরের হতে হবে", Toast.LENGTH_SHORT).show();
                return;
            }

            showLottieLoading(true, "নতুন অ্যাকাউন্ট তৈরি হচ্ছে...");

            // Uses the same sign-in guard as loginUser, so saveNewAccount runs only once a
            // Firebase user exists or sign-in has succeeded.
            if (mAuth.getCurrentUser() == null) {
                mAuth.signInAnonymously().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        saveNewAccount(phone, pass);
                    } else {
                        showLottieLoading(false, "");
                        Toast.makeText(WelcomeActivity.this, "সার্ভার সংযোগ ব্যর্থ!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                saveNewAccount(phone, pass);
            }
        });

        builder.setNegativeButton("বাতিল", null);
        builder.show();
    }

    /**
     * Looks up the phone first and writes only when no record exists, so an existing account is
     * never overwritten by this path.
     */
    private void saveNewAccount(String phone, String pass) {
        // The uid is captured when the call is made, not inside the listener. It falls back to an
        // empty string when there is no user.
        String currentUid = (mAuth.getCurrentUser() != null) ? mAuth.getCurrentUser().getUid() : "";

        usersRef.child(phone).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    showLottieLoading(false, "");
                    Toast.makeText(WelcomeActivity.this, "এই নম্বরে আগেই অ্যাকাউন্ট খোলা আছে! লগইন করুন।", Toast.LENGTH_LONG).show();
                } else {
                    // A new record holds only these four fields. With the donor flag false, the
                    // first login sends the user to the registration screen.
                    Map<String, Object> newUser = new HashMap<>();
                    newUser.put("uid", currentUid);
                    newUser.put("phone", phone);
                    // A null salt makes hashPassword generate a new random one, so two accounts
                    // with the same password get different stored strings.
                    newUser.put("password", hashPassword(pass, null));
                    newUser.put("isDonorFormCompleted", false);

                    usersRef.child(phone).setValue(newUser)
                            .addOnCompleteListener(task -> {
                                showLottieLoading(false, "");
                                if (task.isSuccessful()) {
                                    // Creating an account does not log in. The login form gets the
                                    // new phone and an empty, focused password field.
                                    etLoginPhone.setText(phone);
                                    etLoginPassword.setText("");
                                    etLoginPassword.requestFocus();
                                    Toast.makeText(WelcomeActivity.this, "অ্যাকাউন্ট তৈরি সফল হয়েছে! এখন পাসওয়ার্ড দিয়ে লগইন করুন।", Toast.LENGTH_LONG).show();
                                } else {
                                    String err = task.getException() != null ? task.getException().getMessage() : "ত্রুটি হয়েছে";
                                    Toast.makeText(WelcomeActivity.this, "সেভ হয়নি: " + err, Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                showLottieLoading(false, "");
                Toast.makeText(WelcomeActivity.this, "ডাটাবেস ত্রুটি: " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Lets a user set a new password by giving the phone number and choosing the blood group
     * already stored on that record.
     */
    private void showForgetPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("পাসওয়ার্ড রিসেট করুন");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(50, 25, 50, 10);

        final EditText inputPhone = new EditText(this);
        inputPhone.setHint("আপনার নিবন্ধিত মোবাইল নম্বর");
        inputPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(inputPhone);

        TextView tvLabel = new TextView(this);
        tvLabel.setText("\nনিরাপত্তার জন্য আপনার রক্তের গ্রুপ নির্বাচন করুন:");
        layout.addView(tvLabel);

        final Spinner spinnerBlood = new Spinner(this);
        // The spinner shows these eight values and has "A+" selected by default, so a choice is
        // always made even if the user never touches it.
        String[] groups = {"A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, groups);
        spinnerBlood.setAdapter(adapter);
        layout.addView(spinnerBlood);

        final EditText inputNewPass = new EditText(this);
        inputNewPass.setHint("নতুন পাসওয়ার্ড দিন");
        inputNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(inputNewPass);

        builder.setView(layout);

        builder.setPositiveButton("পাসওয়ার্ড পরিবর্তন করুন", (dialog, which) -> {
            String phone = inputPhone.getText().toString().trim();
            // getSelectedItem is non-null here because the adapter is never empty.
            String selectedBlood = spinnerBlood.getSelectedItem().toString();
            String newPass = inputNewPass.getText().toString().trim();

            // Unlike login and account creation, this check tests only the phone length, not the
            // "01" prefix.
            if (phone.length() != 11 || newPass.length() < 4) {
                Toast.makeText(WelcomeActivity.this, "সঠিক নম্বর এবং কমপক্ষে ৪ সংখ্যার নতুন পাসওয়ার্ড দিন", Toast.LENGTH_SHORT).show();
                return;
            }

            showLottieLoading(true, "তথ্য যাচাই করা হচ্ছে...");

            usersRef.child(phone).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    showLottieLoading(false, "");
                    if (snapshot.exists()) {
                        String savedBlood = snapshot.child("bloodGroup").getValue(String.class);
                        // A missing or empty stored blood group stops the reset with its own
                        // message, so a blank value cannot match any selection.
                        if (savedBlood != null && !savedBlood.isEmpty()) {
                            // The comparison ignores case. For example, a stored "ab+" matches the
                            // selection "AB+".
                            if (savedBlood.equalsIgnoreCase(selectedBlood)) {
                                // Only the password child is overwritten, and the rest of the
                                // record is left as it was. The new value gets its own fresh salt.
                                usersRef.child(phone).child("password").setValue(hashPassword(newPass, null))
                                        .addOnSuccessListener(unused -> {
                                            etLoginPhone.setText(phone);
                                            etLoginPassword.setText("");
                                            Toast.makeText(WelcomeActivity.this, "পাসওয়ার্ড পরিবর্তিত হয়েছে! নতুন পাসওয়ার্ড দিয়ে লগইন করুন।", Toast.LENGTH_LONG).show();
                                        })
                                        .addOnFailureListener(e -> Toast.makeText(WelcomeActivity.this, "সেভ হয়নি: " + e.getMessage(), Toast.LENGTH_LONG).show());
                            } else {
                                Toast.makeText(WelcomeActivity.this, "রক্তের গ্রুপ মেলেনি! সঠিক রক্তের গ্রুপ দিন।", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(WelcomeActivity.this, "এই অ্যাকাউন্টে এখনো রক্তের গ্রুপ যুক্ত করা হয়নি!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(WelcomeActivity.this, "এই নম্বরে কোনো অ্যাকাউন্ট পাওয়া যায়নি!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    showLottieLoading(false, "");
                    Toast.makeText(WelcomeActivity.this, "সমস্যা: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        });

        builder.setNegativeButton("বাতিল", null);
        builder.show();
    }

    /**
     * When hiding, the message is ignored, and callers pass an empty string. Only the login button
     * is disabled while the overlay is up; the other buttons stay active.
     */
    private void showLottieLoading(boolean show, String message) {
        if (show) {
            tvWelcomeLoadingText.setText(message);
            layoutWelcomeLoading.setVisibility(View.VISIBLE);
            lottieWelcomeLoader.playAnimation();
            btnWelcomeLogin.setEnabled(false);
        } else {
            lottieWelcomeLoader.cancelAnimation();
            layoutWelcomeLoading.setVisibility(View.GONE);
            btnWelcomeLogin.setEnabled(true);
        }
    }

    /**
     * Returns "pbkdf2:salt:hash" (PBKDF2-HMAC-SHA1, Base64) for the password, with the given salt
     * or, when it is null, a new random one, so that no record holds a password as it was typed.
     */
    private static String hashPassword(String password, byte[] salt) {
        if (salt == null) {
            // The 16 random bytes are encoded into the result string, so passwordMatches can
            // recover them later to recompute the hash.
            salt = new byte[16];
            new SecureRandom().nextBytes(salt);
        }
        try {
            // 10000 iterations with a 256-bit key length give a 32-byte hash. With NO_WRAP, the
            // 16-byte salt encodes to 24 characters and the hash to 44, with no line breaks.
            // Base64 never uses ':', so splitting the result yields exactly three parts.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return "pbkdf2:" + Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // The algorithm lookup throws a checked exception, which is rethrown unchecked so
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** A record saved before passwords were hashed holds the password itself; login then stores its hash. */
    private static boolean passwordMatches(String stored, String password) {
        // A value without the prefix is compared as plain text.
        if (!stored.startsWith("pbkdf2:")) return stored.equals(password);
        String[] parts = stored.split(":");
        // The hash is recomputed with the stored salt, and the whole string is compared, so a
        // match needs the same salt, iteration count and password. Because && short-circuits,
        // parts[1] is read only when there are exactly three parts, and a malformed value returns
        // false instead of throwing.
        return parts.length == 3 && stored.equals(hashPassword(password, Base64.decode(parts[1], Base64.NO_WRAP)));
    }

    private String getCleanText(TextInputEditText editText) {
        // A null Editable gives an empty string, which then fails the length checks in loginUser.
        return editText.getText() != null ? editText.getText().toString().trim() : "";
    }
}
