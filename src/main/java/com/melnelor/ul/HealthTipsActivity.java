/*
 * Shows a fixed set of eight health tips in a vertical list, with four buttons that filter the
 * tips by category. `onCreate` builds the master list once through `loadHealthTipsData` and hands
 * that same list to the inner adapter. Each button click first recolours the button row, then
 * either gives the adapter the master list back or gives it a freshly filtered copy. `allTipsList`
 * is the shared state behind every view of the data, so it must be filled before the adapter is
 * created or any filter runs.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class HealthTipsActivity extends AppCompatActivity {

    private RecyclerView rvHealthTips;
    /**
     * Only one of these four buttons is shown as active at a time, and `highlightButton` sets all
     * four on every click.
     */
    private MaterialButton btnTipAll, btnTipVitamin, btnTipExercise, btnTipDonor;
    private HealthTipAdapter adapter;
    /**
     * Master list in display order; filters read from it but never modify it, and the "all" button
     * passes this exact reference to the adapter.
     */
    private List<HealthTipModel> allTipsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tips);

        // Handle Edge-to-Edge Insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // Pads the root view by the system bar insets so the content does not draw under the
            // status and navigation bars; the insets are returned unconsumed so child views can
            // still read them.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Toolbar configuration
        Toolbar toolbar = findViewById(R.id.toolbarHealthTips);
        // The toolbar's navigation icon closes this screen and returns to whatever launched it.
        toolbar.setNavigationOnClickListener(v -> finish());

        // UI wiring
        rvHealthTips = findViewById(R.id.rvHealthTips);
        btnTipAll = findViewById(R.id.btnTipAll);
        btnTipVitamin = findViewById(R.id.btnTipVitamin);
        btnTipExercise = findViewById(R.id.btnTipExercise);
        btnTipDonor = findViewById(R.id.btnTipDonor);

        // The layout manager gives the list a single vertical column of tip cards.
        rvHealthTips.setLayoutManager(new LinearLayoutManager(this));

        // Setup entries list
        loadHealthTipsData();

        // Must come after `loadHealthTipsData`: the adapter keeps the reference it is given, so a
        // null list here would make `getItemCount` throw on the first layout.
        adapter = new HealthTipAdapter(allTipsList);
        rvHealthTips.setAdapter(adapter);

        // Setup Filters
        btnTipAll.setOnClickListener(v -> {
            // Recolours the buttons first, then restores the full unfiltered list.
            highlightButton(btnTipAll);
            adapter.updateList(allTipsList);
        });

        btnTipVitamin.setOnClickListener(v -> {
            highlightButton(btnTipVitamin);
            // Each category button passes a key that must match the first constructor argument
            // used in `loadHealthTipsData`, or the list comes out empty.
            filterTips("vitamin");
        });

        btnTipExercise.setOnClickListener(v -> {
            highlightButton(btnTipExercise);
            filterTips("exercise");
        });

        btnTipDonor.setOnClickListener(v -> {
            highlightButton(btnTipDonor);
            filterTips("donor");
        });
    }

    /**
     * Compares by reference, so exactly the passed button gets the dark fill and white text and
     * the other three get the light fill and dark text. A button outside these four would leave
     * every button in the inactive style.
     */
    private void highlightButton(MaterialButton activeBtn) {
        MaterialButton[] allButtons = {btnTipAll, btnTipVitamin, btnTipExercise, btnTipDonor};
        for (MaterialButton btn : allButtons) {
            if (btn == activeBtn) {
                btn.setBackgroundColor(android.graphics.Color.parseColor("#0F627A"));
                btn.setTextColor(Color.WHITE);
            } else {
                btn.setBackgroundColor(android.graphics.Color.parseColor("#E2E8F0"));
                btn.setTextColor(android.graphics.Color.parseColor("#1E293B"));
            }
        }
    }

    /**
     * Scans the master list once and copies matching items, keeping their original order. For
     * example, "exercise" yields only the fourth and fifth tips, and "donor" yields the third,
     * sixth and eighth. A key with no matches gives an empty list and an empty screen. Each item's
     * `category` must be non-null, because `equals` is called on it.
     */
    private void filterTips(String category) {
        List<HealthTipModel> filteredList = new ArrayList<>();
        for (HealthTipModel item : allTipsList) {
            if (item.category.equals(category)) {
                filteredList.add(item);
            }
        }
        adapter.updateList(filteredList);
    }

    /**
     * Replaces `allTipsList` with a new list, so calling it again after the adapter exists would
     * leave the adapter showing the old list. Insertion order is display order.
     */
    private void loadHealthTipsData() {
        allTipsList = new ArrayList<>();

        // Vitamins & Nutrition category specs
        allTipsList.add(new HealthTipModel("vitamin", "🍊 ভিটামিন ও খনিজ গাইড", "১. শরীরের জন্য অপরিহার্য ভিটামিন ও প্রাকৃতিক উৎস",
                "• ভিটামিন-এ (চোখ ও ত্বকের সুরক্ষা): গাজর, মিষ্টি কুমড়া, পাকা পেঁপে, পালং শাক, ডিমের কুসুম ও ছোট মাছ।\n" +
                        "• ভিটামিন-বি কমপ্লেক্স ও বি-১২ (রক্ত তৈরি ও স্নায়ুশক্তি): লাল চাল, ডাল, ডিম, দুধ, মাছ, মুরগির মাংস ও কলিজা।\n" +
                        "• ভিটামিন-সি (রোগ প্রতিরোধ ও আয়রন শোষণ): আমলকী, লেবু, মাল্টা, পেয়ারা, কামরাঙা ও কাঁচা মরিচ।\n" +
                        "• ভিটামিন-ডি (হাড় ও দাঁতের মজবুতি): প্রতিদিন সকাল ৮টা থেকে ১০টার মধ্যে ১৫–২০ মিনিট হালকা রোদে থাকুন; পাশাপাশি সামুদ্রিক মাছ ও ডিম খান।\n" +
                        "• ভিটামিন-ই ও জিংক (কোষের সুরক্ষা): কাঠবাদাম, চিনাবাদাম, সূর্যমুখীর বীজ ও শাকসবজি।"));

        allTipsList.add(new HealthTipModel("vitamin", "🥗 সুষম খাদ্যাভ্যাস", "২. সুস্থ থাকতে প্রতিদিনের আদর্শ খাবার রুটিন",
                "• সকালের নাশতা (সকাল ৭:৩০ – ৯:০০): লাল আটার রুটি বা ওটস, একটি সেদ্ধ ডিম, সবজি এবং একটি মৌসুমি ফল। সকালের নাশতা কখনোই বাদ দেবেন না।\n" +
                        "• দুপুরের খাবার (দুপুর ১:০০ – ২:৩০): পরিমিত ভাত, এক বাটি ঘন ডাল, রঙিন শাকসবজি এবং মাছ বা মুরগির মাংস।\n" +
                        "• বিকালের নাশতা: ভাজাপোড়ার বদলে ছোলা, মুড়ি, বাদাম, ফল বা টক দই খান।\n" +
                        "• রাতের খাবার (রাত ৮:০০ – ৯:৩০): ঘুমের অন্তত ২ ঘণ্টা আগে হালকা ও সহজপাচ্য খাবার খান।"));

        // Tips with the "donor" key are not grouped together; they are spread through the list,
        // and the filter gathers them by scanning.
        allTipsList.add(new HealthTipModel("donor", "🩸 রক্তদাতার পুষ্টি", "৩. রক্তে হিমোগ্লোবিন বাড়াতে ও রক্তদানের জন্য সেরা খাবার",
                "নিয়মিত রক্তদান করতে এবং রক্তস্বল্পতা দূর করতে রক্তে হিমোগ্লোবিনের মাত্রা স্বাভাবিক (পুরুষ: ১৩–১৭ g/dL, নারী: ১২–১৫ g/dL) রাখা জরুরি:\n" +
                        "• আয়রনসমৃদ্ধ খাবার: কচু শাক, লাল শাক, পালং শাক, ডাঁটা শাক, কলিজা, ডিম, ডালিম (বেদানা), খেজুর, কিশমিশ ও কালো কচু।\n" +
                        "• গুরুত্বপূর্ণ টিপস: আয়রনযুক্ত খাবার খাওয়ার পরপরই চা বা কফি খাবেন না—কারণ চা-কফির ট্যানিন শরীরের আয়রন শোষণে বাধা দেয়। বরং লেবুর শরবত বা ভিটামিন-সি যুক্ত ফল খান।"));

        // Exercise category specs
        allTipsList.add(new HealthTipModel("exercise", "🏃 দৈনন্দিন ব্যায়াম", "৪. প্রতিদিন ৩০ মিনিটের সহজ ব্যায়াম (যেভাবে সুস্থ থাকবেন)",
                "জিমে না গিয়েও প্রতিদিন মাত্র ৩০–৪০ মিনিট নিচের ব্যায়ামগুলো করলে হৃদরোগ, ডায়াবেটিস ও স্থূলতা দূরে থাকে:\n" +
                        "• দ্রুত হাঁটা (Brisk Walking): প্রতিদিন সকালে বা বিকালে টানা ৩০ মিনিট ঘাম ঝরিয়ে দ্রুত হাঁটুন।\n" +
                        "• ফ্রি-হ্যান্ড এক্সারসাইজ: হাত-পা স্ট্রেচিং, স্কোয়াট (Squat) ১০–১৫ বার, পুশ-আপ (Push-up) ৫–১০ বার এবং প্ল্যাঙ্ক (Plank) ৩০ সেকেন্ড।\n" +
                        "• শ্বাস-প্রশ্বাসের ব্যায়াম (Breathing Exercise): সকালে খোলা বাতাসে ৫ মিনিট গভীরভাবে শ্বাস নিয়ে ধীরে ধীরে ছাড়ুন—এটি ফুসফুসের ক্ষমতা বাড়ায় ও মানসিক চাপ কমায়।"));

        allTipsList.add(new HealthTipModel("exercise", "🧘 কর্মব্যস্তদের ফিটনেস", "৫. দীর্ঘক্ষণ বসে কাজ করলে শরীর সচল রাখার উপায়",
                "• প্রতি ৪৫ মিনিট একটানা বসে থাকার পর অন্তত ২–৩ মিনিট উঠে দাঁড়িয়ে হাঁটাহাঁটি করুন।\n" +
                        "• ঘাড় ও কাঁধের জড়তা কাটাতে মাথা ডানে-বামে ও উপরে-নিচে ধীরে ধীরে ঘোরান।\n" +
                        "• লিফটের বদলে সিঁড়ি ব্যবহার করার অভ্যাস গড়ুন—এটি পায়ের পেশি ও হার্টের জন্য দারুণ ব্যায়াম।"));

        allTipsList.add(new HealthTipModel("donor", "❤️ রক্তদান সচেতনতা", "৬. নিরাপদ রক্তদানের পূর্বশর্ত ও পরবর্তী যত্ন",
                "• কারা রক্ত দিতে পারবেন: বয়স ১৮–৬০ বছর, ওজন কমপক্ষে ৫০ কেজি, এবং শারীরিকভাবে সুস্থ ও কোনো সংক্রামক রোগমুক্ত ব্যক্তি প্রতি ৪ মাস (১২০ দিন) পরপর রক্ত দিতে পারবেন।\n" +
                        "• রক্তদানের আগে: আগের রাতে অন্তত ৭ ঘণ্টা ঘুমান এবং রক্তদানের ১–২ ঘণ্টা আগে হালকা খাবার ও ২ গ্লাস পানি পান করুন। খালি পেটে রক্ত দেবেন না।\n" +
                        "• রক্তদানের পরে: ডাবের পানি, ফলের রস বা ওরস্যালাইন পান করুন। অন্তত ১৫ মিনিট বিশ্রাম নিন এবং ওই দিন ভারী ব্যায়াম বা ধূমপান থেকে বিরত থাকুন।"));

        allTipsList.add(new HealthTipModel("vitamin", "💧 পানি ও বিশ্রাম", "৭. পর্যাপ্ত পানি পান ও মানসম্মত ঘুমের নিয়ম",
                "• পানি পান: একজন প্রাপ্তবয়স্ক মানুষের দৈনিক ২.৫ থেকে ৩ লিটার (৮–১০ গ্লাস) বিশুদ্ধ পানি পান করা উচিত। সকালে ঘুম থেকে উঠে খালি পেটে ১–২ গ্লাস হালকা কুসুম গরম পানি হজমশক্তি বাড়ায়।\n" +
                        "• ঘুম: প্রতিদিন রাতে নির্দিষ্ট সময়ে ঘুমাতে যান এবং ৭ থেকে ৮ ঘণ্টা নিরবচ্ছিন্ন ঘুম নিশ্চিত করুন। ঘুমের ৩০ মিনিট আগে মোবাইল স্ক্রিন দূরে রাখুন।"));

        allTipsList.add(new HealthTipModel("donor", "⚠️ স্বাস্থ্য সতর্কতা", "৮. দীর্ঘায়ু ও সুস্থ থাকতে যে অভ্যাসগুলো বর্জন করবেন",
                "• অতিরিক্ত চিনি, কোমল পানীয় (সফট ড্রিংকস), প্যাকেটজাত ফাস্টফুড ও পোড়া তেলের ভাজাপোড়া খাবার এড়িয়ে চলুন।\n" +
                        "• খাবারের পাতে বাড়তি কাঁচা লবণ খাওয়া বন্ধ করুন (উচ্চ রক্তচাপ নিয়ন্ত্রণে রাখতে)।\n" +
                        "• ধূমপান ও তামাকজাত দ্রব্য সম্পূর্ণ পরিহার করুন এবং প্রতি ৬ মাস পরপর সাধারণ স্বাস্থ্য পরীক্ষা (রক্তচাপ, ডায়াবেটিস ও হিমোগ্লোবিন) করান।"));
    }

    /**
     * Adapter whose backing list is swapped wholesale rather than edited in place. It reads
     * `badge`, `title` and `details` for display and uses `category` only to choose badge colours.
     */
    private class HealthTipAdapter extends RecyclerView.Adapter<HealthTipAdapter.ViewHolder> {
        /**
         * May point at the master list or at a filtered copy, depending on the last `updateList`
         * call.
         */
        private List<HealthTipModel> list;

        HealthTipAdapter(List<HealthTipModel> list) {
            this.list = list;
        }

        /**
         * Swaps the reference and rebinds every visible row with no diffing or item animations.
         * The list passed in must not change later, because the adapter reads it directly.
         */
        void updateList(List<HealthTipModel> newList) {
            this.list = newList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // `attachToRoot` is false because the `RecyclerView` attaches the row itself;
            // attaching it here too would add the view twice.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_tip, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // `position` indexes the current list, which may be the filtered copy rather than
            // `allTipsList`.
            HealthTipModel item = list.get(position);
            holder.tvBadge.setText(item.badge);
            holder.tvTitle.setText(item.title);
            holder.tvDetails.setText(item.details);

            // Style badge accordingly
            if ("vitamin".equals(item.category)) {
                // Every branch sets both the background and the text colour, because holders are
                // reused across rows. Leaving either unset would carry the previous row's colours
                // over. Any category other than "vitamin" or "exercise", including "donor", falls
                // into the final branch.
                holder.tvBadge.setBackgroundColor(android.graphics.Color.parseColor("#DCFCE7"));
                holder.tvBadge.setTextColor(android.graphics.Color.parseColor("#15803D"));
            } else if ("exercise".equals(item.category)) {
                holder.tvBadge.setBackgroundColor(android.graphics.Color.parseColor("#DBEAFE"));
                holder.tvBadge.setTextColor(android.graphics.Color.parseColor("#1D4ED8"));
            } else {
                holder.tvBadge.setBackgroundColor(android.graphics.Color.parseColor("#FEE2E2"));
                holder.tvBadge.setTextColor(android.graphics.Color.parseColor("#B91C1C"));
            }
        }

        @Override
        public int getItemCount() {
            // Tracks whichever list is current, so a filter with no matches reports zero rows.
            return list.size();
        }

        /**
         * Looks up the three text views once per inflated row, so binding does no `findViewById`
         * calls.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvBadge, tvTitle, tvDetails;
            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvBadge = itemView.findViewById(R.id.tvTipBadge);
                tvTitle = itemView.findViewById(R.id.tvTipTitle);
                tvDetails = itemView.findViewById(R.id.tvTipDetails);
            }
        }
    }

    // Data Holder class
    private static class HealthTipModel {
        /**
         * Plain holder set once in the constructor. `category` doubles as the filter key and the
         * colour selector, so its spelling must match the strings used in the click handlers and
         * in `onBindViewHolder`.
         */
        String category, badge, title, details;
        HealthTipModel(String category, String badge, String title, String details) {
            this.category = category;
            this.badge = badge;
            this.title = title;
            this.details = details;
        }
    }
}
