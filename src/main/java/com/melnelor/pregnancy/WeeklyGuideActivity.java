/*
 * Lists the 40 pregnancy weeks labelled with Bengali numerals. Tapping a week opens the details
 * screen and passes the week number as the "weekNumber" extra.
 */
package com.melnelor.pregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melnelor.roktosetushariatpur.R;

import java.util.ArrayList;

public class WeeklyGuideActivity extends AppCompatActivity {
  Toolbar backButton;
  ListView weekList;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_weekly_guide);
    // Pads the root view by the system bar insets so the toolbar and list are not drawn under the
    // status or navigation bars.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
      return insets;
    });

    backButton = findViewById(R.id.backButton);
    weekList = findViewById(R.id.weekList);

    backButton.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });


    ArrayList<String> weeks = new ArrayList<>();

    // Index i holds the numeral for week i + 1, and the loop below reads entries 0 to 39.
    String[] banglaNumbers = {
      "১","২","৩","৪","৫","৬","৭","৮","৯","১০",
      "১১","১২","১৩","১৪","১৫","১৬","১৭","১৮","১৯","২০",
      "২১","২২","২৩","২৪","২৫","২৬","২৭","২৮","২৯","৩০",
      "৩১","৩২","৩৩","৩৪","৩৫","৩৬","৩৭","৩৮","৩৯","৪০"
    };

    for(int i=1;i<=40;i++){
      weeks.add(banglaNumbers[i-1] + "তম সপ্তাহ");
    }

    ArrayAdapter<String> adapter =
      new ArrayAdapter<>(this,
        android.R.layout.simple_list_item_1,
        weeks);

    weekList.setAdapter(adapter);


    weekList.setOnItemClickListener((parent, view, position, id) -> {

      Intent intent=new Intent(this,WeeklyGuideDetailsActivity.class);
      // List positions start at 0, so position + 1 gives weeks 1 to 40, which is the range the
      // details screen accepts.
      intent.putExtra("weekNumber",position+1);

      startActivity(intent);

    });

  }
}
