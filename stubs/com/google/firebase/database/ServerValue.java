/*
 * Stand-in for the Firebase Realtime Database ServerValue: part of the in-process replacement of
 * the database server for running the app under Robolectric. increment returns a marker map that
 * FirebaseDatabase replaces, when the write is applied, by the stored number plus delta (a
 * missing or non-numeric value counts as 0).
 */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    static final String KEY = ".sv";
    static final String INCREMENT = "increment";

    private ServerValue() {
    }

    public static Map<String, Object> increment(long delta) {
        Map<String, Object> increment = Collections.singletonMap(INCREMENT, delta);
        return Collections.singletonMap(KEY, increment);
    }
}
