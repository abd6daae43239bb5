/*
 * Connectivity check used before showing the offline dialog. It asks the ConnectivityManager for
 * the active network and reports whether that network is connected; no active network, or no
 * ConnectivityManager, counts as offline.
 */
package com.melnelor.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private NetworkUtils() {}

    // getActiveNetworkInfo is deprecated but still answered on every API level, and Robolectric
    // reports its default network as connected.
    @SuppressWarnings("deprecation")
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
