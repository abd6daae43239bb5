/*
 * RecyclerView adapter that lists doctors and supports a text search. doctorList holds what is
 * displayed, while fullList is the unfiltered source. updateList replaces both with copies, and
 * filter rebuilds doctorList from fullList, so an empty query undoes a filter. Binding also wires
 * a button that opens the phone dialer with the doctor's number.
 */
package com.melnelor.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.model.DoctorModel;
import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.DoctorViewHolder> {

    /**
     * Limits the attach call to the first attachment of this adapter instance, even if the adapter
     * is attached to a RecyclerView again later.
     */
    private boolean isAdAttached = false;

    private List<DoctorModel> doctorList;
    /**
     * Source for filter; it is built from the constructor list and rebuilt on every updateList.
     */
    private List<DoctorModel> fullList;
    private Context context;

    public DoctorAdapter(Context context, List<DoctorModel> doctorList) {
        this.context = context;
        this.doctorList = doctorList;
        this.fullList = new ArrayList<>(doctorList);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (!isAdAttached) {
            isAdAttached = true;
            // Passes the RecyclerView, this adapter and the value 7 to NativeAdListAdapter.attach,
            // only once.
            NativeAdListAdapter.attach(context, recyclerView, this, 7);
        }
    }

    public void updateList(List<DoctorModel> newList) {
        // Fills in missing serials from the list position, changing the caller's model objects.
        // Example: a blank entry at index 0 becomes Sl-01 and index 11 becomes Sl-12; index 99
        // becomes Sl-100, because %02d only pads to two digits.
        for (int i = 0; i < newList.size(); i++) {
            if (newList.get(i).getSerialNumber() == null || newList.get(i).getSerialNumber().isEmpty()) {
                newList.get(i).setSerialNumber(String.format(java.util.Locale.US, "Sl-%02d", i + 1));
            }
        }
        // Both fields get fresh copies, so later filter calls that clear doctorList never touch
        // newList.
        this.doctorList = new ArrayList<>(newList);
        this.fullList = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

    public void filter(String query) {
        // Clears doctorList in place; before the first updateList, that is the same list object
        // the constructor received.
        doctorList.clear();
        if (query.isEmpty()) {
            doctorList.addAll(fullList);
        } else {
            // Matching is a case-insensitive substring test on name, specialty or chamber, and
            // null fields are skipped. Only the query is trimmed. A query of only spaces becomes
            // empty after trim, and contains("") is true, so it matches every doctor with any
            // non-null field.
            String lowerQuery = query.toLowerCase().trim();
            for (DoctorModel doc : fullList) {
                if ((doc.getName() != null && doc.getName().toLowerCase().contains(lowerQuery)) ||
                        (doc.getSpecialty() != null && doc.getSpecialty().toLowerCase().contains(lowerQuery)) ||
                        (doc.getChamber() != null && doc.getChamber().toLowerCase().contains(lowerQuery))) {
                    doctorList.add(doc);
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doctor, parent, false);
        return new DoctorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
        DoctorModel doc = doctorList.get(position);

        holder.tvDoctorName.setText(doc.getName());
        holder.tvDoctorDegree.setText(doc.getDegree());
        holder.badgeSpecialty.setText(doc.getSpecialty());

        holder.tvChamberLocation.setText("🏥 চেম্বার: " + doc.getChamber());
        holder.tvVisitingTime.setText("🕒 সময়: " + doc.getVisitingTime());
        holder.tvSerialPhone.setText("সিরিয়াল: " + doc.getPhone());

        // updateList normally sets every serial. The fallback numbers rows by their current
        // position, so after filtering, the label follows the filtered order.
        if (doc.getSerialNumber() != null && !doc.getSerialNumber().isEmpty()) {
            holder.tvDoctorSerial.setVisibility(View.VISIBLE);
            holder.tvDoctorSerial.setText(doc.getSerialNumber());
        } else {
            holder.tvDoctorSerial.setText(String.format(java.util.Locale.US, "Sl-%02d", position + 1));
        }

        holder.btnCallSerial.setOnClickListener(v -> {
            // A null or empty phone sends no dial intent, and the button then does nothing.
            if (doc.getPhone() != null && !doc.getPhone().isEmpty()) {
                // startActivity throws when no app handles ACTION_DIAL; that case ends in a toast
                // instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + doc.getPhone()));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "কল অপশন চালু করা যায়নি", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return doctorList.size();
    }

    static class DoctorViewHolder extends RecyclerView.ViewHolder {
        TextView tvDoctorName, tvDoctorDegree, badgeSpecialty;
        TextView tvChamberLocation, tvVisitingTime, tvSerialPhone, tvDoctorSerial;
        MaterialButton btnCallSerial;

        public DoctorViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDoctorName = itemView.findViewById(R.id.tvDoctorName);
            tvDoctorDegree = itemView.findViewById(R.id.tvDoctorDegree);
            badgeSpecialty = itemView.findViewById(R.id.badgeSpecialty);
            
            tvChamberLocation = itemView.findViewById(R.id.tvChamberLocation);
            tvVisitingTime = itemView.findViewById(R.id.tvVisitingTime);
            tvSerialPhone = itemView.findViewById(R.id.tvSerialPhone);
            tvDoctorSerial = itemView.findViewById(R.id.tvDoctorSerial);
            btnCallSerial = itemView.findViewById(R.id.btnCallSerial);
        }
    }
}
