/*
 * Lists every blood request under the BloodRequests database node in a RecyclerView, or shows a
 * placeholder text when none remain. onCreate hands the adapter the same list instance that the
 * value listener later clears and refills. Each data change rebuilds the list from scratch: it
 * deletes entries created over 30 days ago, puts the rest newest-first by snapshot position, and
 * moves requests whose needed date is before today to the end. isRequestExpired decides that
 * split.
 */
package com.melnelor.ul;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelor.adapter.BloodRequestAdapter;
import com.melnelor.model.BloodRequest;
import com.melnelor.roktosetushariatpur.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AllBloodRequestsActivity extends AppCompatActivity {

    private RecyclerView rvAllRequests;
    private TextView tvNoRequests;
    private BloodRequestAdapter requestAdapter;
    private List<BloodRequest> allRequestsList = new ArrayList<>();
    private DatabaseReference databaseReference;
    private ValueEventListener requestsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_all_blood_requests);
        
        // Pads the root by the system bar insets so edge-to-edge content is not drawn under the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        rvAllRequests = findViewById(R.id.rv_all_requests);
        tvNoRequests = findViewById(R.id.tv_no_requests);
        View btnBack = findViewById(R.id.btnBackCategory);
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> finish());
        }

        rvAllRequests.setLayoutManager(new LinearLayoutManager(this));
        rvAllRequests.setHasFixedSize(true);
        
        requestAdapter = new BloodRequestAdapter(this, allRequestsList);
        rvAllRequests.setAdapter(requestAdapter);

        databaseReference = FirebaseDatabase.getInstance().getReference("BloodRequests");
        loadAllBloodRequests();
    }

    private void loadAllBloodRequests() {
        // The listener stays registered until onDestroy, so this runs with the current data and
        // again after every change, including the removals it makes itself.
        requestsListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each callback carries the whole node, not a delta, so without clearing, entries
                // would repeat.
                allRequestsList.clear();
                // The 30L keeps the product long: 2,592,000,000 ms is above the int maximum of
                // 2,147,483,647.
                final long THIRTY_DAYS_MILLIS = 30L * 24 * 60 * 60 * 1000; // 30 days
                long currentTime = System.currentTimeMillis();
                
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                // Local midnight today; a request needed today is at or after this and so still
                // counts as active.
                final long TODAY_START_MILLIS = cal.getTimeInMillis();
                
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

                for (DataSnapshot data : snapshot.getChildren()) {
                    BloodRequest request = data.getValue(BloodRequest.class);
                    if (request != null) {
                        // Auto-delete if older than 30 days
                        if (request.getCreatedAtMillis() > 0 && (currentTime - request.getCreatedAtMillis()) > THIRTY_DAYS_MILLIS) {
                            // A createdAtMillis of 0 or less skips the age check, so such records
                            // are never removed; one created 31 days ago differs by more than
                            // 2,592,000,000 and is deleted.
                            data.getRef().removeValue();
                        } else {
                            // Show in list
                            allRequestsList.add(0, request); // Reverses the snapshot order
                        }
                    }
                }

                // Sort by expiry: Active requests first, Expired requests last
                Collections.sort(allRequestsList, (r1, r2) -> {
                    // Only the expired flag is compared; Collections.sort is stable, so each group
                    // keeps the reversed snapshot order.
                    boolean r1Expired = isRequestExpired(r1, sdf, TODAY_START_MILLIS);
                    boolean r2Expired = isRequestExpired(r2, sdf, TODAY_START_MILLIS);
                    if (r1Expired != r2Expired) {
                        return r1Expired ? 1 : -1;
                    }
                    return 0;
                });

                requestAdapter.updateList(allRequestsList);

                if (allRequestsList.isEmpty()) {
                    tvNoRequests.setVisibility(View.VISIBLE);
                    rvAllRequests.setVisibility(View.GONE);
                } else {
                    tvNoRequests.setVisibility(View.GONE);
                    rvAllRequests.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // The list stays as last loaded; only a short toast with the error message
                // appears.
                Toast.makeText(AllBloodRequestsActivity.this, "ডেটা লোড ব্যর্থ: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The live listener is removed so a closed screen neither updates nor deletes anything.
        if (databaseReference != null && requestsListener != null) {
            databaseReference.removeEventListener(requestsListener);
        }
        super.onDestroy();
    }

    private boolean isRequestExpired(BloodRequest request, SimpleDateFormat sdf, long todayStartMillis) {
        // A positive timestamp wins over the text date; 0 or less means none was stored.
        if (request.getNeededDateMillis() > 0) {
            return request.getNeededDateMillis() < todayStartMillis;
        }
        String neededDate = request.getNeededDate();
        if (neededDate == null || neededDate.trim().isEmpty()) return false;
        try {
            // The pattern has no time, so parsing gives midnight of that day; today's date yields
            // exactly todayStartMillis, which is not less, so it stays active, while unparseable
            // text falls through to false.
            Date parsedDate = sdf.parse(neededDate.trim());
            if (parsedDate != null) {
                return parsedDate.getTime() < todayStartMillis;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
