/*
 * Stand-in for the Firebase Authentication sign-in result: part of the in-process replacement of
 * the sign-in service for running the app under Robolectric. The app only checks whether the
 * sign-in task succeeded and then reads FirebaseAuth.getCurrentUser, so the result carries nothing.
 */
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
