/*
 * Binds each BloodRequest into a card in a RecyclerView and wires the card's buttons to Firebase
 * Realtime Database writes. onBindViewHolder fills the text, then works out whether the request
 * has expired from its stored millis or its dd/MM/yyyy date text. It also checks whether this
 * device already responded, and picks one of three button and card states. Responding collects the
 * donor's name and phone, stores them and a per-request flag in SharedPreferences, increments the
 * request's server-side counter and pushes a notification under the poster's device id. The device
 * whose ANDROID_ID matches the request's deviceId also gets an edit dialog that can update or
 * delete the request node.
 */
package com.melnelor.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.model.BloodRequest;
import com.melnelor.roktosetushariatpur.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BloodRequestAdapter extends RecyclerView.Adapter<BloodRequestAdapter.RequestViewHolder> {

    /**
     * Backing list for the rows; the constructor turns a null argument into an empty list, so
     * later code can call size() and get() without a null check.
     */
    private List<BloodRequest> requestList;
    private final Context context;
    /**
     * ANDROID_ID of this device, compared with each request's deviceId to decide ownership; if it
     * is null, no card shows the edit button.
     */
    private final String currentDeviceId;
    /**
     * Local store shared by every card: "responded_<requestId>" booleans plus the last donor name
     * and phone, used to prefill the respond dialog.
     */
    private final SharedPreferences responsePrefs;

    public BloodRequestAdapter(Context context, List<BloodRequest> list) {
        this.context = context;
        this.requestList = list != null ? list : new ArrayList<>();
        this.currentDeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.responsePrefs = context.getSharedPreferences("BloodResponsesPrefs", Context.MODE_PRIVATE);
    }

    // নতুন লিস্ট সেট করে রিফ্রেশ করার হেল্পার মেথড
    public void updateList(List<BloodRequest> newList) {
        // The copy means later changes to the caller's list do not reach the adapter until
        // updateList is called again; newList must not be null, because the ArrayList copy
        // constructor throws on null.
        this.requestList = new ArrayList<>(newList);
        // Rebinds every visible row, which also re-runs the expiry and already-responded checks
        // against the current time and prefs.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_blood_request, parent, false);
        return new RequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        // Holders are recycled, so every visual property and listener below is set again on each
        // bind rather than assumed from the inflated layout.
        BloodRequest req = requestList.get(position);

        // ১. রক্তের গ্রুপ এবং স্ট্যাটাস ব্যাজ বাইন্ডিং
        holder.tvReqBloodGroup.setText(req.getBloodGroup() != null ? req.getBloodGroup() : "--");
        // The suffix is added only for a non-empty level, so a level "X" turns the name line into
        // "Name (X)", and an empty level leaves the name unchanged.
        String statusBadge = (req.getEmergencyLevel() != null && !req.getEmergencyLevel().isEmpty()) ? " (" + req.getEmergencyLevel() + ")" : "";
        holder.tvPatientName.setText((req.getPatientName() != null ? req.getPatientName() : "নাম নেই") + statusBadge);

        holder.tvHospitalName.setText("🏥 " + (req.getHospitalName() != null ? req.getHospitalName() : "হাসপাতালের নাম নেই"));

        String loc = (req.getLocation() != null ? req.getLocation() : "লোকেশন নেই");
        String hgb = req.getHemoglobin();
        if (hgb != null && !hgb.trim().isEmpty()) {
            // The hemoglobin segment is appended only when the value has non-whitespace text;
            // otherwise the line ends after the bag count.
            holder.tvReqUpazila.setText("📍 " + loc + " | পরিমাণ: " + req.getBagCount() + " ব্যাগ | হিমোগ্লোবিন: " + hgb);
        } else {
            holder.tvReqUpazila.setText("📍 " + loc + " | পরিমাণ: " + req.getBagCount() + " ব্যাগ");
        }

        // Blank or whitespace-only notes hide the view with GONE, so the card does not keep an
        // empty gap.
        if (req.getAdditionalInfo() != null && !req.getAdditionalInfo().trim().isEmpty()) {
            holder.tvAdditionalInfo.setVisibility(View.VISIBLE);
            holder.tvAdditionalInfo.setText(req.getAdditionalInfo());
        } else {
            holder.tvAdditionalInfo.setVisibility(View.GONE);
        }

        holder.tvRequiredDate.setText("প্রয়োজন: " + (req.getNeededDate() != null ? req.getNeededDate() : "জরুরি"));
        // The count comes from the model at bind time, so the server-side increment made by a
        // response shows only after the row is rebound with fresh data.
        holder.tvResponsesCount.setText("👥 " + req.getResponsesCount() + " জন সাড়া দিয়েছেন");
        holder.tvUrgentBadge.setVisibility(req.isUrgent() ? View.VISIBLE : View.GONE);

        // ২. অনারশিপ চেক করে এডিট বাটন শো/হাইড কন্ট্রোল করা
        if (currentDeviceId != null && currentDeviceId.equals(req.getDeviceId())) {
            holder.btnEditRequest.setVisibility(View.VISIBLE);
            holder.btnEditRequest.setOnClickListener(v -> showEditDialog(req));
        } else {
            holder.btnEditRequest.setVisibility(View.GONE);
        }

        // ৩. অনুরোধের সময় শেষ হয়েছে কিনা চেক করা
        long currentTime = System.currentTimeMillis();
        // Stored deadline in epoch millis; 0 means none was saved, so the text date is parsed
        // instead.
        long deadlineMillis = req.getNeededDateMillis();

        // মিলিসেকেন্ড ০ হলে তারিখের টেক্সট থেকে হিসাব করা
        if (deadlineMillis == 0L) {
            deadlineMillis = parseDateToEndOfDayMillis(req.getNeededDate());
        }

        // A deadline of 0 (no millis and no parsable date) never counts as expired. For example, a
        // date parsed to 23:59:59 on its day is expired from the next second onward.
        boolean isExpired = (deadlineMillis > 0L && currentTime > deadlineMillis);

        // ইউজার কি আগেই এই পোস্টে সাড়া দিয়েছে?
        String reqId = req.getRequestId();
        // Read once for the bound visual state; the click handler reads the flag again, because it
        // can change after binding.
        boolean hasAlreadyResponded = (reqId != null && responsePrefs.getBoolean("responded_" + reqId, false));

        // Both branches set the same card, notice, date and button properties, so a holder reused
        // from an expired row cannot keep its grey look and disabled button on a live request.
        if (isExpired) {
            // সময় শেষ হয়ে গেলে কার্ড ধূসর রঙে দেখাবে
            holder.cardRequestContainer.setAlpha(1.0f);
            holder.cardRequestContainer.setCardBackgroundColor(Color.parseColor("#CBD5E1")); // স্লেট গ্রে ব্যাকগ্রাউন্ড
            // The stroke can only be set when the XML card is a MaterialCardView; a plain CardView
            // just gets the background.
            if (holder.cardRequestContainer instanceof com.google.android.material.card.MaterialCardView) {
                ((com.google.android.material.card.MaterialCardView) holder.cardRequestContainer).setStrokeColor(Color.parseColor("#94A3B8"));
            }

            // সময়ের কমপ্লিট সতর্কবার্তা কার্ডটি দেখাবে
            holder.cardExpiredNotice.setVisibility(View.VISIBLE);
            holder.cardExpiredNotice.setCardBackgroundColor(Color.parseColor("#991B1B")); // গাঢ় লালের ওয়ার্নিং ব্যাকগ্রাউন্ড

            holder.tvRequiredDate.setTextColor(Color.parseColor("#334155"));

            holder.btnReqCall.setAlpha(1.0f);
            holder.btnReqCall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#94A3B8")));
            holder.btnReqCall.setTextColor(Color.parseColor("#F8FAFC"));

            // An expired request disables responding whatever the local responded flag says.
            holder.btnRespondRequest.setEnabled(false);
            holder.btnRespondRequest.setText("সময় শেষ");
            holder.btnRespondRequest.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#94A3B8")));
            holder.btnRespondRequest.setTextColor(Color.parseColor("#F8FAFC"));

        } else {
            holder.cardRequestContainer.setAlpha(1.0f);
            holder.cardRequestContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            if (holder.cardRequestContainer instanceof com.google.android.material.card.MaterialCardView) {
                ((com.google.android.material.card.MaterialCardView) holder.cardRequestContainer).setStrokeColor(Color.parseColor("#E2E8F0"));
            }
            holder.cardExpiredNotice.setVisibility(View.GONE); // ওয়ার্নিং নোটিশ লুকিয়ে ফেলবে

            holder.tvRequiredDate.setTextColor(Color.parseColor("#E50914"));

            holder.btnReqCall.setAlpha(1.0f);
            holder.btnReqCall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFE4E6")));
            holder.btnReqCall.setTextColor(Color.parseColor("#E50914"));

            // Within live requests, the local flag picks between a disabled confirmation state and
            // the enabled respond button.
            if (hasAlreadyResponded) {
                holder.btnRespondRequest.setEnabled(false);
                holder.btnRespondRequest.setText("✅ সাড়া দিয়েছেন");
                holder.btnRespondRequest.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DCFCE7")));
                holder.btnRespondRequest.setTextColor(Color.parseColor("#166534"));
            } else {
                holder.btnRespondRequest.setEnabled(true);
                holder.btnRespondRequest.setText("সাড়া দিন");
                holder.btnRespondRequest.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E0F2FE")));
                holder.btnRespondRequest.setTextColor(Color.parseColor("#0369A1"));
            }
        }

        // ৪. রক্তদাতার ফুল কাস্টমাইজড তথ্য সংগ্রহ ও নোটিফিকেশন পাঠানোর মেইন লজিক
        holder.btnRespondRequest.setOnClickListener(v -> {
            // Without a request id there is neither a prefs key nor a database path to write to,
            // so the click does nothing.
            if (reqId == null) return;
            // Re-checked at click time because the button stays enabled after a successful
            // response until the row is rebound, and a second tap must not count again.
            if (responsePrefs.getBoolean("responded_" + reqId, false)) {
                Toast.makeText(context, "আপনি ইতিমধ্যেই এই অনুরোধে সাড়া দিয়েছেন", Toast.LENGTH_SHORT).show();
                return;
            }

            // Default empty strings make the dialog start blank the first time; after one response
            // the last name and phone are prefilled.
            String savedDonorName = responsePrefs.getString("saved_donor_name", "");
            String savedDonorPhone = responsePrefs.getString("saved_donor_phone", "");

            LinearLayout dialogLayout = new LinearLayout(context);
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            dialogLayout.setPadding(50, 25, 50, 10);

            TextView tvHint = new TextView(context);
            tvHint.setText("আপনার নাম ও নম্বর দিন, যাতে রোগীর পরিবার আপনার নোটিফিকেশন পেয়ে সরাসরি যোগাযোগ করতে পারেন:");
            tvHint.setTextColor(Color.parseColor("#475569"));
            tvHint.setTextSize(13f);
            dialogLayout.addView(tvHint);

            final EditText etDonorName = createInput("আপনার নাম লিখুন", savedDonorName, android.text.InputType.TYPE_CLASS_TEXT);
            dialogLayout.addView(etDonorName);

            final EditText etDonorPhone = createInput("আপনার মোবাইল নম্বর (১১ ডিজিট)", savedDonorPhone, android.text.InputType.TYPE_CLASS_PHONE);
            dialogLayout.addView(etDonorPhone);

            new AlertDialog.Builder(context)
                    .setTitle("🩸 রক্তদানে সাড়া দিন")
                    .setView(dialogLayout)
                    .setPositiveButton("নোটিফিকেশন পাঠান", (dialog, which) -> {
                        // Both fields are trimmed before validation, so surrounding spaces neither
                        // pass the name check nor change the phone length.
                        String donorName = etDonorName.getText().toString().trim();
                        String donorPhone = etDonorPhone.getText().toString().trim();

                        if (TextUtils.isEmpty(donorName)) {
                            Toast.makeText(context, "দয়া করে আপনার নাম লিখুন", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The phone must be exactly 11 characters and begin with "01"; a
                        // 10-character number or one with a country prefix fails. The check is on
                        // text only, so non-digits after "01" are not rejected here.
                        if (donorPhone.length() != 11 || !donorPhone.startsWith("01")) {
                            Toast.makeText(context, "সঠিক ১১ ডিজিটের মোবাইল নম্বর দিন", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // ১. ইউজারের তথ্য সেভ করে রাখা এবং ডুপ্লিকেট রিপ্লাই ব্লক করা
                        responsePrefs.edit()
                                .putString("saved_donor_name", donorName)
                                .putString("saved_donor_phone", donorPhone)
                                .putBoolean("responded_" + reqId, true)
                                .apply();

                        // ২. ফায়ারবেসে সাড়া দেওয়ার কাউন্ট ১ বাড়ানো
                        DatabaseReference requestRef = FirebaseDatabase.getInstance().getReference("BloodRequests").child(reqId);
                        // ServerValue.increment is applied atomically on the server, so two donors
                        // responding at the same time both add 1 instead of overwriting each
                        // other's read value.
                        requestRef.child("responsesCount").setValue(ServerValue.increment(1));

                        // ৩. রোগীর পোস্ট পাবলিশারের ইউজার নোটিফিকেশন নোডে পুশ করা
                        String posterDeviceId = req.getDeviceId();
                        // The poster is addressed by deviceId, so a request without one still gets
                        // the counter increment and local flag but no notification.
                        if (posterDeviceId != null && !posterDeviceId.trim().isEmpty()) {
                            DatabaseReference notifRef = FirebaseDatabase.getInstance().getReference("UserNotifications").child(posterDeviceId);
                            // push() creates a unique, time-ordered child key on the client
                            // without a network round trip; the key is also stored inside the
                            // record as notifId.
                            String notifId = notifRef.push().getKey();

                            if (notifId != null) {
                                Map<String, Object> notifData = new HashMap<>();
                                notifData.put("notifId", notifId);
                                notifData.put("title", "🩸 একজন রক্তদাতা সাড়া দিয়েছেন!");
                                notifData.put("message", donorName + " (" + donorPhone + ") আপনার " +
                                        req.getBloodGroup() + " রক্তের অনুরোধে সাড়া দিয়েছেন।");
                                notifData.put("donorName", donorName);
                                notifData.put("donorPhone", donorPhone);
                                notifData.put("bloodGroup", req.getBloodGroup());
                                notifData.put("timestamp", System.currentTimeMillis());
                                notifData.put("seen", false);
                                // Written under UserNotifications/<posterDeviceId>/<notifId> with
                                // seen=false and a client-side timestamp, and no completion
                                // listener, so the thanks toast below appears whatever the write's
                                // outcome.
                                notifRef.child(notifId).setValue(notifData);
                            }
                        }
                        Toast.makeText(context, "❤️ ধন্যবাদ! রোগীর পরিবারের কাছে আপনার নাম ও নম্বরসহ নোটিফিকেশন পাঠানো হয়েছে।", Toast.LENGTH_LONG).show();
                    })
                    .setNegativeButton("বাতিল", null)
                    .show();
        });

        // The dial intent opens the dialer with the number filled in and does not place the call;
        // an exception, for example when no activity can handle it, is turned into a toast.
        holder.btnReqCall.setOnClickListener(v -> {
            String phone = req.getContactPhone();
            if (phone != null && !phone.trim().isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "কল করা সম্ভব হচ্ছে না", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "ফোন নম্বর পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the owner's edit dialog in code, with every field prefilled from req, and offers
     * three actions: update the changed fields, delete after a second confirmation, or cancel.
     */
    private void showEditDialog(BloodRequest req) {
        ScrollView scrollView = new ScrollView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(50, 30, 50, 20);
        // The fields sit in a ScrollView so all of them stay reachable on short screens.
        scrollView.addView(layout);

        TextView tvBgLabel = new TextView(context);
        tvBgLabel.setText("রক্তের গ্রুপ:");
        tvBgLabel.setTextColor(Color.parseColor("#334155"));
        layout.addView(tvBgLabel);

        Spinner spBloodGroup = new Spinner(context);
        String[] bloodGroups = {"A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-"};
        ArrayAdapter<String> bgAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, bloodGroups);
        spBloodGroup.setAdapter(bgAdapter);
        // Preselects the stored blood group; if it is null or not one of the eight entries, the
        // spinner stays on index 0, and saving writes that first entry.
        for (int i = 0; i < bloodGroups.length; i++) {
            if (bloodGroups[i].equals(req.getBloodGroup())) {
                spBloodGroup.setSelection(i);
                break;
            }
        }
        layout.addView(spBloodGroup);

        final EditText etName = createInput("রোগীর নাম", req.getPatientName(), android.text.InputType.TYPE_CLASS_TEXT);
        layout.addView(etName);

        final EditText etBags = createInput("ব্যাগের সংখ্যা", String.valueOf(req.getBagCount()), android.text.InputType.TYPE_CLASS_NUMBER);
        layout.addView(etBags);

        final EditText etHb = createInput("হিমোগ্লোবিন", req.getHemoglobin(), android.text.InputType.TYPE_CLASS_TEXT);
        layout.addView(etHb);

        final EditText etHospital = createInput("হাসপাতালের নাম", req.getHospitalName(), android.text.InputType.TYPE_CLASS_TEXT);
        layout.addView(etHospital);

        final EditText etLoc = createInput("জেলা / এলাকা", req.getLocation(), android.text.InputType.TYPE_CLASS_TEXT);
        layout.addView(etLoc);

        // TYPE_NULL together with setFocusable(false) keeps the keyboard away, so the date only
        // changes through the picker, which always writes dd/MM/yyyy.
        final EditText etDate = createInput("প্রয়োজনের তারিখ (dd/MM/yyyy)", req.getNeededDate(), android.text.InputType.TYPE_NULL);
        etDate.setFocusable(false);
        etDate.setClickable(true);

        // One-element array so the lambdas can change a captured value; it starts with the stored
        // millis, so an untouched date writes back the old deadline, including 0.
        final long[] updatedDateMillis = {req.getNeededDateMillis()};
        etDate.setOnClickListener(v -> {
            final Calendar cal = Calendar.getInstance();
            DatePickerDialog dp = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                Calendar selectedCal = Calendar.getInstance();
                // The chosen day is stored at 23:59:59, matching parseDateToEndOfDayMillis, so a
                // request stays live for its whole needed day.
                selectedCal.set(year, month, dayOfMonth, 23, 59, 59);
                updatedDateMillis[0] = selectedCal.getTimeInMillis();
                // month is zero-based in the callback, hence month + 1; Locale.ENGLISH keeps Latin
                // digits, so the text is parsable as dd/MM/yyyy later.
                etDate.setText(String.format(Locale.ENGLISH, "%02d/%02d/%d", dayOfMonth, (month + 1), year));
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            // Days before today cannot be picked.
            dp.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            dp.show();
        });
        layout.addView(etDate);

        final EditText etPhone = createInput("ফোন নম্বর (১১ ডিজিট)", req.getContactPhone(), android.text.InputType.TYPE_CLASS_PHONE);
        layout.addView(etPhone);

        final EditText etInfo = createInput("অতিরিক্ত নোট / সমস্যা", req.getAdditionalInfo(), android.text.InputType.TYPE_CLASS_TEXT);
        layout.addView(etInfo);

        new AlertDialog.Builder(context)
                .setTitle("✏️ রক্তের অনুরোধ এডিট করুন")
                .setView(scrollView)
                .setPositiveButton("আপডেট করুন", (dialog, which) -> {
                    String newName = etName.getText().toString().trim();
                    String newBagsStr = etBags.getText().toString().trim();
                    String newHb = etHb.getText().toString().trim();
                    String newHospital = etHospital.getText().toString().trim();
                    String newLoc = etLoc.getText().toString().trim();
                    String newDate = etDate.getText().toString().trim();
                    String newPhone = etPhone.getText().toString().trim();
                    String newInfo = etInfo.getText().toString().trim();
                    String newBg = (String) spBloodGroup.getSelectedItem();

                    // Only name, hospital and an 11-character phone are checked here; empty
                    // hemoglobin, location, date or notes are written as empty strings.
                    if (TextUtils.isEmpty(newName) || TextUtils.isEmpty(newHospital) || newPhone.length() != 11) {
                        Toast.makeText(context, "সঠিক নাম, হাসপাতাল ও ১১ ডিজিটের ফোন নম্বর দিন", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Bag count falls back to 1 for empty or non-numeric text, and values below 1
                    // are raised to 1: "3" gives 3, while "" or "0" give 1.
                    int newBags = 1;
                    try {
                        newBags = Integer.parseInt(newBagsStr);
                        if (newBags < 1) newBags = 1;
                    } catch (Exception ignored) {}

                    // updateChildren changes only the listed keys, so fields such as deviceId,
                    // responsesCount and emergencyLevel on the node are left as they are.
                    if (req.getRequestId() != null) {
                        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("BloodRequests").child(req.getRequestId());

                        Map<String, Object> updates = new HashMap<>();
                        updates.put("bloodGroup", newBg);
                        updates.put("patientName", newName);
                        updates.put("bagCount", newBags);
                        updates.put("hemoglobin", newHb);
                        updates.put("hospitalName", newHospital);
                        updates.put("location", newLoc);
                        updates.put("neededDate", newDate);
                        updates.put("neededDateMillis", updatedDateMillis[0]);
                        updates.put("contactPhone", newPhone);
                        updates.put("additionalInfo", newInfo);

                        ref.updateChildren(updates)
                                .addOnSuccessListener(unused -> Toast.makeText(context, "✅ অনুরোধটি সফলভাবে আপডেট হয়েছে!", Toast.LENGTH_SHORT).show())
                                .addOnFailureListener(e -> Toast.makeText(context, "আপডেট ব্যর্থ হয়েছে: " + e.getMessage(), Toast.LENGTH_SHORT).show());
                    }
                })
                .setNeutralButton("🗑️ ডিলিট করুন", (dialog, which) -> {
                    // Deletion needs a second confirmation dialog; the whole BloodRequests/<id>
                    // node is removed, and only success is reported with a toast.
                    new AlertDialog.Builder(context)
                            .setTitle("অনুরোধটি মুছে ফেলবেন?")
                            .setMessage("রক্ত ম্যানেজ হয়ে গেলে বা পোস্টটি মুছতে চাইলে নিশ্চিত করুন।")
                            .setPositiveButton("হ্যাঁ, মুছুন", (d, w) -> {
                                if (req.getRequestId() != null) {
                                    FirebaseDatabase.getInstance().getReference("BloodRequests").child(req.getRequestId())
                                            .removeValue()
                                            .addOnSuccessListener(unused -> Toast.makeText(context, "🗑️ অনুরোধটি মুছে ফেলা হয়েছে", Toast.LENGTH_SHORT).show());
                                }
                            })
                            .setNegativeButton("না", null)
                            .show();
                })
                .setNegativeButton("বাতিল", null)
                .show();
    }

    /**
     * Shared builder for dialog inputs: a null value becomes an empty field, each input takes the
     * full width, and there is a 14-pixel top margin between stacked fields.
     */
    private EditText createInput(String hint, String value, int inputType) {
        EditText et = new EditText(context);
        et.setHint(hint);
        et.setText(value != null ? value : "");
        et.setInputType(inputType);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 14, 0, 0);
        et.setLayoutParams(params);
        return et;
    }

    /**
     * Turns the date text into 23:59:59 local time on that day; it returns 0 for null, the listed
     * keyword values, or text that is not a valid dd/MM/yyyy date, and callers treat 0 as "no
     * deadline".
     */
    private long parseDateToEndOfDayMillis(String dateStr) {
        if (dateStr == null) return 0L;
        // Removes the same label prefix that onBindViewHolder writes before the date, in case that
        // full text was stored as the date.
        String cleanDate = dateStr.replace("প্রয়োজন:", "").trim();
        if (cleanDate.equals("আজ") || cleanDate.equals("আগামীকাল") || cleanDate.equals("আজ জরুরি")) return 0L;

        try {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH);
            // Strict parsing rejects out-of-range parts such as a 13th month or day 32 instead of
            // rolling them into a later date; the exception is swallowed and 0 returned.
            sdf.setLenient(false);
            java.util.Date date = sdf.parse(cleanDate);
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 59);
                cal.set(Calendar.SECOND, 59);
                return cal.getTimeInMillis();
            }
        } catch (Exception ignored) {}
        return 0L;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list.
        return requestList != null ? requestList.size() : 0;
    }

    /**
     * Holds each row's views, looked up once when the row is inflated, so that binding never calls
     * findViewById again; the field types must match the widgets declared in item_blood_request or
     * the casting lookup fails.
     */
    public static class RequestViewHolder extends RecyclerView.ViewHolder {
        CardView cardRequestContainer;
        com.google.android.material.card.MaterialCardView cardExpiredNotice;
        TextView tvReqBloodGroup, tvPatientName, tvUrgentBadge, tvHospitalName;
        TextView tvReqUpazila, tvAdditionalInfo, tvRequiredDate, tvResponsesCount;
        com.google.android.material.button.MaterialButton btnReqCall, btnRespondRequest;
        android.widget.ImageButton btnEditRequest;

        public RequestViewHolder(@NonNull View itemView) {
            super(itemView);
            cardRequestContainer = itemView.findViewById(R.id.cardRequestContainer);
            cardExpiredNotice = itemView.findViewById(R.id.cardExpiredNotice);
            tvReqBloodGroup = itemView.findViewById(R.id.tv_req_blood_group);
            tvPatientName = itemView.findViewById(R.id.tv_patient_name);
            tvUrgentBadge = itemView.findViewById(R.id.tv_urgent_badge);
            tvHospitalName = itemView.findViewById(R.id.tv_hospital_name);
            tvReqUpazila = itemView.findViewById(R.id.tv_req_upazila);
            tvAdditionalInfo = itemView.findViewById(R.id.tv_additional_info);
            tvRequiredDate = itemView.findViewById(R.id.tv_required_date);
            tvResponsesCount = itemView.findViewById(R.id.tv_responses_count);
            btnReqCall = itemView.findViewById(R.id.btn_req_call);
            btnRespondRequest = itemView.findViewById(R.id.btn_respond_request);
            btnEditRequest = itemView.findViewById(R.id.btn_edit_request);

        }

    }
}
