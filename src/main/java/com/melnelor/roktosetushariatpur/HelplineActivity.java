/*
 * Shows national and Shariatpur emergency numbers as cards, and each card opens the phone dialer
 * with its number filled in. The public constants are the one place these numbers are kept;
 * NearbyActivity and DoctorsActivity read them too.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class HelplineActivity extends AppCompatActivity {

    // National numbers; police and fire in Shariatpur are reached through 999.
    public static final String NUMBER_999 = "999";
    public static final String NUMBER_109 = "109";
    public static final String NUMBER_333 = "333";
    public static final String NUMBER_16263 = "16263";
    /**
     * Police and fire are aliases of 999, so their cards here and the matching links in
     * NearbyActivity all dial 999; a separate local number would go into these two constants
     * alone.
     */
    public static final String SHARIATPUR_POLICE = NUMBER_999;
    public static final String SHARIATPUR_FIRE = NUMBER_999;
    // Shariatpur Sadar Hospital, as HospitalListActivity lists it.
    public static final String SHARIATPUR_SADAR_HOSPITAL = "060161652";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpline);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        findViewById(R.id.btnBackHelpline).setOnClickListener(v -> finish());

        findViewById(R.id.cardHelp999).setOnClickListener(v -> dial(NUMBER_999));
        findViewById(R.id.cardHelp109).setOnClickListener(v -> dial(NUMBER_109));
        findViewById(R.id.cardHelp333).setOnClickListener(v -> dial(NUMBER_333));
        findViewById(R.id.cardHelp16263).setOnClickListener(v -> dial(NUMBER_16263));
        findViewById(R.id.cardShariatpurHospital).setOnClickListener(v -> dial(SHARIATPUR_SADAR_HOSPITAL));
        findViewById(R.id.cardShariatpurFire).setOnClickListener(v -> dial(SHARIATPUR_FIRE));
        findViewById(R.id.cardShariatpurPolice).setOnClickListener(v -> dial(SHARIATPUR_POLICE));
    }

    /**
     * ACTION_DIAL only opens the dialer with "tel:" plus the number, so the user still presses
     * call and no call permission is needed.
     */
    private void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
