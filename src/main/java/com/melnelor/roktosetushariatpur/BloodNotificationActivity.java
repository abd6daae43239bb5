/*
 * Builds one notification feed from two live Realtime Database sources. The first is donor replies
 * stored under this device's ANDROID_ID. The second is blood requests whose status is "Active".
 * Each listener rebuilds only its own list, then calls refreshCombinedList, which concatenates
 * them with donor replies first into the list the adapter reads. Either source can update at any
 * time, and the feed is always rebuilt from both current lists. Tapping a donor reply opens the
 * dialer with the donor's number; tapping anything else opens the full request list.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.model.BloodRequest;
import com.melnelor.ul.AllBloodRequestsActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BloodNotificationActivity extends AppCompatActivity {

    private RecyclerView rvNotifications;
    private NotificationAdapter adapter;
    /**
     * The adapter holds this exact list object. It must only be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<NotifItem> combinedList;

    /**
     * Each list is owned by one listener, so an update from one source never removes the other
     * source's items.
     */
    private List<NotifItem> donorResponseList;
    private List<NotifItem> bloodRequestList;

    private TextView tvEmptyNotification;
    private DatabaseReference userNotifRef;
    private DatabaseReference requestRef;
    private ValueEventListener userNotifListener;
    private ValueEventListener requestListener;

    // Combined Notification Item Model Class
    private static class NotifItem {
        String title;
        String message;
        String bloodGroup;
        String dateOrAction;
        boolean isDonorResponse;
        String donorPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_notification);

        View btnBackCategory = findViewById(R.id.btnBackCategory);
        if (btnBackCategory != null) {
            btnBackCategory.setOnClickListener(v -> finish());
        }

        rvNotifications = findViewById(R.id.rvNotifications);
        tvEmptyNotification = findViewById(R.id.tvEmptyNotification);
        rvNotifications.setLayoutManager(new LinearLayoutManager(this));

        combinedList = new ArrayList<>();
        donorResponseList = new ArrayList<>();
        bloodRequestList = new ArrayList<>();

        adapter = new NotificationAdapter(combinedList);
        rvNotifications.setAdapter(adapter);

        // ১. ডোনারদের সাড়া দেওয়ার নোটিফিকেশন লোড করা হচ্ছে
        loadDonorResponsesFromFirebase();
        // ২. সক্রিয় ব্লাড রিকোয়েস্টগুলো লোড করা হচ্ছে
        loadNotificationsFromFirebase();
    }

    private void loadDonorResponsesFromFirebase() {
        // The device's ANDROID_ID is the key for this user's notifications. Without one, no donor
        // replies load, but active requests still do.
        String myDeviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (myDeviceId == null || myDeviceId.isEmpty()) return;

        userNotifRef = FirebaseDatabase.getInstance().getReference("UserNotifications").child(myDeviceId);
        userNotifListener = userNotifRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A value listener delivers the whole child set on every change, so the list is
                // cleared before it is refilled to avoid duplicates.
                donorResponseList.clear();

                // This builds a day-month-time label in English month names, whatever the device
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH);

                for (DataSnapshot data : snapshot.getChildren()) {
                    String donorName = data.child("donorName").getValue(String.class);
                    String donorPhone = data.child("donorPhone").getValue(String.class);
                    String bg = data.child("bloodGroup").getValue(String.class);
                    Long time = data.child("timestamp").getValue(Long.class);

                    // Entries missing a name or a phone are skipped silently, because the row and
                    // its tap action both need them.
                    if (donorName != null && donorPhone != null) {
                        NotifItem item = new NotifItem();
                        item.isDonorResponse = true;
                        // If no blood group is stored, an emoji is shown in the badge instead of
                        // empty text.
                        item.bloodGroup = (bg != null) ? bg : "🩸";
                        item.title = "✅ ডোনার সাড়া দিয়েছেন: " + donorName;
                        item.message = "মোবাইল: " + donorPhone + " (কল দিতে এখানে ট্যাপ করুন)";
                        item.donorPhone = donorPhone;
                        // The time label appears only for a positive timestamp, read as epoch
                        // milliseconds. Otherwise the line just invites a tap.
                        item.dateOrAction = (time != null && time > 0) ? "সময়: " + sdf.format(new Date(time)) + " | 📞 কল দিন" : "📞 কল দিতে ট্যাপ করুন";
                        donorResponseList.add(item);
                    }
                }

                // নতুন নোটিফিকেশনগুলো প্রথমে শো করবে
                Collections.reverse(donorResponseList);

                // কম্বাইন করে আপডেট করা
                refreshCombinedList();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(BloodNotificationActivity.this, "লোড হতে সমস্যা হয়েছে: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadNotificationsFromFirebase() {
        requestRef = FirebaseDatabase.getInstance().getReference("BloodRequests");
        // The server-side filter sends only children whose status is exactly "Active". A request
        // leaves the feed when its status changes to anything else.
        requestListener = requestRef.orderByChild("status").equalTo("Active")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        bloodRequestList.clear();

                        for (DataSnapshot data : snapshot.getChildren()) {
                            // The child is mapped onto BloodRequest. Any null field is then
                            // replaced by the fixed placeholder text below, so no row shows
                            // "null".
                            BloodRequest req = data.getValue(BloodRequest.class);
                            if (req != null) {
                                String group = req.getBloodGroup() != null ? req.getBloodGroup() : "রক্ত";
                                String patient = req.getPatientName() != null ? req.getPatientName() : "অজানা";
                                String hospital = req.getHospitalName() != null ? req.getHospitalName() : "শরীয়তপুর";
                                String date = req.getNeededDate() != null ? req.getNeededDate() : "জরুরি";

                                NotifItem item = new NotifItem();
                                item.isDonorResponse = false;
                                item.bloodGroup = group;
                                item.title = "🩸 জরুরি " + group + " রক্তের রিকোয়েস্ট এসেছে";
                                item.message = "রোগী: " + patient + " | স্থান: " + hospital;
                                item.dateOrAction = "প্রয়োজন: " + date;
                                bloodRequestList.add(item);
                            }
                        }

                        // সাম্প্রতিক সময়ের রিকোয়েস্টগুলো আগে দেখাবে
                        Collections.reverse(bloodRequestList);

                        // কম্বাইন করে আপডেট করা
                        refreshCombinedList();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        Toast.makeText(BloodNotificationActivity.this, "লোড হতে সমস্যা হয়েছে: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Both live listeners are removed so a closed screen is neither updated nor kept alive.
        // Removing from requestRef also removes the listener from its status query.
        if (userNotifRef != null && userNotifListener != null) {
            userNotifRef.removeEventListener(userNotifListener);
        }
        if (requestRef != null && requestListener != null) {
            requestRef.removeEventListener(requestListener);
        }
        super.onDestroy();
    }

    /**
     * Both listeners call this, and it always rebuilds from both current lists. For example, with
     * 2 replies and 3 requests the rows are reply, reply, request, request, request.
     */
    private void refreshCombinedList() {
        combinedList.clear();
        // ডোনার রেসপন্স সবার উপরে রাখা হচ্ছে সহজে দৃষ্টি আকর্ষণের জন্য
        combinedList.addAll(donorResponseList);
        combinedList.addAll(bloodRequestList);

        // A full refresh is used because the whole list is rebuilt each time and no per-item
        // change is tracked.
        adapter.notifyDataSetChanged();

        // The empty-state text shows only when neither source has any items.
        if (combinedList.isEmpty()) {
            tvEmptyNotification.setVisibility(View.VISIBLE);
        } else {
            tvEmptyNotification.setVisibility(View.GONE);
        }
    }

    private class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotifViewHolder> {
        private final List<NotifItem> list;

        public NotificationAdapter(List<NotifItem> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public NotifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
            return new NotifViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull NotifViewHolder holder, int position) {
            NotifItem item = list.get(position);

            holder.tvBloodGroup.setText(item.bloodGroup);
            holder.tvTitle.setText(item.title);
            holder.tvMessage.setText(item.message);
            holder.tvDate.setText(item.dateOrAction);

            // Both branches set every color because rows are recycled. Without the white/red
            // branch, a request row could keep a donor row's green styling.
            if (item.isDonorResponse) {
                // ডোনার অ্যাকশনের জন্য সবুজ ব্যাকগ্রাউন্ড
                if (holder.itemView instanceof CardView) {
                    ((CardView) holder.itemView).setCardBackgroundColor(Color.parseColor("#ECFDF5")); // Sleek light green
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#ECFDF5"));
                }
                holder.tvBloodGroup.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#16A34A"))); // Emerald Green
                holder.tvBloodGroup.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvTitle.setTextColor(Color.parseColor("#065F46"));
                holder.tvMessage.setTextColor(Color.parseColor("#047857"));
                holder.tvDate.setTextColor(Color.parseColor("#15803D"));
            } else {
                // রিকোয়েস্ট নোটিফিকেশনের জন্য সাদা ব্যাকগ্রাউন্ড ও লাল লেখা
                if (holder.itemView instanceof CardView) {
                    ((CardView) holder.itemView).setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                holder.tvBloodGroup.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FEE2E2"))); // Standard light red
                holder.tvBloodGroup.setTextColor(Color.parseColor("#E50914"));
                holder.tvTitle.setTextColor(Color.parseColor("#0F172A"));
                holder.tvMessage.setTextColor(Color.parseColor("#475569"));
                holder.tvDate.setTextColor(Color.parseColor("#E50914"));
            }

            // ট্যাপ করলে ডায়ালারে ডাইরেক্ট কানেক্ট করে দেবে ডোনার রেসপন্সের ক্ষেত্রে
            holder.itemView.setOnClickListener(v -> {
                // ACTION_DIAL only fills in the dialer and does not place the call. A donor reply
                // always has a phone, but an empty string falls through to the request list.
                if (item.isDonorResponse && item.donorPhone != null && !item.donorPhone.isEmpty()) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.donorPhone));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(BloodNotificationActivity.this, "কল করা সম্ভব হচ্ছে না", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // সাধারণ ব্লাড রিকোয়েস্টের ক্ষেত্রে লিস্ট পেইজ ওপেন করবে
                    startActivity(new Intent(BloodNotificationActivity.this, AllBloodRequestsActivity.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the four text views once per inflated row, so binding does not repeat
         * findViewById calls.
         */
        class NotifViewHolder extends RecyclerView.ViewHolder {
            TextView tvBloodGroup, tvTitle, tvMessage, tvDate;

            public NotifViewHolder(@NonNull View itemView) {
                super(itemView);
                tvBloodGroup = itemView.findViewById(R.id.tvNotifBloodGroup);
                tvTitle = itemView.findViewById(R.id.tvNotifTitle);
                tvMessage = itemView.findViewById(R.id.tvNotifMessage);
                tvDate = itemView.findViewById(R.id.tvNotifDate);
            }
        }
    }
}
