/*
 * Stand-in for the Firebase Realtime Database DataSnapshot: part of the in-process replacement
 * of the database server for running the app under Robolectric. It holds a private copy of the
 * value read at one location (a key-sorted map, or for a query a map in the query's order). A
 * bean is filled from a map through its public setters and fields, named as DatabaseReference
 * names them (setuId fills "uId"), converting numbers to the setter's type.
 */
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    /** A plain tree that nothing else changes; null when there is no data here. */
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return value != null;
    }

    /** A Map, String, Long, Double or Boolean, or null; maps are copies the caller may change. */
    public Object getValue() {
        return FirebaseDatabase.copy(value);
    }

    /** The value as String, Long, Integer, Double, Boolean, a Map or a bean; null if absent. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : (T) convert(value, valueType);
    }

    public DataSnapshot child(String path) {
        Object child = value;
        for (String key : DatabaseReference.segments(path)) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), child);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** The children in key order, or in the query's order for a query's snapshot. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                children.add(new DataSnapshot(ref.child(key), entry.getValue()));
            }
        }
        return children;
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == Object.class || (Map.class.isAssignableFrom(type) && value instanceof Map)) {
            return FirebaseDatabase.copy(value);
        }
        if ((type == String.class && value instanceof String)
                || ((type == Boolean.class || type == boolean.class) && value instanceof Boolean)) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Integer.class || type == int.class) {
                return number.intValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
        }
        if (value instanceof Map && !type.isPrimitive() && !type.getName().startsWith("java.")) {
            return toBean((Map<?, ?>) value, type);
        }
        throw new IllegalArgumentException(
                "Failed to convert a value of type " + value.getClass().getName() + " to " + type);
    }

    private static Object toBean(Map<?, ?> map, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            Map<String, Method> setters = new HashMap<>();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1
                        && !Modifier.isStatic(method.getModifiers())) {
                    setters.put(DatabaseReference.decapitalize(name.substring(3)), method);
                }
            }
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String key = (String) entry.getKey();
                Method setter = setters.get(key);
                Field field = setter == null ? publicField(type, key) : null;
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getParameterTypes()[0]));
                } else if (field != null) {
                    field.set(bean, convert(entry.getValue(), field.getType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create a " + type.getName(), e);
        }
    }

    private static Field publicField(Class<?> type, String name) {
        try {
            Field field = type.getField(name);
            return Modifier.isStatic(field.getModifiers()) ? null : field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
