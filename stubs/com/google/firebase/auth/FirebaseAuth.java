/*
 * Stand-in for Firebase Authentication: an in-process replacement of the sign-in service for
 * running the app under Robolectric. There is one signed-in user per process at most: none until
 * signInAnonymously, which then always succeeds with a user under a newly generated uid.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in a new anonymous user, or keeps the one already signed in, as the real one does. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        }
        return Tasks.forResult(new AuthResult());
    }

    /** Not called by the app: lets a test start again with no user signed in. */
    public synchronized void signOut() {
        currentUser = null;
    }
}
