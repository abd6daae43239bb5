/*
 * Reads the value at a database path synchronously for tests. It registers a one-shot listener,
 * drains the main looper so the listener's callback runs, and returns whatever the callback
 * stored.
 */
package com.melnelor.roktosetushariatpur;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/** Reads a value from the database stand-in, as a screen would. */
final class DbValues {

    static Object at(String path) {
        // A one-element array lets the anonymous listener write the result, since captured locals
        // must be effectively final. The result stays null if the path holds nothing or the read
        // is cancelled.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        // Listener callbacks run on the main looper. Without idling here, the method would return
        // before onDataChange had run.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    private DbValues() {
    }
}
