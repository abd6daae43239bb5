/*
 * Stand-in for the Firebase Realtime Database ValueEventListener: part of the in-process
 * replacement of the database server for running the app under Robolectric. onDataChange runs on
 * the main thread with the current value and again after each change; the stand-in never fails a
 * read, so onCancelled is never called.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
