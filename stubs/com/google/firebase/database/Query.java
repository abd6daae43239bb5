/*
 * Stand-in for the Firebase Realtime Database Query: part of the in-process replacement of the
 * database server for running the app under Robolectric. A query is a path plus an optional
 * orderByChild key and equalTo filter; its value is read from FirebaseDatabase's tree each time.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final List<String> path;
    /** Child path whose values order and filter the children; null orders them by key. */
    private final String orderByChild;
    private final boolean filtered;
    private final Object equalTo;

    Query(List<String> path, String orderByChild, boolean filtered, Object equalTo) {
        this.path = path;
        this.orderByChild = orderByChild;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String path) {
        return new Query(this.path, path, filtered, equalTo);
    }

    /** Keeps the children whose orderByChild value (or key, without orderByChild) is value. */
    public Query equalTo(String value) {
        return new Query(path, orderByChild, true, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unlisten(this, listener);
    }

    /**
     * Returns a copy of the value at the path. With orderByChild or equalTo, it is a map of the
     * matching children in the query's order, or null when none match.
     */
    Object read() {
        Object value = FirebaseDatabase.read(path);
        if (orderByChild == null && !filtered) {
            return value;
        }
        if (!(value instanceof Map)) {
            return null;
        }
        List<Map.Entry<?, ?>> children = new ArrayList<>(((Map<?, ?>) value).entrySet());
        children.sort(Comparator.comparing(this::orderValue, Query::compareValues));
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> child : children) {
            if (!filtered || Objects.equals(orderValue(child), equalTo)) {
                result.put((String) child.getKey(), child.getValue());
            }
        }
        return result.isEmpty() ? null : result;
    }

    private Object orderValue(Map.Entry<?, ?> child) {
        if (orderByChild == null) {
            return child.getKey();
        }
        Object value = child.getValue();
        for (String key : DatabaseReference.segments(orderByChild)) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /**
     * The server's order of child values: missing, false, true, numbers, strings, then objects.
     * The sort is stable over the key-ordered children, so equal values stay in key order.
     */
    private static int compareValues(Object a, Object b) {
        int byType = Integer.compare(rank(a), rank(b));
        if (byType != 0) {
            return byType;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }
}
