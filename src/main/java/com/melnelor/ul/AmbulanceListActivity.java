/*
 * Shows a fixed, in-memory list of ambulance services that the user can narrow by category and a
 * free-text search, and dial by tapping. onCreate builds the full list once, wraps it in
 * AmbulanceAdapter, and wires the filter buttons and the search box so that both feed
 * applyFilters. applyFilters combines the selectedCategory field with the current search text and
 * swaps the filtered result into the adapter. Both the header call button and every row's call
 * button go through dialPhoneNumber.
 */
package com.melnelor.ul;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.adapter.NativeAdListAdapter;
import com.melnelor.roktosetushariatpur.HelplineActivity;
import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class AmbulanceListActivity extends AppCompatActivity {

    private RecyclerView rvAmbulances;
    private EditText etSearchAmbulance;

    private MaterialButton btnFilterAll, btnFilterAc, btnFilterNonAc, btnFilterFreezing;
    
    /**
     * Must hold "ALL" or one of the exact category strings given to AmbulanceModel, because
     * applyFilters matches it with equals().
     */
    private String selectedCategory = "ALL"; // "ALL", "AC", "NON_AC", "FREEZING"
    
    /**
     * Master list, filled once by loadAmbulanceData and never changed afterwards; every filter
     * pass reads from it.
     */
    private List<AmbulanceModel> ambulanceList;
    private AmbulanceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambulance_list);

        // Pads the root view by the system bar insets so content clears the status and navigation
        // bars. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        View btnBack = findViewById(R.id.btnBackCategory);
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> finish());
        }

        MaterialButton btnCall999 = findViewById(R.id.btnCall999);
        btnCall999.setOnClickListener(v -> dialPhoneNumber(HelplineActivity.NUMBER_999));

        btnFilterAll = findViewById(R.id.btnFilterAll);
        btnFilterAc = findViewById(R.id.btnFilterAc);
        btnFilterNonAc = findViewById(R.id.btnFilterNonAc);
        btnFilterFreezing = findViewById(R.id.btnFilterFreezing);
        rvAmbulances = findViewById(R.id.rvAmbulances);
        etSearchAmbulance = findViewById(R.id.etSearchAmbulance);

        rvAmbulances.setLayoutManager(new LinearLayoutManager(this));

        // Must run before the adapter is built, because the adapter is constructed from
        // ambulanceList and would otherwise receive null.
        loadAmbulanceData();

        adapter = new AmbulanceAdapter(ambulanceList);
        // The adapter is not set on rvAmbulances directly in this class; it is handed to
        // NativeAdListAdapter.attach together with the RecyclerView.
        NativeAdListAdapter.attach(this, rvAmbulances, adapter, 7);

        btnFilterAll.setOnClickListener(v -> selectCategory("ALL", btnFilterAll));
        btnFilterAc.setOnClickListener(v -> selectCategory("AC", btnFilterAc));
        btnFilterNonAc.setOnClickListener(v -> selectCategory("NON_AC", btnFilterNonAc));
        btnFilterFreezing.setOnClickListener(v -> selectCategory("FREEZING", btnFilterFreezing));

        // Only onTextChanged reacts, so the list is refiltered on every keystroke, each pass
        // rescanning the whole master list.
        etSearchAmbulance.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                applyFilters();
            }
            @Override public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Stores the category first and only then calls applyFilters, so the new category is what gets
     * applied.
     */
    private void selectCategory(String category, MaterialButton activeBtn) {
        selectedCategory = category;
        
        // Reset visuals
        MaterialButton[] allBtns = {btnFilterAll, btnFilterAc, btnFilterNonAc, btnFilterFreezing};
        // Buttons are compared by reference. The clicked one gets the highlight colours and the
        // other three are reset, so exactly one button looks selected.
        for (MaterialButton btn : allBtns) {
            if (btn == activeBtn) {
                btn.setBackgroundColor(Color.parseColor("#DC2626"));
                btn.setTextColor(Color.WHITE);
            } else {
                btn.setBackgroundColor(Color.parseColor("#E2E8F0"));
                btn.setTextColor(Color.parseColor("#1E293B"));
            }
        }
        applyFilters();
    }

    /**
     * Builds the list in AC, NON_AC, FREEZING order: 7 AC, 6 NON_AC and 3 FREEZING entries, 16 in
     * all. The same service and phone can appear under several categories, so the "ALL" view shows
     * such a service more than once.
     */
    private void loadAmbulanceData() {
        ambulanceList = new ArrayList<>();

        // AC Ambulances
        ambulanceList.add(new AmbulanceModel(
                "সুরক্ষা অ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর জেলা ও ঢাকা হাইওয়ে",
                "AC", "এসি (AC) • অক্সিজেন সাপোর্ট • ২৪/৭", "01993700900"));

        ambulanceList.add(new AmbulanceModel(
                "হাজী শরীয়ত উল্লাহ এম্বুলেন্স সার্ভিস",
                "সদর হাসপাতাল রোড, শরীয়তপুর",
                "AC", "এসি (AC) • জরুরি রোগী পরিবহন", "01612223352"));

        ambulanceList.add(new AmbulanceModel(
                "শরীয়তপুর অ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর সদর হাসপাতাল",
                "AC", "এসি (AC) • ২৪ ঘণ্টা জরুরি সেবা", "01888671898"));

        ambulanceList.add(new AmbulanceModel(
                "২৪ অ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর সদর", "AC", "এসি (AC) • ২৪ ঘণ্টা জরুরি সেবা", "01911125156"));

        ambulanceList.add(new AmbulanceModel(
                "অ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর সদর", "AC", "এসি (AC) • ২৪ ঘণ্টা জরুরি সেবা", "01794098096"));

        ambulanceList.add(new AmbulanceModel(
                "রিয়াদ এ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর সদর", "AC", "এসি (AC) • ২৪ ঘণ্টা জরুরি সেবা", "01953921890"));

        ambulanceList.add(new AmbulanceModel(
                "সোহাগ রেন্ট-এ-কার শরীয়তপুর",
                "শরীয়তপুর সদর", "AC", "এসি (AC) • ২৪ ঘণ্টা জরুরি সেবা", "01982027919"));

        // Non-AC Ambulances
        ambulanceList.add(new AmbulanceModel(
                "সুরক্ষা অ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর জেলা ও ঢাকা হাইওয়ে", "NON_AC", "নন-এসি (Non-AC) • অক্সিজেন সাপোর্ট • ২৪/৭", "01993700900"));

        ambulanceList.add(new AmbulanceModel(
                "শরীয়তপুর অ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর সদর হাসপাতাল", "NON_AC", "নন-এসি (Non-AC) • ২৪ ঘণ্টা জরুরি সেবা", "01888671898"));

        ambulanceList.add(new AmbulanceModel(
                "২৪ অ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর সদর", "NON_AC", "নন-এসি (Non-AC) • ২৪ ঘণ্টা জরুরি সেবা", "01911125156"));

        ambulanceList.add(new AmbulanceModel(
                "অ্যাম্বুলেন্স সার্ভিস",
                "সদর হাসপাতাল চত্বর, শরীয়তপুর", "NON_AC", "সরকারি • নন-এসি (Non-AC) • ২৪ ঘণ্টা", "01794098096"));

        ambulanceList.add(new AmbulanceModel(
                "রিয়াদ এ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর ইউনিট অফিস", "NON_AC", "স্বেচ্ছাসেবী • নন-এসি (Non-AC)", "01953921890"));

        ambulanceList.add(new AmbulanceModel(
                "সোহাগ রেন্ট-এ-কার শরীয়তপুর",
                "শরীয়তপুর বাসস্ট্যান্ড এলাকা", "NON_AC", "বেসরকারি • নন-এসি (Non-AC) • সাশ্রয়ী ভাড়া", "01982027919"));

        // Freezing Ambulances
        ambulanceList.add(new AmbulanceModel(
                "সুরক্ষা অ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর জেলা ও ঢাকা হাইওয়ে", "FREEZING", "ফ্রিজিং (Freezing) • ২৪/৭", "01993700900"));

        ambulanceList.add(new AmbulanceModel(
                "শরীয়তপুর অ্যাম্বুলেন্স সার্ভিস",
                "শরীয়তপুর সদর হাসপাতাল", "FREEZING", "ফ্রিজিং (Freezing) • ২৪ ঘণ্টা জরুরি সেবা", "01888671898"));

        ambulanceList.add(new AmbulanceModel(
                "রিয়াদ এ্যাম্বুলেন্স সার্ভিস",
                "সদর রোড, শরীয়তপুর", "FREEZING", "ফ্রিজিং (Freezing) • লাশবাহী ও দীর্ঘপথ পরিবহন", "01953921890"));
    }

    /**
     * Keeps an item only if it passes both tests, category and text. With "ALL" and an empty
     * search box, all 16 items pass in their original order.
     */
    private void applyFilters() {
        // Trimming makes a whitespace-only query count as empty, so it matches everything.
        // Lower-casing affects only the Latin letters, for example the "(AC)" tags inside the type
        // text.
        String query = etSearchAmbulance.getText().toString().trim().toLowerCase();
        List<AmbulanceModel> filtered = new ArrayList<>();

        for (AmbulanceModel item : ambulanceList) {
            boolean catMatch = selectedCategory.equals("ALL") || item.category.equals(selectedCategory);
            // Searches name, location and type, but not phone. Example: query "ac" under "ALL"
            // matches "এসি (AC)" in the 7 AC items and also "non-ac" in the 6 NON_AC items, but
            // not the Freezing text, giving 13 rows.
            boolean queryMatch = query.isEmpty() || 
                                 item.name.toLowerCase().contains(query) || 
                                 item.location.toLowerCase().contains(query) ||
                                 item.type.toLowerCase().contains(query);

            if (catMatch && queryMatch) {
                filtered.add(item);
            }
        }
        // Passes a new list each time, so the master list is never mutated by the adapter.
        adapter.updateList(filtered);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still has to place the
     * call, so no call permission is needed.
     */
    private void dialPhoneNumber(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Plain value holder. type is the display text shown on the row and searched by applyFilters,
     * while category is the key used by the filter buttons.
     */
    private static class AmbulanceModel {
        String name;
        String location;
        String category; // "AC", "NON_AC", "FREEZING"
        String type;
        String phone;

        AmbulanceModel(String name, String location, String category, String type, String phone) {
            this.name = name;
            this.location = location;
            this.category = category;
            this.type = type;
            this.phone = phone;
        }
    }

    /**
     * Declared as an inner (non-static) class so that rows can call the activity's
     * dialPhoneNumber.
     */
    private class AmbulanceAdapter extends RecyclerView.Adapter<AmbulanceAdapter.ViewHolder> {

        /**
         * Starts out as the master list itself and is later replaced by each filtered copy.
         */
        private List<AmbulanceModel> list;

        AmbulanceAdapter(List<AmbulanceModel> list) {
            this.list = list;
        }

        void updateList(List<AmbulanceModel> newList) {
            this.list = newList;
            // Rebinds every visible row, because the adapter does not work out which items moved
            // or changed between the old and new lists.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ambulance, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AmbulanceModel item = list.get(position);
            holder.tvName.setText(item.name);
            // The location is shown with a pin glyph in front, while the type text is shown as
            // stored.
            holder.tvLocation.setText("📍 " + item.location);
            holder.tvType.setText(item.type);

            // The click listener is set again on every bind because holders are recycled. The
            // lambda captures this row's item, so a reused holder dials the number of the row it
            // currently shows.
            holder.btnCall.setOnClickListener(v -> dialPhoneNumber(item.phone));
        }

        @Override
        public int getItemCount() {
            // Reflects the current filtered list, so an empty filter result shows no rows.
            return list.size();
        }

        /**
         * Looks up the row views once per holder, so binding does no further findViewById calls.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvLocation, tvType;
            MaterialButton btnCall;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvAmbulanceName);
                tvLocation = itemView.findViewById(R.id.tvAmbulanceLocation);
                tvType = itemView.findViewById(R.id.tvAmbulanceType);
                btnCall = itemView.findViewById(R.id.btnCallAmbulance);
            }
        }
    }
}
