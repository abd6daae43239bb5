/*
 * Wraps a plain three-item text adapter with NativeAdListAdapter.attach and checks that changes
 * and moves notified on the inner adapter reach the RecyclerView. The inner adapter reads the
 * shared items list, so the test edits the list first and then sends the matching notify call. The
 * assertions read wrapped positions as item indexes, so they hold only while no ad row is
 * inserted.
 */
package com.melnelor.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad-wrapped list, around a plain list of texts; the ads stand-in never fills, so no ad row. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdListAdapterTest {

    private final List<String> items = new ArrayList<>(Arrays.asList("এক", "দুই", "তিন"));

    /**
     * Inner adapter: each row is a bare TextView bound from items by position.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> texts =
            new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(items.get(position));
                }

                @Override
                public int getItemCount() {
                    return items.size();
                }
            };

    /**
     * Lays the list out at 480 by 2000 so pending updates are bound, then reads the text of the
     * holder at that position. findViewHolderForAdapterPosition gives null for a row that is not
     * laid out, which would fail here.
     */
    private static String shown(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void anEditedOrMovedRowIsRedrawn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        NativeAdListAdapter.attach(activity, rv, texts, 7);
        assertEquals("দুই", shown(rv, 1));

        // Replaces the middle text. Only the inner adapter is notified, so the redraw shows the
        // wrapper forwards changes.
        items.set(1, "বদলানো");
        texts.notifyItemChanged(1);
        assertEquals("বদলানো", shown(rv, 1));

        // Moves the last item to the front, so the list order goes from items 0,1,2 to 2,0,1.
        // notifyItemMoved(2, 0) reports the same move, and rows 0 and 1 must then show the old
        // third and first texts.
        items.add(0, items.remove(2));
        texts.notifyItemMoved(2, 0);
        assertEquals("তিন", shown(rv, 0));
        assertEquals("এক", shown(rv, 1));
    }
}
