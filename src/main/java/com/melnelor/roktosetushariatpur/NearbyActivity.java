/*
 * Offers map searches for nearby services and one-tap dialing of emergency numbers. Each map card
 * calls openMap with a place word, which builds a geo search near Shariatpur and shows a toast
 * when no map app can take it. The call links reuse HelplineActivity's constants through dial, so
 * a number changed there changes here as well.
 */
package com.melnelor.roktosetushariatpur;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class NearbyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        findViewById(R.id.btnBackNearby).setOnClickListener(v -> finish());

        findViewById(R.id.cardNearbyHospital).setOnClickListener(v -> openMap("hospital"));
        findViewById(R.id.cardNearbyBloodBank).setOnClickListener(v -> openMap("blood bank"));
        findViewById(R.id.cardNearbyPharmacy).setOnClickListener(v -> openMap("pharmacy"));
        findViewById(R.id.cardNearbyAtm).setOnClickListener(v -> openMap("ATM"));
        findViewById(R.id.cardNearbyPolice).setOnClickListener(v -> openMap("police station"));
        findViewById(R.id.cardNearbyFire).setOnClickListener(v -> openMap("fire station"));

        findViewById(R.id.tvCall999).setOnClickListener(v -> dial(HelplineActivity.NUMBER_999));
        // Both the police-station link and the fire link resolve to 999, because those
        // HelplineActivity constants alias it.
        findViewById(R.id.tvCallPalongThana).setOnClickListener(v -> dial(HelplineActivity.SHARIATPUR_POLICE));
        findViewById(R.id.tvCallShariatpurFire).setOnClickListener(v -> dial(HelplineActivity.SHARIATPUR_FIRE));
        findViewById(R.id.tvCallShariatpurHospital).setOnClickListener(v -> dial(HelplineActivity.SHARIATPUR_SADAR_HOSPITAL));
    }

    private void openMap(String place) {
        // A geo URI at 0,0 with a q parameter asks the map app to search for the text; Uri.encode
        // escapes the spaces, so "blood bank" becomes the query "blood bank near Shariatpur" with
        // %20 between the words.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place + " near Shariatpur")));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "ম্যাপ খোলার কোনো অ্যাপ পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like HelplineActivity.dial: the dialer opens with the number filled in and the user
     * still places the call.
     */
    private void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
