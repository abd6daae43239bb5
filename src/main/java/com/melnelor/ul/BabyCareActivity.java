/*
 * Shows a scrollable list of fixed baby-care entries, each with a category, badge, title and
 * details, and lets four buttons narrow it to one category. onCreate builds the whole list once in
 * memory, gives it to an inner RecyclerView adapter, and wires each filter button to swap the
 * adapter's list. Filtering never changes the master list: each tap builds a new filtered list, or
 * passes the master list back for the "all" button. The adapter colours each badge from the
 * entry's category.
 */
package com.melnelor.ul;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class BabyCareActivity extends AppCompatActivity {

    private RecyclerView rvBabyCare;
    private MaterialButton btnFilterAll, btnFilterVaccine, btnFilterFood, btnFilterCare;
    private BabyCareAdapter adapter;
    /**
     * Master list filled once by loadBabyCareData; filters read it but never modify it, so the
     * "all" view can always be restored from it.
     */
    private List<BabyCareModel> allList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_care);

        // Pads the root view by the system-bar insets so content is not drawn under the status or
        // navigation bars; returning the insets unconsumed leaves them visible to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        View btnBackCategory = findViewById(R.id.btnBackCategory);
        // Only the back button is null-checked; the list and the four filter buttons are used
        // directly, so the layout must contain them or onCreate throws.
        if (btnBackCategory != null) {
            btnBackCategory.setOnClickListener(v -> finish());
        }

        rvBabyCare = findViewById(R.id.rvBabyCare);
        btnFilterAll = findViewById(R.id.btnFilterAll);
        btnFilterVaccine = findViewById(R.id.btnFilterVaccine);
        btnFilterFood = findViewById(R.id.btnFilterFood);
        btnFilterCare = findViewById(R.id.btnFilterCare);

        rvBabyCare.setLayoutManager(new LinearLayoutManager(this));

        // Must run before the adapter is built, because the adapter keeps the allList reference
        // and getItemCount would fail on null.
        loadBabyCareData();

        adapter = new BabyCareAdapter(allList);
        rvBabyCare.setAdapter(adapter);

        btnFilterAll.setOnClickListener(v -> {
            highlightButton(btnFilterAll);
            // Hands the adapter the master list object itself rather than a copy, which is
            // harmless because nothing edits allList after loading.
            adapter.updateList(allList);
        });

        btnFilterVaccine.setOnClickListener(v -> {
            highlightButton(btnFilterVaccine);
            filterByCategory("vaccine");
        });

        btnFilterFood.setOnClickListener(v -> {
            highlightButton(btnFilterFood);
            filterByCategory("food");
        });

        btnFilterCare.setOnClickListener(v -> {
            highlightButton(btnFilterCare);
            filterByCategory("care");
        });
    }

    /**
     * Matches by reference: the tapped button gets the active colours and the other three get the
     * inactive ones, so exactly one button looks selected after any tap. Nothing calls this in
     * onCreate, so until the first tap the buttons keep their layout styling.
     */
    private void highlightButton(MaterialButton activeBtn) {
        MaterialButton[] buttons = {btnFilterAll, btnFilterVaccine, btnFilterFood, btnFilterCare};
        for (MaterialButton btn : buttons) {
            if (btn == activeBtn) {
                btn.setBackgroundColor(Color.parseColor("#0F627A"));
                btn.setTextColor(Color.WHITE);
            } else {
                btn.setBackgroundColor(Color.parseColor("#E2E8F0"));
                btn.setTextColor(Color.parseColor("#1E293B"));
            }
        }
    }

    /**
     * Builds a fresh list with an exact, case-sensitive match on category and keeps the master
     * order. For example, "food" yields the three food entries in the order 4, 6, 7. A category
     * with no matches gives an empty list and an empty screen.
     */
    private void filterByCategory(String category) {
        List<BabyCareModel> filtered = new ArrayList<>();
        for (BabyCareModel item : allList) {
            // Calls equals on the entry's category, so every entry must have a non-null category;
            // all loaded entries do.
            if (item.category.equals(category)) {
                filtered.add(item);
            }
        }
        adapter.updateList(filtered);
    }

    /**
     * Insertion order is display order. The ten entries split into four "vaccine", three "food"
     * and three "care", and the first constructor argument must use one of the literals the filter
     * buttons pass.
     */
    private void loadBabyCareData() {
        allList = new ArrayList<>();
        allList.add(new BabyCareModel("care", "বয়স: জন্মের পরপরই (০ দিন)", "১. নবজাতকের প্রাথমিক যত্ন ও প্রথম শালদুধ", "• জন্মের ১ ঘণ্টার মধ্যেই শিশুকে মায়ের বুকের শালদুধ (Colostrum) খাওয়াতে হবে—এটি শিশুর প্রথম প্রাকৃতিক টিকা।\n• জন্মের পর শিশুকে পরিষ্কার নরম কাপড় দিয়ে মুছে শুকনো রাখুন। প্রথম ৭২ ঘণ্টা (৩ দিন) গোসল করানো যাবে না।\n• নাভির গোড়া সবসময় শুকনো ও পরিষ্কার রাখুন; ডাক্তারের পরামর্শ ছাড়া নাভিতে কোনো তেল, সিঁদুর বা পাউডার দেবেন না।"));
        allList.add(new BabyCareModel("vaccine", "💉 টিকা সূচি: জন্মের পরপরই", "২. জন্মকালীন টিকা (BCG ও OPV-0)", "• BCG (বিসিজি): যক্ষ্মা রোগ প্রতিরোধে জন্মের পরপরই বাম বাহুর উপরের অংশে এই টিকা দিতে হয়।\n• OPV-0 (ওরাল পোলিও): পোলিও রোগ প্রতিরোধে জন্মের ১৪ দিনের মধ্যে মুখে ২ ফোঁটা টিকা খাওয়াতে হয়।\n• বিসিজি টিকা দেওয়ার ৩-৪ সপ্তাহ পর জায়গাটি সামান্য ফুলে ঘা-এর মতো হয়ে নিজে থেকেই শুকিয়ে যায়—এতে ভয়ের কিছু নেই।"));
        allList.add(new BabyCareModel("vaccine", "💉 টিকা সূচি: ৬, ১০ ও ১৪ সপ্তাহ", "৩. দেড় মাস, আড়াই মাস ও সাড়ে তিন মাসের টিকা", "• ৬ সপ্তাহ (দেড় মাস): পেন্টাভ্যালেন্ট-১, ওপিভি-১, পিসিভি-১ (নিউমোনিয়া) এবং রোটাভাইরাস-১।\n• ১০ সপ্তাহ (আড়াই মাস): পেন্টাভ্যালেন্ট-২, ওপিভি-২, পিসিভি-২ এবং রোটাভাইরাস-২।\n• ১৪ সপ্তাহ (সাড়ে তিন মাস): পেন্টাভ্যালেন্ট-৩, ওপিভি-৩, পিসিভি-৩ এবং আইপিভি-১ (ইনজেকশন পোলিও)।\n• এই টিকাগুলো শিশুকে ডিপথেরিয়া, হুপিং কাশি, ধনুষ্টংকার, হেপাটাইটিস-বি, হিব ও নিউমোনিয়া থেকে সুরক্ষা দেয়।"));
        allList.add(new BabyCareModel("food", "🥣 খাবার: ০ থেকে ৬ মাস বয়স", "৪. শুধুই মায়ের বুকের দুধ (Exclusive Breastfeeding)", "• জন্ম থেকে পূর্ণ ৬ মাস (১৮০ দিন) বয়স পর্যন্ত শিশুকে শুধুমাত্র মায়ের বুকের দুধ খাওয়াতে হবে।\n• এই সময়ে শিশুকে আলাদা করে এক ফোঁটা পানি, মধু, চিনির পানি বা কৌটার দুধ দেওয়ার কোনো প্রয়োজন নেই (মায়ের দুধেই ৮৮% পানি থাকে)।\n• দিনে-রাতে অন্তত ৮ থেকে ১২ বার শিশুকে চাহিদা অনুযায়ী বুকের দুধ দিন।"));
        allList.add(new BabyCareModel("vaccine", "💉 টিকা সূচি: ৯ মাস ও ১৫ মাস", "৫. হাম-রুবেলা (MR) ও আইপিভি-২ টিকা", "• ৯ মাস পূর্ণ হলে: MR-1 (হাম ও রুবেলা টিকার ১ম ডোজ) এবং IPV-2।\n• ১৫ মাস পূর্ণ হলে: MR-2 (হাম ও রুবেলা টিকার ২য় ডোজ)।\n• টিকা দেওয়ার পর টিকা কার্ডটি যত্ন করে সংরক্ষণ করুন—ভবিষ্যতে স্কুলে ভর্তি ও পাসপোর্টের জন্য এটি প্রয়োজন হয়।"));
        allList.add(new BabyCareModel("food", "🥣 খাবার: ৬ থেকে ১২ মাস বয়স", "৬. ঘরে তৈরি পরিপূরক খাবার শুরু (Weaning)", "• ৬ মাস পূর্ণ হলে বুকের দুধের পাশাপাশি ঘরে তৈরি নরম খিচুড়ি (চাল, ডাল, সবজি ও সামান্য তেল দিয়ে রান্না) শুরু করুন।\n• পাকা কলা চটকানো, সেদ্ধ ডিমের কুসুম, নরম ভাত, মাছের কাঁটা ছাড়ানো অংশ ও মৌসুমি ফল দিন।\n• সতর্কতা: ১ বছর বয়সের আগে শিশুর খাবারে বাড়তি লবণ, চিনি বা গরুর দুধ দেবেন না।"));
        allList.add(new BabyCareModel("food", "🥣 খাবার ও বৃদ্ধি: ১ থেকে ২ বছর", "৭. পারিবারিক খাবার ও মানসিক বিকাশ", "• ১ বছর পর শিশু পরিবারের সবার জন্য রান্না করা কম ঝাল-মসলাযুক্ত স্বাভাবিক খাবার খেতে পারবে।\n• দিনে ৩ বেলা মূল খাবারের পাশাপাশি ২ বেলা পুষ্টিকর নাশতা (ডিম, দুধ, দই, ফল, সুজি বা পিঠা) দিন।\n• ২ বছর বয়স পর্যন্ত মায়ের বুকের দুধ চালিয়ে যাওয়া শিশুর রোগ প্রতিরোধ ক্ষমতার জন্য অত্যন্ত উপকারী।"));
        allList.add(new BabyCareModel("vaccine", "💉 টিকা ও ভিটামিন: ৬ মাস – ৫ বছর", "৮. ভিটামিন-এ ক্যাপসুল, কৃমিনাশক ও বুস্টার ডোজ", "• ৬ মাস থেকে ৫ বছর বয়সী শিশুকে প্রতি ৬ মাস পরপর জাতীয় ভিটামিন-এ প্লাস ক্যাম্পেইনে নীল/লাল ক্যাপসুল খাওয়ান (রাতকানা রোগ প্রতিরোধে)।\n• ২ বছর বয়সের পর থেকে ডাক্তারের পরামর্শ অনুযায়ী প্রতি ৬ মাস পরপর কৃমিনাশক ওষুধ খাওয়ান।\n• ৪-৫ বছর বয়সে স্কুলে ভর্তির আগে ডাক্তারের পরামর্শে DTP ও পোলিও বুস্টার ডোজ দেওয়া যেতে পারে।"));
        allList.add(new BabyCareModel("care", "🩺 টেক কেয়ার: ২ থেকে ৫ বছর", "৯. দাঁত, ঘুম, পরিচ্ছন্নতা ও মেধা বিকাশ", "• ঘুম: ২-৫ বছর বয়সী শিশুর দৈনিক ১০ থেকে ১৩ ঘণ্টা ঘুম প্রয়োজন।\n• দাঁতের যত্ন: সকাল ও রাতে নরম ব্রাশ ও সামান্য ফ্লোরাইড টুথপেস্ট দিয়ে দাঁত ব্রাশ করার অভ্যাস গড়ুন।\n• স্ক্রিন টাইম: ২ বছরের নিচে শিশুকে মোবাইল বা টিভি একদমই দেবেন না; ২-৫ বছরে দিনে সর্বোচ্চ ১ ঘণ্টার কম রাখুন। শিশুর সাথে গল্প করুন ও খেলাধুলায় সময় দিন।"));
        allList.add(new BabyCareModel("care", "🚨 জরুরি ডাক্তারি পরামর্শ (০–৫ বছর)", "১০. শিশুর বিপদ চিহ্ন (কখন দেরি না করে ডাক্তার দেখাবেন)", "নিচের যেকোনো একটি লক্ষণ দেখা দিলে দেরি না করে নিকটস্থ হাসপাতালে নিন:\n• শিশু একদমই খেতে বা বুকের দুধ টানতে না পারলে বা বারবার বমি করলে।\n• শ্বাসকষ্ট হলে বা শ্বাস নেওয়ার সময় বুকের পাঁজর ভেতরের দিকে দেবে গেলে।\n• শরীরে খিঁচুনি হলে বা শিশু অতিরিক্ত নিস্তেজ হয়ে পড়লে।\n• তীব্র জ্বর (১০২° ফারেনহাইটের বেশি) থাকলে বা শরীরে লাল র\u200d্যাশ বের হলে।\n• ডায়রিয়ার সাথে চোখ বসে গেলে বা প্রস্রাব একদম কমে গেলে (তাৎক্ষণিক খাওয়ার স্যালাইন দিন)।"));
    }

    /**
     * Inner adapter that holds whichever list it was last given and binds one item_baby_care row
     * per entry.
     */
    private class BabyCareAdapter extends RecyclerView.Adapter<BabyCareAdapter.ViewHolder> {
        private List<BabyCareModel> list;

        BabyCareAdapter(List<BabyCareModel> list) {
            this.list = list;
        }

        /**
         * Swaps the list reference and rebinds every visible row through notifyDataSetChanged, so
         * filter changes have no per-item animation.
         */
        void updateList(List<BabyCareModel> newList) {
            this.list = newList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passes false for attachToRoot because RecyclerView attaches the row view itself;
            // parent is only used for layout parameters.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_care, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BabyCareModel item = list.get(position);
            holder.tvBadge.setText(item.badge);
            holder.tvTitle.setText(item.title);
            holder.tvDetails.setText(item.details);

            // Adjust dynamic colors based on category
            if ("vaccine".equals(item.category)) {
                holder.tvBadge.setBackgroundColor(Color.parseColor("#DBEAFE"));
                holder.tvBadge.setTextColor(Color.parseColor("#1D4ED8"));
            } else if ("food".equals(item.category)) {
                holder.tvBadge.setBackgroundColor(Color.parseColor("#DCFCE7"));
                holder.tvBadge.setTextColor(Color.parseColor("#15803D"));
            } else {
                holder.tvBadge.setBackgroundColor(Color.parseColor("#FEE2E2"));
                holder.tvBadge.setTextColor(Color.parseColor("#B91C1C"));
            }
        }

        @Override
        public int getItemCount() {
            // Reads the current list, so an empty filter result gives zero rows.
            return list.size();
        }

        /**
         * Looks up the three text views once per holder, so binding does not search the view tree
         * again for each row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvBadge, tvTitle, tvDetails;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvBadge = itemView.findViewById(R.id.tvBabyBadge);
                tvTitle = itemView.findViewById(R.id.tvBabyTitle);
                tvDetails = itemView.findViewById(R.id.tvBabyDetails);
            }
        }
    }

    /**
     * Static holder with package-private fields that the adapter and filterByCategory read
     * directly; the category string is both the filter key and the badge colour key.
     */
    private static class BabyCareModel {
        String category, badge, title, details;
        BabyCareModel(String category, String badge, String title, String details) {
            this.category = category;
            this.badge = badge;
            this.title = title;
            this.details = details;
        }
    }
}
