/*
 * Lists the duty-doctor desks of local hospitals in a RecyclerView and narrows them as the user
 * types. onCreate builds the adapter with an empty list, fills it once from loadDoctorData, then
 * forwards every change in the search box to the adapter's filter. The list is built in code on
 * each creation, with no database read. The Sadar hospital's number comes from HelplineActivity,
 * so both screens dial the same number.
 */
package com.melnelor.roktosetushariatpur;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.adapter.DoctorAdapter;
import com.melnelor.model.DoctorModel;

import java.util.ArrayList;
import java.util.List;

public class DoctorsActivity extends AppCompatActivity {

    /**
     * Kept as a field so that the search watcher, created later in onCreate, reaches the same
     * adapter the RecyclerView shows.
     */
    private DoctorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctors);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        findViewById(R.id.btnBackDoctors).setOnClickListener(v -> finish());

        RecyclerView rvDoctorsList = findViewById(R.id.rvDoctorsList);
        rvDoctorsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DoctorAdapter(this, new ArrayList<>());
        // Set once: the adapter puts itself inside NativeAdListAdapter when attached.
        rvDoctorsList.setAdapter(adapter);
        // The full list is loaded once per creation; later searches call filter on this adapter
        // and do not reload it.
        adapter.updateList(loadDoctorData());

        EditText etSearchDoctor = findViewById(R.id.etSearchDoctor);
        etSearchDoctor.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every edit with the whole current text, so the filter
                // always gets the full query, and clearing the box passes "".
                adapter.filter(s.toString());
            }
            @Override public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * The duty doctor's desk of each hospital that HospitalListActivity lists with a 24-hour
     * emergency service, with that hospital's number.
     */
    private List<DoctorModel> loadDoctorData() {
        List<DoctorModel> doctors = new ArrayList<>();
        // The first entry uses the shared Sadar hospital constant, so a change to that number in
        // HelplineActivity applies here too; the other four numbers are written out only in this
        // method.
        doctors.add(new DoctorModel("কর্তব্যরত চিকিৎসক", "জরুরি বিভাগ", "জরুরি চিকিৎসা",
                "শরীয়তপুর সদর হাসপাতাল (২৫০ শয্যা), পালং, শরীয়তপুর সদর", "২৪ ঘণ্টা",
                HelplineActivity.SHARIATPUR_SADAR_HOSPITAL));
        doctors.add(new DoctorModel("কর্তব্যরত চিকিৎসক", "জরুরি বিভাগ", "জরুরি চিকিৎসা",
                "ফাতেমা মেডিকেল সেন্টার, পালং, শরীয়তপুর সদর", "২৪ ঘণ্টা", "01707013568"));
        doctors.add(new DoctorModel("কর্তব্যরত চিকিৎসক", "জরুরি বিভাগ", "জরুরি চিকিৎসা",
                "জাজিরা উপজেলা স্বাস্থ্য কমপ্লেক্স, জাজিরা, শরীয়তপুর", "২৪ ঘণ্টা", "01730324555"));
        doctors.add(new DoctorModel("কর্তব্যরত চিকিৎসক", "জরুরি বিভাগ", "জরুরি চিকিৎসা",
                "নড়িয়া উপজেলা স্বাস্থ্য কমপ্লেক্স, নড়িয়া, শরীয়তপুর", "২৪ ঘণ্টা", "01716609030"));
        doctors.add(new DoctorModel("কর্তব্যরত চিকিৎসক", "জরুরি বিভাগ", "জরুরি চিকিৎসা",
                "ভেদরগঞ্জ উপজেলা স্বাস্থ্য কমপ্লেক্স, ভেদরগঞ্জ, শরীয়তপুর", "২৪ ঘণ্টা", "01730324551"));
        return doctors;
    }
}
