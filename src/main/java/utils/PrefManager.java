/*
 * Keeps the app's onboarding, login, user profile, availability, theme and language settings in
 * one private SharedPreferences file. Each setter writes through one shared editor and applies at
 * once, so a later get on the same instance sees the new value. Getters fall back to fixed
 * defaults when a key is absent.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences("RoktoSetu_Prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void setOnboardingDone(boolean done) {
        editor.putBoolean("onboarding_done", done);
        editor.apply();
    }
    
    public boolean isOnboardingDone() {
        return prefs.getBoolean("onboarding_done", false);
    }

    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean("is_logged_in", loggedIn);
        editor.apply();
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean("is_logged_in", false);
    }

    /**
     * Besides the profile fields, this also sets is_logged_in to true, so isLoggedIn returns true
     * afterwards without a separate setLoggedIn call. Availability is stored under is_available,
     * which isAvailable reads.
     */
    public void saveUserSession(String uid, String name, String phone, String gmail, String bloodGroup, String gender, String birthDate, String district, String upazila, String address, String lastDonationDate, boolean isAvailable) {
        editor.putString("user_id", uid);
        editor.putString("user_name", name);
        editor.putString("user_phone", phone);
        editor.putString("user_gmail", gmail);
        editor.putString("user_blood_group", bloodGroup);
        editor.putString("user_gender", gender);
        editor.putString("user_birthDate", birthDate);
        editor.putString("user_district", district);
        editor.putString("user_upazila", upazila);
        editor.putString("user_address", address);
        editor.putString("user_lastDonationDate", lastDonationDate);
        editor.putBoolean("is_available", isAvailable);
        editor.putBoolean("is_logged_in", true);
        editor.apply();
    }

    /**
     * Before saveUserSession has run, these getters return their default values.
     */
    public String getUserId() { return prefs.getString("user_id", "u_demo"); }
    public String getUserName() { return prefs.getString("user_name", "নমুনা ব্যবহারকারী"); }
    public String getUserPhone() { return prefs.getString("user_phone", "০১৭০০০০০০০০"); }
    public String getUserBloodGroup() { return prefs.getString("user_blood_group", "O+"); }
    /**
     * No method in this class writes user_location, so from here this returns the default.
     */
    public String getUserLocation() { return prefs.getString("user_location", "শরীয়তপুর সদর, শরীয়তপুর"); }

    public void setAvailable(boolean available) {
        editor.putBoolean("is_available", available);
        editor.apply();
    }
    /**
     * Reads is_available and returns true when it has never been set.
     */
    public boolean isAvailable() { return prefs.getBoolean("is_available", true); }

    public void setDarkMode(boolean enabled) {
        editor.putBoolean("dark_mode", enabled);
        editor.apply();
    }
    public boolean isDarkMode() { return prefs.getBoolean("dark_mode", false); }

    public void setLanguage(String lang) {
        editor.putString("language", lang);
        editor.apply();
    }
    public String getLanguage() { return prefs.getString("language", "bn"); }


    /**
     * Removes every key, including onboarding, theme and language. Afterwards the getters fall
     * back to their defaults, for example language "bn" and not logged in.
     */
    public void clear() {
        editor.clear();
        editor.apply();
    }
}
