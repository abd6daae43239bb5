/*
 * Shows a searchable list of hospitals grouped by thana, each row with a button that opens the
 * phone dialer. onCreate builds a fixed in-memory list, wraps it in HospitalAdapter and hands that
 * adapter to NativeAdListAdapter for the RecyclerView. A text watcher on the search box calls
 * filterHospitals on every keystroke. That method always scans the full hospitalList and gives the
 * adapter a new filtered list, so hospitalList itself never changes after it is loaded.
 */
package com.melnelor.ul;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.adapter.NativeAdListAdapter;
import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the full data set and the adapter as fields, so the search callback can re-filter without
 * rebuilding anything.
 */
public class HospitalListActivity extends AppCompatActivity {

    private RecyclerView rvHospitals;
    private EditText etSearchHospital;
    private HospitalAdapter adapter;
    private List<HospitalModel> hospitalList;



@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hospital_list);

    // Pads the root view by the system bar sizes so the toolbar and list are not drawn under the
    // status or navigation bars. The insets are returned unconsumed, so child views still receive
    // them.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    });

    Toolbar toolbar = findViewById(R.id.toolbarHospital);
    // The toolbar's navigation icon closes this screen and returns to the previous activity.
    toolbar.setNavigationOnClickListener(v -> finish());

    rvHospitals = findViewById(R.id.rvHospitals);
    etSearchHospital = findViewById(R.id.etSearchHospital);
    // The hint asks the user for a thana name, which matches the thana field that filterHospitals
    // searches first.
    etSearchHospital.setHint("থানার নাম লিখুন (যেমন: সদর, জাজিরা)...");
    rvHospitals.setLayoutManager(new LinearLayoutManager(this));

    loadHospitalData();

    loadHospitalData();
    // The adapter keeps a reference to hospitalList, so the list must be loaded before this line;
    // otherwise the adapter would be built on null.
    adapter = new HospitalAdapter(hospitalList);

    // Attach native ads to this RecyclerView
    NativeAdListAdapter.attach(this, rvHospitals, adapter, 7);

    // Registered last because filterHospitals reads both hospitalList and adapter, and both must
    // be set before the first keystroke.
    etSearchHospital.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            filterHospitals(s.toString());
        }
        @Override public void afterTextChanged(Editable s) {}
    });
}
    /**
     * Replaces hospitalList with a new list each time it runs. Constructor arguments are name,
     * address, thana, type and phone, in that order. Each thana string holds the Bengali name
     * followed by a Latin spelling, so a search typed in either script can match it.
     */
    private void loadHospitalData() {
        hospitalList = new ArrayList<>();
        hospitalList.add(new HospitalModel("শরীয়তপুর সদর হাসপাতাল (২৫০ শয্যা)","পালং, শরীয়তপুর সদর","পালং সদর Sadar Palong","সরকারি হাসপাতাল • ২৪ ঘণ্টা জরুরি সেবা","060161652"));
        hospitalList.add(new HospitalModel("ফাতেমা মেডিকেল সেন্টার","পালং, শরীয়তপুর সদর","পালং সদর Sadar Palong","২৪ ঘণ্টা জরুরি সেবা","01707013568 "));
        hospitalList.add(new HospitalModel("আল বারাকা হাসপাতাল ","সদর রোড, শরীয়তপুর","পালং সদর Sadar Palong","শরীয়তপুর বেসরকারী হাসপাতাল","01981888801"));
        hospitalList.add(new HospitalModel("টিউলিপ হসপিটাল ","গার্লস স্কুল সংলগ্ন, শরীয়তপুর সদর ","পালং সদর Sadar Palong","বেসরকারি হাসপাতাল ও ক্লিনিক","01901167301"));
        hospitalList.add(new HospitalModel("গিয়াস উদ্দিন চক্ষু হাসপাতাল","পালং থানার দক্ষিণ পার্শ্বে (চন্দ্রা রেস্ট হাউজ সংলগ্ন) শরীয়তপুর","পালং সদর Sadar Palong","বেসরকারি হাসপাতাল ও ডায়াগনস্টিক","01716-448443"));
        hospitalList.add(new HospitalModel("নিপুন হসপিটাল"," ৬৭৪,  বিএমআর ভবন,সদর রোড, শরীয়তপুর","পালং সদর Sadar Palong","বেসরকারি হাসপাতাল ও ডায়াগনস্টিক","01719609185 "));
        hospitalList.add(new HospitalModel("হযরত শাহজালাল হাসপাতাল এন্ড ডায়াগনস্টিক সেন্টার","চৌরঙ্গী ব্রীজ সংলগ্ন, সোহানা টাওয়ার সদর রোড, শরীয়তপুর।","পালং সদর Sadar Palong","বেসরকারি হাসপাতাল ও ডায়াগনস্টিক","0175675400"));
        hospitalList.add(new HospitalModel("শরীয়তপুর চক্ষু হাসপাতাল","চৌরঙ্গী সুপার মার্কেট, (৩য় তলা),, শরীয়তপুর সদর","পালং সদর Sadar Palong","বেসরকারি ক্লিনিক","01710955299"));
        hospitalList.add(new HospitalModel("ইসলামী চক্ষু হাসপাতাল","মুক্তিযােদ্ধা কমপ্লেক্স ভবন, শরীয়তপুর","পালং সদর Sadar Palong","বেসরকারী হাসপাতাল ও ক্লিনিক","01755091590"));
        hospitalList.add(new HospitalModel("মক্কা জেনারেল হাসপাতাল","চৌরঙ্গী, হাসপাতাল রোড, শরীয়তপুর সদর","পালং সদর Sadar Palong","বেসরকারী হাসপাতাল ও ক্লিনিক","01319962455 "));
        hospitalList.add(new HospitalModel("নূর জেনারেল হাসপাতাল"," গার্লস স্কুলের বিপরীতে, সদর রোড, শরীয়তপুর","পালং সদর Sadar Palong","বেসরকারী হাসপাতাল ও ক্লিনিক","01943727011"));
        hospitalList.add(new HospitalModel("রুপসী বাংলা হসপিটাল এন্ড ডায়াগনস্টিক সেন্টার","শরীয়তপুর পৌরসভা গেইট সংলগ্ন, শরীয়তপুর সদর","পালং সদর Sadar Palong","বেসরকারি হাসপাতাল ও ক্লিনিক","01316018553"));
        hospitalList.add(new HospitalModel("নিউ পপুলার হাসপাতাল","লতিফ প্লাজা, চৌরঙ্গীর মোড়, শরীয়তপুর সদর","পালং সদর Sadar Palong","বেসরকারি হাসপাতাল ও ডায়াগনস্টিক","01714641905"));
        hospitalList.add(new HospitalModel("শরীয়তপুর স্পেশালাইজড হসপিটাল","শরীয়তপুর পৌরসভা সংলগ্ন, সদর রোড শরীয়তপুর সদর।","পালং সদর Sadar Palong","বেসরকারি হাসপাতাল ও ডায়াগনস্টিক","01974641900"));
        hospitalList.add(new HospitalModel("জাজিরা উপজেলা স্বাস্থ্য কমপ্লেক্স","জাজিরা, শরীয়তপুর","জাজিরা Zajira","সরকারি হাসপাতাল • জরুরি বিভাগ ২৪ ঘণ্টা খোলা থাকে","01730324555"));
        hospitalList.add(new HospitalModel("নড়িয়া উপজেলা স্বাস্থ্য কমপ্লেক্স","নড়িয়া, শরীয়তপুর","নড়িয়া Naria","সরকারি হাসপাতাল • জরুরি বিভাগ ২৪ ঘণ্টা খোলা থাকে","01716609030"));
        hospitalList.add(new HospitalModel("ঘড়িষার আধুনিক হাসপাতাল","ঘড়িষার বাজার, নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01741323315"));
        hospitalList.add(new HospitalModel("ঘড়িসার সেন্ট্রাল হাসপাতাল (প্রাঃ) লিমিটেড","ঘড়িষার বাজার, নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01762837227"));
        hospitalList.add(new HospitalModel("নড়িয়া চক্ষু হাসপাতাল","নড়িয়া বাজার, বটতলা, নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01928342974"));
        hospitalList.add(new HospitalModel("মা-শিশু ও ডায়াবেটিক হাসপাতাল","ঘড়িষার বাজার, নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01716 618 580"));
        hospitalList.add(new HospitalModel("নড়িয়া আধুনিক হাসপাতাল এন্ড কম্পিউটারাইজড ডায়াগনষ্টিক সেন্টার","নড়িয়া বাজার (পূর্ব মাথা), চাকধ রােড নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01714647164"));
        hospitalList.add(new HospitalModel("নড়িয়া সিটি হাসপাতাল","নড়িয়া বাজার, পূর্ব মাথা, চাকধ রোড, বালুর মাঠ, নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01312218191"));
        hospitalList.add(new HospitalModel("মা জেনারেল হাসপাতাল এন্ড ডায়াগনস্টিক","কলুকাঠি, নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01798633744"));
        hospitalList.add(new HospitalModel("ঘড়িসার ডিজিটাল হাসপাতাল","বাড়ৈপাড়া, ঘড়িসার, নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01767431369"));
        hospitalList.add(new HospitalModel("ইসলামিয়া হেলথ কেয়ার হাসপাতাল এন্ড ডায়াগনস্টিক","ঘড়িষার বাজার, পশ্চিম মাথা ব্রীজ সংলগ্ন, নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01796614404"));
        hospitalList.add(new HospitalModel("দেওয়ান মডেল জেনারেল হাসপাতাল","ডগ্রী বাজার (বাস স্ট্যান্ড), নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01901167311"));
        hospitalList.add(new HospitalModel("পদ্মা জেনারেল হাসপাতাল","নড়িয়া বাজার (পূর্ব মাথা), নড়িয়া, শরীয়তপুর","নড়িয়া Naria","বেসরকারি হাসপাতাল","01786067196"));
        hospitalList.add(new HospitalModel("ভেদরগঞ্জ উপজেলা স্বাস্থ্য কমপ্লেক্স","ভেদরগঞ্জ, শরীয়তপুর","ভেদরগঞ্জ Bhedarganj j","সরকারি হাসপাতাল • জরুরি বিভাগ ২৪ ঘণ্টা খোলা থাকে","01730324551"));
        hospitalList.add(new HospitalModel("মনোয়ারা সিকদার মেডিকেল কলেজ হাসপাতাল","মধুপুর, ভেদরগঞ্জ, শরীয়তপুর","ভেদরগঞ্জ Bhedarganj","শরীয়তপুর জেলার একমাত্র মেডিকেল কলেজ হাসপাতাল।","01746069727"));
        hospitalList.add(new HospitalModel("পদ্মা জেনারেল হাসপাতাল এন্ড ডায়াগনস্টিক সেন্টার","কলেজ রোড, ০৩ নং ওয়ার্ড, ভেদরগঞ্জ, শরীয়তপুর","ভেদরগঞ্জ Bhedarganj","ভেদরগঞ্জ সদরে অবস্থিত বেসরকারী হাসপাতাল।","01749829282"));
        hospitalList.add(new HospitalModel("ভেদরগঞ্জ পপুলার ডায়াগনস্টিক এন্ড হাসপাতাল","টিএনটি অফিস সংলগ্ন, হাসপাতাল রেড, ভেদরগঞ্জ শরীয়তপুর।","ভেদরগঞ্জ Bhedarganj"," বেসরকারী হাসপাতাল।","01754761613"));
        hospitalList.add(new HospitalModel("ভেদরগঞ্জ ইসলামিয়া চক্ষু হাসপাতাল","ভেদরগঞ্জ বাজার পূর্ব মাথা, কলেজ রোড, ভেদরগঞ্জ, শরীয়তপুর।","ভেদরগঞ্জ Bhedarganj", "Bhedarganj Islamia Eye Hospital","01348980793"));
        hospitalList.add(new HospitalModel("মােল্লার হাট ডায়াগনষ্টিক সেন্টার এন্ড হাসপাতাল","মোল্লারহাট, সখিপুর, সখিপুর, শরীয়তপুর","সখিপুর Sakhipur", "Mollar Hat Diagnostic centre & Hospital","01799010704"));
        hospitalList.add(new HospitalModel("নিউ ল্যাবএইড ডায়াগনস্টিক সেন্টার এন্ড হাসপাতাল","থানা সংলগ্ন, সখিপুর, শরীয়তপুর।","সখিপুর Sakhipur","বেসরকারী হাসপাতাল ও ক্লিনিক","01714398708"));
        hospitalList.add(new HospitalModel("ডক্টর’স পয়েন্ট ডায়াগনস্টিক সেন্টার","হাজী শরীয়তউল্লাহ কলেজ সংলগ্ন (১৫০গজ উত্তরে) সখিপুর, শরীয়তপুর।","সখিপুর Sakhipur", "Doctor’s Poin Diagnstic Center", "01750232324"));
        hospitalList.add(new HospitalModel("সখিপুর আধুনিক হাসপাতাল","সখিপুর বাজার (আবু তালেব, ভবন মোল্লা মার্কেট) সখিপুর শরীয়তপুর।","সখিপুর Sakhipur", "Sakhipur Adhunik Hospital", "01741856433"));
        hospitalList.add(new HospitalModel("সাজেদা-জাব্বার হাসপাতাল লিঃ","সখিপুর বাজার, সখিপুর শরীয়তপুর।","সখিপুর Sakhipur", "সখিপুর বাজারে অবস্থিত বেসরকারী হাসপাতাল।", "09666830830"));
        hospitalList.add(new HospitalModel("হাজী আলী আজম জেনারেল হাসপাতাল এন্ড ডায়াগনস্টিক সেন্টার","কলেজ রােড, ডামুড্যা, শরীয়তপুর।","ডামুড্যা Damudya", "আধুনিক চিকিৎসা ও পরীক্ষা নিরীক্ষার জন্য নির্ভরযােগ্য প্রতিষ্ঠান।","01795402199"));
        hospitalList.add(new HospitalModel("গরীবে নেওয়াজ হাসপাতাল এন্ড ল্যাব","ইদিলপুর, উচ্চ বিদ্যালয়ের পশ্চিম পাশে, উপজেলা সদর রােড, গােসাইর হাট, শরীয়তপুর।","গোসাইরহাট Gosairhat", "একটি অত্যাধুনিক জেনারেল হাসপাতাল এন্ড ডায়াগনষ্টিক সেন্টার","01300839183"));
    }
    /**
     * Rebuilds the visible list from the full hospitalList on every call, so deleting characters
     * widens the results again rather than filtering an already narrowed list. An empty or
     * all-space query trims to "", and contains("") is true for every string, so the full list
     * comes back. The type and phone fields are not searched.
     */
    private void filterHospitals(String query) {
        // Lowercasing with the default locale only affects Latin letters, since Bengali has no
        // case. For example, the query " Naria " becomes "naria", which matches the lowercased
        // thana "নড়িয়া naria".
        String searchText = query.trim().toLowerCase();
        List<HospitalModel> filteredList = new ArrayList<>();

        for (HospitalModel item : hospitalList) {
            if (item.thana.toLowerCase().contains(searchText) ||
                    item.name.toLowerCase().contains(searchText) ||
                    item.address.toLowerCase().contains(searchText)) {
                filteredList.add(item);
            }
        }
        // Passes a new list object, so hospitalList is left untouched for the next search.
        adapter.updateList(filteredList);
    }

    /**
     * Static because it needs nothing from the activity. Its package-private fields are read
     * directly by the filter and by the adapter. name, address and thana are both searched and
     * shown; type is only shown, and phone is used only to build the dial URI.
     */
    private static class HospitalModel {
        String name, address, thana, type, phone;

        HospitalModel(String name, String address, String thana, String type, String phone) {
            this.name = name;
            this.address = address;
            this.thana = thana;
            this.type = type;
            this.phone = phone;
        }
    }

    /**
     * An inner, non-static class so the call button's listener can use the enclosing activity's
     * startActivity.
     */
    private class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.HospitalViewHolder> {
        private List<HospitalModel> list;

        HospitalAdapter(List<HospitalModel> list) {
            this.list = list;
        }

        /**
         * Swaps the backing list reference instead of copying it. notifyDataSetChanged makes the
         * RecyclerView rebind every visible row, because no per-item change information is
         * tracked.
         */
        void updateList(List<HospitalModel> newList) {
            this.list = newList;
            notifyDataSetChanged();
        }

        @Override
        public HospitalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent gives the row the correct layout params. attachToRoot
            // is false because the RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hospital, parent, false);
            return new HospitalViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HospitalViewHolder holder, int position) {
            // Reads from whichever list updateList last set, so a position always refers to the
            // current filtered results.
            HospitalModel hospital = list.get(position);
            holder.tvName.setText(hospital.name);
            holder.tvAddress.setText("📍 " + hospital.address);
            holder.tvType.setText(hospital.type);

            // The listener is set again on every bind because holders are recycled across
            // positions. Each lambda captures the hospital for this position, so a reused row
            // never dials the previous occupant's number.
            holder.btnCall.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // The phone string is appended to the tel: scheme exactly as stored, including any
                // spaces or hyphens it contains.
                dialIntent.setData(Uri.parse("tel:" + hospital.phone));
                startActivity(dialIntent);
            });
        }

        @Override
        public int getItemCount() { return list.size(); }

        /**
         * Looks up the row's views once when the row is inflated, so onBindViewHolder only sets
         * text and a listener on each rebind.
         */
        class HospitalViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvAddress, tvType;
            MaterialButton btnCall;

            HospitalViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvHospitalName);
                tvAddress = itemView.findViewById(R.id.tvHospitalAddress);
                tvType = itemView.findViewById(R.id.tvHospitalType);
                btnCall = itemView.findViewById(R.id.btnCallHospital);
            }
        }
    }
}
