/*
 * Feeds a banner slider whose first slide shows two statistics and whose remaining slides each
 * show one image resource from the constructor's list. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all treat position 0 as the statistics slide, so image positions are shifted by
 * one. The update methods replace the stored text and rebind only slide 0.
 */
package com.melnelor.roktosetushariatpur;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_IMPACT = 0;
    private static final int TYPE_IMAGE = 1;

    /**
     * Placeholders are shown until an update method runs. donorCountText holds the full sentence,
     * not just the number.
     */
    private String helpedCountText = "০";
    private String donorCountText = "🩸 নিবন্ধিত রক্তদাতা আছেন: ০ জন";

    private final List<Integer> bannerImages;

    public HomeBannerAdapter(List<Integer> bannerImages) {
        this.bannerImages = bannerImages;
    }

    /**
     * The string is shown exactly as given, without the surrounding sentence used for the donor
     * count.
     */
    public void updateRequestCount(String requestCountBangla) {
        this.helpedCountText = requestCountBangla;
        notifyItemChanged(0);
    }

    /**
     * Only the number is passed in, and it is wrapped in the same sentence as the default.
     */
    public void updateDonorCount(String donorCountBangla) {
        this.donorCountText = "🩸 নিবন্ধিত রক্তদাতা আছেন: " + donorCountBangla + " জন";
        notifyItemChanged(0);
    }

    /**
     * Sets both values with a single rebind of slide 0 instead of two.
     */
    public void updateStats(String helpedBangla, String donorBangla) {
        this.helpedCountText = helpedBangla;
        this.donorCountText = "🩸 নিবন্ধিত রক্তদাতা আছেন: " + donorBangla + " জন";
        notifyItemChanged(0);
    }
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_IMPACT : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_IMPACT) {
            View v = inflater.inflate(R.layout.item_slider_impact, parent, false);
            return new ImpactViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.item_slider_image, parent, false);
            return new ImageViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImpactViewHolder) {
            ImpactViewHolder ivh = (ImpactViewHolder) holder;
            ivh.tvHelped.setText(helpedCountText);
            ivh.tvDonors.setText(donorCountText);
        } else if (holder instanceof ImageViewHolder) {
            // Position 1 reads index 0, so three images occupy positions 1 to 3 and indices 0 to
            // 2.
            int imgRes = bannerImages.get(position - 1);
            ((ImageViewHolder) holder).ivBanner.setImageResource(imgRes);
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the statistics slide, so an empty image list still yields one slide.
        return bannerImages.size() + 1;
    }

    static class ImpactViewHolder extends RecyclerView.ViewHolder {
        TextView tvHelped, tvDonors;
        ImpactViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHelped = itemView.findViewById(R.id.tvSliderHelpCount);
            tvDonors = itemView.findViewById(R.id.tvSliderDonorCount);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBanner;
        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.ivSliderBanner);
        }
    }
}
