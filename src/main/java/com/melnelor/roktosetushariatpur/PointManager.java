/*
 * Wraps one private SharedPreferences file holding four ints: a point balance, the last milestone
 * recorded as celebrated, a saved question index and an answered count. Every getter reads
 * straight from storage with 0 as the default, and every setter applies immediately. Nothing is
 * cached in the object, so separate instances built from any Context see the same values.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Context;
import android.content.SharedPreferences;

public class PointManager {

    private static final String PREF_NAME = "roktosetu_points_pref";
    private static final String KEY_POINTS = "user_points";
    private static final String KEY_LAST_MILESTONE = "last_celebrated_milestone";
    private static final String KEY_QUESTION_INDEX = "saved_question_index";
    private static final String KEY_ANSWERED_COUNT = "saved_answered_count";
    private final SharedPreferences prefs;

    public PointManager(Context context) {
        // Uses the application context so a long-lived manager does not hold on to an Activity.
        this.prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getPoints() {
        return prefs.getInt(KEY_POINTS, 0);
    }

    public void addPoints(int amount) {
        // Zero or negative amounts are ignored and leave the balance unchanged.
        if (amount <= 0) return;
        int current = getPoints();
        int updated = current + amount;
        prefs.edit().putInt(KEY_POINTS, updated).apply();
    }

    /**
     * Deducts only when the balance covers the cost: with a balance of 30, a cost of 50 returns
     * false and leaves 30, while a cost of 30 returns true and leaves 0.
     */
    public boolean spendPoints(int cost) {
        int current = getPoints();
        if (current >= cost) {
            int updated = current - cost;
            prefs.edit().putInt(KEY_POINTS, updated).apply();
            return true;
        }
        return false;
    }

    public int getLastCelebratedMilestone() {
        return prefs.getInt(KEY_LAST_MILESTONE, 0);
    }

    public void setLastCelebratedMilestone(int milestone) {
        prefs.edit().putInt(KEY_LAST_MILESTONE, milestone).apply();
    }

    public int getSavedQuestionIndex() {
        return prefs.getInt(KEY_QUESTION_INDEX, 0);
    }

    public void saveQuestionIndex(int index) {
        prefs.edit().putInt(KEY_QUESTION_INDEX, index).apply();
    }

    public int getSavedAnsweredCount() {
        return prefs.getInt(KEY_ANSWERED_COUNT, 0);
    }

    public void saveAnsweredCount(int count) {
        prefs.edit().putInt(KEY_ANSWERED_COUNT, count).apply();
    }

    /**
     * A single editor writes all four keys in one apply, so they are reset together.
     */
    public void resetAllProgress() {
        prefs.edit()
                .putInt(KEY_POINTS, 0)
                .putInt(KEY_LAST_MILESTONE, 0)
                .putInt(KEY_QUESTION_INDEX, 0)
                .putInt(KEY_ANSWERED_COUNT, 0)
                .apply();
    }
}
