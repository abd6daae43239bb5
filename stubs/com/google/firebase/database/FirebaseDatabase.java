/*
 * Stand-in for the Firebase Realtime Database entry point: an in-process replacement of the
 * database server for running the app under Robolectric. One tree of values lives in this class
 * for the whole process. It holds only plain values: Map<String, Object> sorted by key, String,
 * Long, Double and Boolean; empty maps are pruned, as the server does. Every write notifies each
 * registered value listener whose data changed, and every delivery is posted to the main thread,
 * so listeners run after the call that caused them returns, as the real client's do.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Characters of push keys, in ascending ASCII order so that keys sort as they were made. */
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** The whole database; null when it is empty. */
    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();
    /** Bumped by reset, so deliveries posted before it are dropped. */
    private static int generation;
    private static long lastPushTime;
    private static long pushSequence;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /**
     * Test helper, not part of the real API: empties the tree and drops every listener, so that a
     * test starts from a known state and listeners of earlier tests' screens never fire again.
     */
    public static synchronized void reset() {
        root = null;
        registrations.clear();
        generation++;
    }

    /** Returns a copy of the value stored at path, or null. */
    static synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    /**
     * Applies the writes in order, each replacing the value at its path (null removes it), then
     * notifies the listeners once. The values are plain trees made by DatabaseReference.toPlain.
     */
    static synchronized void write(Map<List<String>, Object> changes) {
        for (Map.Entry<List<String>, Object> change : changes.entrySet()) {
            List<String> path = change.getKey();
            Object value = resolveServerValues(change.getValue(), read(path));
            root = put(root, path, 0, value);
        }
        for (Registration registration : registrations) {
            Object value = registration.query.read();
            if (!Objects.equals(value, registration.lastSent)) {
                registration.lastSent = value;
                deliver(registration, value);
            }
        }
    }

    /** Delivers the current value now and, unless once is set, again after every change. */
    static synchronized void listen(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener);
        registration.lastSent = query.read();
        if (!once) {
            registrations.add(registration);
        }
        deliver(registration, registration.lastSent);
    }

    /** Drops the listener's registrations at the query's path, and deliveries not yet run. */
    static synchronized void unlisten(Query query, ValueEventListener listener) {
        registrations.removeIf(registration -> registration.removed =
                registration.listener == listener && registration.query.path.equals(query.path));
    }

    /**
     * Returns a new 20-character key: 8 characters of the time in milliseconds, then 12 of a
     * sequence number that orders keys made within the same millisecond.
     */
    static synchronized String nextPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        pushSequence = now == lastPushTime ? pushSequence + 1 : 0;
        lastPushTime = now;
        StringBuilder key = new StringBuilder();
        appendPushChars(key, now, 8);
        appendPushChars(key, pushSequence, 12);
        return key.toString();
    }

    private static void appendPushChars(StringBuilder key, long value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            int digit = 6 * i < 64 ? (int) ((value >>> (6 * i)) & 63) : 0;
            key.append(PUSH_CHARS.charAt(digit));
        }
    }

    private static void deliver(Registration registration, Object value) {
        int postedIn = generation;
        DataSnapshot snapshot =
                new DataSnapshot(new DatabaseReference(registration.query.path), value);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (postedIn == generation && !registration.removed) {
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    /** Returns node with value stored at path from index i on; empty maps become null. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        Map<String, Object> map =
                node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Replaces each ServerValue.increment marker in value by the stored number plus its delta. */
    @SuppressWarnings("unchecked")
    private static Object resolveServerValues(Object value, Object old) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = (Map<String, Object>) value;
        Object serverValue = map.get(ServerValue.KEY);
        if (serverValue instanceof Map) {
            Number delta = (Number) ((Map<String, Object>) serverValue).get(ServerValue.INCREMENT);
            Number base = old instanceof Number ? (Number) old : 0L;
            if (base instanceof Long && delta instanceof Long) {
                return base.longValue() + delta.longValue();
            }
            return DatabaseReference.toPlain(base.doubleValue() + delta.doubleValue());
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object oldChild = old instanceof Map ? ((Map<?, ?>) old).get(entry.getKey()) : null;
            entry.setValue(resolveServerValues(entry.getValue(), oldChild));
        }
        return map;
    }

    /** Deep copy of a plain tree, so that no caller shares the stored maps. */
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        /** The value last handed to the listener, or queued for it. */
        Object lastSent;
        /** Set once removeEventListener has dropped this registration. */
        boolean removed;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
