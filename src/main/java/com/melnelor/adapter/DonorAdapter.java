/*
 * RecyclerView adapter that renders donor cards from UserModel data, putting placeholder text in
 * place of missing fields. Each card reports taps to the supplied OnDonorClickListener. Its call
 * button opens the dialer, or shows a toast when that cannot be done. updateList swaps in a copy
 * of the new list and redraws every row; this adapter does no filtering.
 */
package com.melnelor.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.model.UserModel;
import com.melnelor.roktosetushariatpur.R;

import java.util.ArrayList;
import java.util.List;

public class DonorAdapter extends RecyclerView.Adapter<DonorAdapter.DonorViewHolder> {

    /**
     * Makes NativeAdListAdapter.attach run only once per adapter instance, with 6 as its last
     * argument.
     */
    private boolean isAdAttached = false;

    private final Context context;
    private List<UserModel> donorList;
    /**
     * May be null, in which case card taps are ignored.
     */
    private final OnDonorClickListener listener;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!isAdAttached) {
            isAdAttached = true;

            NativeAdListAdapter.attach(
                    context,
                    recyclerView,
                    this,
                    6
            );
        }
    }

    // ================= CLICK LISTENER =================
    public interface OnDonorClickListener {
        void onDonorClick(UserModel user);
    }

    public DonorAdapter(Context context, List<UserModel> donorList, OnDonorClickListener listener) {
        this.context = context;
        // A null list becomes an empty one, so counting and binding work before the first
        // updateList.
        this.donorList = donorList != null ? donorList : new ArrayList<>();
        this.listener = listener;
    }

    public void updateList(List<UserModel> newList) {
        // Copies the list so that later changes to newList by the caller do not alter the shown
        // data; a null newList throws here.
        this.donorList = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DonorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_donor, parent, false);
        return new DonorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DonorViewHolder holder, int position) {
        // Each text below has a fallback, so a partly filled profile still renders. For example, a
        // donor with no upazila or district shows only the pin and a comma.
        UserModel user = donorList.get(position);

        // রক্তের গ্রুপ
        holder.tvBloodGroup.setText(user.getBloodGroup() != null ? user.getBloodGroup() : "--");
        
        // নাম
        holder.tvDonorName.setText(user.getName() != null ? user.getName() : "নাম পাওয়া যায়নি");

        // ঠিকানা (উপজেলা, জেলা)
        holder.tvDonorLocation.setText("📍 " + (user.getUpazila() != null ? user.getUpazila() : "") + ", " + (user.getDistrict() != null ? user.getDistrict() : ""));

        // সর্বশেষ রক্তদানের তারিখ
        holder.tvLastDonation.setText("সর্বশেষ রক্তদান: " + (user.getLastDonationDate() != null && !user.getLastDonationDate().isEmpty() ? user.getLastDonationDate() : "তথ্য নেই"));

        // মোট কতবার রক্ত দিয়েছেন
        if (holder.tvTotalDonation != null) {
            // Runs only when the inflated layout provides the total-donations view; the count is
            // printed as it is returned.
            holder.tvTotalDonation.setText("মোট " + user.getTotalDonations() + " বার রক্তদান করেছেন");
        }

        // রক্তদানের স্ট্যাটাস
        if (user.isAvailable()) {
            // Both branches set the text, the background and the colour, because a recycled holder
            // keeps whatever the previous donor left there.
            holder.tvAvailability.setText("✓ রক্ত দিতে প্রস্তুত আছেন");
            holder.tvAvailability.setBackgroundResource(R.drawable.bg_status_available);
            holder.tvAvailability.setTextColor(ContextCompat.getColor(context, R.color.status_available));
        } else {
            holder.tvAvailability.setText("✗ রক্তদান থেকে বিরত আছেন");
            holder.tvAvailability.setBackgroundResource(R.drawable.bg_status_unavailable);
            holder.tvAvailability.setTextColor(ContextCompat.getColor(context, R.color.neon_red));
        }

        // কার্ডে ক্লিক করলে লিসেনারকে জানানো হয়
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reports the user captured when this position was bound.
                listener.onDonorClick(user);
            }
        });

        // কল বাটন
        holder.btnCall.setOnClickListener(v -> {
            String phone = user.getPhone();
            // Numbers made only of whitespace count as missing; the untrimmed value is the one
            // dialled.
            if (phone != null && !phone.trim().isEmpty()) {
                // startActivity throws when no app handles ACTION_DIAL; that case ends in a toast
                // instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "কল অপশন চালু করা যায়নি", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "ফোন নম্বর পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor and updateList always set a non-null list, so the zero branch is only a
        // fallback.
        return donorList != null ? donorList.size() : 0;
    }

    // ViewHolder ক্লাস
    public static class DonorViewHolder extends RecyclerView.ViewHolder {
        TextView tvBloodGroup, tvDonorName, tvDonorLocation, tvLastDonation, tvAvailability, tvTotalDonation;
        ImageButton btnCall;

        public DonorViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder, so binding does not repeat findViewById.
            tvBloodGroup = itemView.findViewById(R.id.tv_blood_group);
            tvDonorName = itemView.findViewById(R.id.tv_donor_name);
            tvDonorLocation = itemView.findViewById(R.id.tv_donor_location);
            tvLastDonation = itemView.findViewById(R.id.tv_last_donation);
            tvAvailability = itemView.findViewById(R.id.tv_availability_status);
            tvTotalDonation = itemView.findViewById(R.id.tvtotaldonations);

            btnCall = itemView.findViewById(R.id.btn_call);
        }
    }
}
