package com.melnelor.roktosetushariatpur;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * AppCompat keeps the delegate of every live screen in a static set, and a night-mode change
 * recreates them all. Robolectric keeps that set across test classes, whose screens are never
 * destroyed, and recreating one of those fails. Tests that change the night mode forget them first.
 */
final class StaleScreens {
    private StaleScreens() { }

    static void forget() throws ReflectiveOperationException {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }
}
