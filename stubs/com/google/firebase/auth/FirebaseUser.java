/*
 * Stand-in for the Firebase Authentication user: part of the in-process replacement of the
 * sign-in service for running the app under Robolectric. It only carries the uid that
 * FirebaseAuth generated for it.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
