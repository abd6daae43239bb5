/*
 * Wraps another RecyclerView adapter and splices one cached native ad into its list, either at a
 * fixed interval or at the end of a short list. Construction registers an observer that refreshes
 * this adapter whenever the wrapped one changes. It also starts the ads SDK and listens for
 * network changes that either trigger an ad load or drop the cached ad. Every position query uses
 * the same mapping. While an ad is cached (onLost drops it, with a refresh, once the device is
 * offline), ad slots are inserted and other positions are shifted back to the wrapped adapter's
 * indexes; otherwise positions pass straight through. Every ad slot shows the same single NativeAd. When the attaching screen is
 * destroyed, the network callback is unregistered and the cached ad destroyed.
 */
package com.melnelor.adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for ad rows; onCreateViewHolder checks for it before delegating, so the wrapped
     * adapter must never return this value as one of its own types.
     */
    private static final int TYPE_AD = -999;

    private final Context context;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> originalAdapter;
    /**
     * Number of real items between ad slots; it is used as a divisor in the position mapping, so
     * it is expected to be positive.
     */
    private final int interval;

    /**
     * The one loaded ad, shared by every ad slot; while it is null no ad rows are counted.
     * isLoading keeps at most one request in flight.
     */
    private NativeAd cachedAd = null;
    private boolean isLoading = false;

    /**
     * Network callbacks are posted through this handler so that ad state changes and
     * notifyDataSetChanged run on the main thread.
     */
    private final Handler mainHandler =
            new Handler(Looper.getMainLooper());

    /** Kept so that release can unregister it; null until registered. */
    private ConnectivityManager.NetworkCallback networkCallback;

    // ================= ATTACH =================
    public static void attach(
            Context context,
            RecyclerView recyclerView,
            RecyclerView.Adapter<?> adapter,
            int interval) {

        // After this call the RecyclerView talks only to the wrapper, which forwards real rows to
        // the given adapter.
        NativeAdListAdapter wrapper =
                new NativeAdListAdapter(context, adapter, interval);
        recyclerView.setAdapter(wrapper);

        // The wrapper lasts as long as the attaching screen, whose destruction releases it.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(
                    (LifecycleEventObserver) (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) wrapper.release();
                    });
        }
    }

    private NativeAdListAdapter(
            Context context,
            RecyclerView.Adapter<?> adapter,
            int interval) {

        // The application context is stored so that the adapter, its network callback and its ad
        // loader hold no reference to an activity.
        this.context = context.getApplicationContext();
        this.originalAdapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        this.interval = interval;

        // Any insert, removal, item change, move or full change in the wrapped adapter triggers a
        // full refresh here, because ad positions depend on the real item count and cannot be
        // shifted item by item.
        originalAdapter.registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override public void onChanged() {
                        notifyDataSetChanged();
                    }
                    @Override public void onItemRangeChanged(int p, int c) {
                        notifyDataSetChanged();
                    }
                    @Override public void onItemRangeInserted(int p, int c) {
                        notifyDataSetChanged();
                    }
                    @Override public void onItemRangeRemoved(int p, int c) {
                        notifyDataSetChanged();
                    }
                    @Override public void onItemRangeMoved(int f, int t, int c) {
                        notifyDataSetChanged();
                    }
                });

        MobileAds.initialize(this.context, status -> {});

        registerNetworkCallback();

        // Loading starts at once only when online; otherwise the network callback starts it when a
        // network appears.
        if (isNetworkAvailable()) {
            preloadAd();
        }
    }

    // ================= NETWORK CALLBACK =================
    private void registerNetworkCallback() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager)
                            context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm == null) return;

            NetworkRequest request =
                    new NetworkRequest.Builder()
                            .addCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build();

            // The request matches every network with internet capability, so onAvailable can fire
            // repeatedly; preloadAd's guards drop the extra calls.
            cm.registerNetworkCallback(
                    request,
                    networkCallback = new ConnectivityManager.NetworkCallback() {

                        @Override
                        public void onAvailable(Network network) {
                            mainHandler.post(() -> preloadAd());
                        }

                        @Override
                        public void onLost(Network network) {
                            mainHandler.post(() -> {
                                // Losing one network does not mean the device is offline, so
                                // connectivity is checked again; only when no usable network
                                // remains is the ad destroyed and the ad rows removed.
                                if (!isNetworkAvailable()) {
                                    if (cachedAd != null) {
                                        cachedAd.destroy();
                                        cachedAd = null;
                                    }
                                    isLoading = false;
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    });

        } catch (Exception ignored) {}
    }

    // ================= RELEASE =================
    private void release() {

        // Unregisters the network callback, drops its posts not yet run and destroys the ad.
        try {
            ConnectivityManager cm =
                    (ConnectivityManager)
                            context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null && networkCallback != null) {
                cm.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception ignored) {}

        mainHandler.removeCallbacksAndMessages(null);

        if (cachedAd != null) {
            cachedAd.destroy();
            cachedAd = null;
            notifyDataSetChanged();
        }
    }

    // ================= PRELOAD =================
    private void preloadAd() {

        // Returns early when an ad is already cached, a request is pending, or the device is
        // offline, so repeated triggers never stack requests.
        if (cachedAd != null || isLoading || !isNetworkAvailable()) return;

        isLoading = true;

        AdLoader adLoader =
                new AdLoader.Builder(
                        context,
                        context.getString(R.string.ad_id_NativeAd))
                        .forNativeAd(nativeAd -> {

                            // Connectivity may drop while the request is out; in that case the new
                            // ad is destroyed instead of being shown.
                            if (!isNetworkAvailable()) {
                                nativeAd.destroy();
                                cachedAd = null;
                                isLoading = false;
                                notifyDataSetChanged();
                                return;
                            }

                            // Any ad held earlier is destroyed before its reference is
                            // overwritten.
                            if (cachedAd != null) cachedAd.destroy();

                            cachedAd = nativeAd;
                            isLoading = false;
                            notifyDataSetChanged();
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                // Clearing the loading flag on failure lets the next
                                // network-available event retry.
                                cachedAd = null;
                                isLoading = false;
                                notifyDataSetChanged();
                            }
                        })
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // ================= NETWORK CHECK =================
    private boolean isNetworkAvailable() {

        ConnectivityManager cm =
                (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) return false;

        Network network = cm.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities nc =
                cm.getNetworkCapabilities(network);

        // Only Wi-Fi, cellular or Ethernet transports count as online; an active network with none
        // of these returns false.
        return nc != null && (
                nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        );
    }

    // ================= ITEM COUNT =================
    @Override
    public int getItemCount() {

        int realCount = originalAdapter.getItemCount();

        // An empty list stays empty, so no lone ad row is shown.
        if (realCount == 0) return 0;

        // No ad rows without a cached ad; going offline drops it, so ads hide with no internet
        if (cachedAd == null) {
            return realCount;
        }

        // A list shorter than the interval gets one ad appended at the end. For example, 2 items
        // with interval 3 give 3 rows, with the ad at position 2.
        if (realCount < interval) {
            return realCount + 1;
        }

        // One ad per full interval: 10 items with interval 3 give 10 + 3 = 13 rows, with ads at
        // positions 3, 7 and 11.
        return realCount + (realCount / interval);
    }

    // ================= VIEW TYPE =================
    @Override
    public int getItemViewType(int position) {

        int realCount = originalAdapter.getItemCount();

        // Must match the cases in getItemCount: when no ad rows are added, positions map one to
        // one.
        if (realCount == 0 || cachedAd == null) {
            return originalAdapter.getItemViewType(position);
        }

        if (realCount < interval) {
            return (position == realCount)
                    ? TYPE_AD
                    : originalAdapter.getItemViewType(position);
        }

        // Every (interval + 1)th row is an ad, so with interval 3 the ads sit at positions 3, 7
        // and 11.
        if (position > 0 && (position + 1) % (interval + 1) == 0) {
            return TYPE_AD;
        }

        // Subtracts the ads above this row. With interval 3, position 12 has 12 / 4 = 3 ads before
        // it and maps to real item 9.
        int realPos =
                position - (position / (interval + 1));

        return originalAdapter.getItemViewType(realPos);
    }

    // ================= VIEW HOLDER =================
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        if (viewType == TYPE_AD) {
            View view =
                    LayoutInflater.from(parent.getContext())
                            .inflate(
                                    R.layout.item_native_ad,
                                    parent,
                                    false);
            return new AdViewHolder(view);
        }

        return originalAdapter
                .onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {

        // The row type is worked out from the current state rather than read from the holder, so
        // it follows the same mapping as getItemViewType.
        if (getItemViewType(position) == TYPE_AD) {
            AdViewHolder adHolder =
                    (AdViewHolder) holder;

            // If the ad or the template view is missing, the ad row is left as it was inflated.
            if (cachedAd != null &&
                    adHolder.templateView != null) {

                NativeTemplateStyle styles =
                        new NativeTemplateStyle.Builder().build();

                adHolder.templateView.setStyles(styles);
                adHolder.templateView.setNativeAd(cachedAd);
                adHolder.itemView.setVisibility(View.VISIBLE);
            }

        } else {

            int realCount =
                    originalAdapter.getItemCount();

            // Applies the same shift as getItemViewType; when no ads are inserted, the position is
            // passed through unchanged.
            int realPos =
                    (cachedAd != null
                            && realCount >= interval)
                            ? position - (position / (interval + 1))
                            : position;

            originalAdapter
                    .onBindViewHolder(holder, realPos);
        }
    }

    // ================= AD HOLDER =================
    private static class AdViewHolder
            extends RecyclerView.ViewHolder {

        /**
         * This field is null when the inflated layout has no view with that id, and binding checks
         * for that.
         */
        TemplateView templateView;

        AdViewHolder(View v) {
            super(v);
            templateView =
                    v.findViewById(R.id.my_template);
        }
    }
}
