/*
 * Shows a filterable list of volunteer blood-donation organizations, each with a button that opens
 * the phone dialer. A built-in list fills allOrgs first, and a realtime database listener then
 * replaces it whenever the "Organizations" node has data. Every change to the source list or to
 * the chosen upazila chip goes through applyFilter. applyFilter rebuilds filteredOrgs in place,
 * and that is the same list object the adapter renders.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class VolunteerOrganizationsActivity extends AppCompatActivity {

    private RecyclerView rvOrganizations;
    private OrgAdapter adapter;
    private DatabaseReference orgRef;
    private ValueEventListener orgListener;

    // Database / Mock Data Models
    private static class OrgItem {
        String name, upazila, phone, note;
        OrgItem(String name, String upazila, String phone, String note) {
            this.name = name; this.upazila = upazila; this.phone = phone; this.note = note;
        }
    }

    /**
     * allOrgs holds the current source list, either built-in or from the database. filteredOrgs is
     * its subset for the selected upazila and is shared by reference with the adapter.
     */
    private final List<OrgItem> allOrgs = new ArrayList<>();
    /**
     * Must only be changed in place (clear/add). Assigning a new list would leave the adapter
     * showing the old one.
     */
    private final List<OrgItem> filteredOrgs = new ArrayList<>();

    // Filter tracking
    private String selectedUpazila = "সব উপজেলা";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_volunteer_organizations);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbarOrg);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Setup Recycler View
        rvOrganizations = findViewById(R.id.rvOrganizations);
        rvOrganizations.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadDefaultOrganizations runs, because applyFilter calls
        // adapter.notifyDataSetChanged and would hit a null adapter otherwise.
        adapter = new OrgAdapter(filteredOrgs);
        rvOrganizations.setAdapter(adapter);

        // Initialize Filter Chips Listener
        setupFilterChips();

        // Load organizations (Mock realistic local volunteer groups and connect to Firebase)
        loadDefaultOrganizations();
        loadFromFirebase();
    }

    private void setupFilterChips() {
        ChipGroup chipGroup = findViewById(R.id.chipGroupUpazila);
        // Only the first checked chip is used. The chip's visible text becomes the filter value,
        // so chip labels must match OrgItem.upazila strings or the initial sentinel label.
        chipGroup.setOnCheckedStateChangeListener((group, checkedIds) -> {
            // An empty selection keeps the previous filter rather than resetting it.
            if (checkedIds.isEmpty()) return;
            int chipId = checkedIds.get(0);
            Chip selectedChip = findViewById(chipId);
            if (selectedChip != null) {
                selectedUpazila = selectedChip.getText().toString();
                applyFilter();
            }
        });
    }

    private void loadDefaultOrganizations() {
        allOrgs.clear();
        allOrgs.add(new OrgItem("বাংলাদেশ রেড ক্রিসেন্ট সোসাইটি (শরীয়তপুর ইউনিট)", "শরীয়তপুর সদর", "01700000000", "জরুরি রক্ত ও মানবিক সহায়তা"));
        allOrgs.add(new OrgItem("শরীয়তপুর সরকারি কলেজ ব্লাড ব্যাংক", "শরীয়তপুর সদর", "01700000001", "শিক্ষার্থী রক্তদাতা সমন্বয় কেন্দ্র"));
        allOrgs.add(new OrgItem("জাজিরা স্বেচ্ছাসেবী রক্তদান ফাউন্ডেশন", "জাজিরা", "01700000002", "জাজিরা ও পদ্মা সেতু সংলগ্ন এলাকা"));
        allOrgs.add(new OrgItem("নড়িয়া ব্লাড ডোনার ক্লাব", "নড়িয়া", "01700000003", "নড়িয়া উপজেলা ও ঘড়িসার এলাকা"));
        allOrgs.add(new OrgItem("ভেদরগঞ্জ মানবকল্যাণ রক্তদান সংস্থা", "ভেদরগঞ্জ", "01700000004", "ভেদরগঞ্জ ও সখিপুর অঞ্চল"));
        allOrgs.add(new OrgItem("ডামুড্যা স্বেচ্ছাসেবী রক্তদাতা পরিষদ", "ডামুড্যা", "01700000005", "ডামুড্যা উপজেলা জরুরি রক্ত সহায়তা"));
        allOrgs.add(new OrgItem("গোসাইরহাট ব্লাড ব্যাংক ও যুব সংঘ", "গোসাইরহাট", "01700000006", "গোসাইরহাট উপজেলা স্বাস্থ্য কমপ্লেক্স এলাকা"));
        applyFilter();
    }

    /**
     * The listener stays attached until onDestroy and fires on the first read and on every later
     * change. Each call rebuilds allOrgs from scratch and re-applies the current upazila filter.
     */
    private void loadFromFirebase() {
        orgRef = FirebaseDatabase.getInstance().getReference("Organizations");
        orgListener = orgRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing node returns early, so the built-in list is kept instead of being
                // cleared to nothing.
                if (!snapshot.exists()) return;
                allOrgs.clear();
                for (DataSnapshot data : snapshot.getChildren()) {
                    String name = data.child("name").getValue(String.class);
                    String upazila = data.child("upazila").getValue(String.class);
                    String phone = data.child("phone").getValue(String.class);
                    String note = data.child("note").getValue(String.class);
                    // Entries lacking a name or a phone are dropped. For example, three children
                    // where one has no phone give two rows.
                    if (name != null && phone != null) {
                        allOrgs.add(new OrgItem(
                                name,
                                upazila != null ? upazila : "শরীয়তপুর সদর",
                                phone,
                                note != null ? note : "স্বেচ্ছাসেবী রক্তদান সংগঠন"
                        ));
                    }
                }
                applyFilter();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    @Override
    protected void onDestroy() {
        if (orgListener != null) orgRef.removeEventListener(orgListener);
        super.onDestroy();
    }

    /**
     * Matching is case-insensitive on upazila. The initial label in selectedUpazila acts as the
     * match-all value. Example: selecting the "জাজিরা" chip keeps only the one built-in entry with
     * that upazila.
     */
    private void applyFilter() {
        filteredOrgs.clear();
        for (OrgItem org : allOrgs) {
            if (selectedUpazila.equals("সব উপজেলা") || org.upazila.equalsIgnoreCase(selectedUpazila)) {
                filteredOrgs.add(org);
            }
        }
        // A full refresh is used because the filtered list can change arbitrarily in size and
        // order.
        adapter.notifyDataSetChanged();
    }

    // --- Adapter ---
    private class OrgAdapter extends RecyclerView.Adapter<OrgAdapter.OrgViewHolder> {
        private final List<OrgItem> list;

        OrgAdapter(List<OrgItem> list) { this.list = list; }

        @NonNull
        @Override
        public OrgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization, parent, false);
            return new OrgViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull OrgViewHolder holder, int position) {
            OrgItem item = list.get(position);
            holder.tvOrgName.setText(item.name);
            holder.tvOrgUpazila.setText("📍 " + item.upazila);
            holder.tvOrgNote.setText(item.note);

            // The listener is re-set on every bind, so a recycled holder always dials the phone of
            // the item currently bound to it.
            holder.btnCallOrg.setOnClickListener(v -> {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in. It does not
                    // place the call and needs no call permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.phone));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(VolunteerOrganizationsActivity.this, "কল করা সম্ভব হচ্ছে না", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() { return list.size(); }

        class OrgViewHolder extends RecyclerView.ViewHolder {
            TextView tvOrgName, tvOrgUpazila, tvOrgNote;
            MaterialButton btnCallOrg;

            OrgViewHolder(@NonNull View itemView) {
                super(itemView);
                tvOrgName = itemView.findViewById(R.id.tvOrgName);
                tvOrgUpazila = itemView.findViewById(R.id.tvOrgUpazila);
                tvOrgNote = itemView.findViewById(R.id.tvOrgNote);
                btnCallOrg = itemView.findViewById(R.id.btnCallOrg);
            }
        }
    }
}
