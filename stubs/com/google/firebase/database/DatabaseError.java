/*
 * Stand-in for the Firebase Realtime Database DatabaseError: part of the in-process replacement
 * of the database server for running the app under Robolectric. The stand-in never fails a read,
 * so no instance is ever made; the type exists for the app's onCancelled handlers.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
