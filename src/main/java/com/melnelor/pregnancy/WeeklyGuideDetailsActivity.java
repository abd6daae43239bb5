/*
 * Shows one week's pregnancy guide. It takes the week from the "weekNumber" extra, then fills a
 * title and six text sections.
 */
package com.melnelor.pregnancy;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnelor.roktosetushariatpur.R;

public class WeeklyGuideDetailsActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_weekly_guide_details);

    ImageView backButton=findViewById(R.id.backButton);

    TextView weekTitle=findViewById(R.id.weekTitle);
    TextView babyInfo=findViewById(R.id.babyInfo);
    TextView motherInfo=findViewById(R.id.motherInfo);
    TextView nutritionInfo=findViewById(R.id.nutritionInfo);
    TextView checkupInfo=findViewById(R.id.checkupInfo);
    TextView adviceInfo=findViewById(R.id.adviceInfo);
    TextView warningInfo=findViewById(R.id.warningInfo);

    backButton.setOnClickListener(v->finish());

    // A missing extra falls back to week 1. Any value outside 1 to 40 closes the screen before any
    // text is set, which also keeps the numeral lookup below in bounds.
    int week=getIntent().getIntExtra("weekNumber",1);
    if(week<1 || week>40){
      finish();
      return;
    }
    else {
      String[] banglaNumbers = {
        "১","২","৩","৪","৫","৬","৭","৮","৯","১০",
        "১১","১২","১৩","১৪","১৫","১৬","১৭","১৮","১৯","২০",
        "২১","২২","২৩","২৪","২৫","২৬","২৭","২৮","২৯","৩০",
        "৩১","৩২","৩৩","৩৪","৩৫","৩৬","৩৭","৩৮","৩৯","৪০"
      };
      // week - 1 converts the 1-based week number to the array index.
      weekTitle.setText("গর্ভাবস্থার " + banglaNumbers[week - 1] + " তম সপ্তাহ");
    }

    // Section texts come from WeekContent for the given week. getWarning takes no week argument,
    // so it receives the same input for every week.
    babyInfo.setText(WeekContent.getBaby(week));
    motherInfo.setText(WeekContent.getMother(week));
    nutritionInfo.setText(WeekContent.getNutrition(week));
    checkupInfo.setText(WeekContent.getCheckup(week));
    adviceInfo.setText(WeekContent.getAdvice(week));
    warningInfo.setText(WeekContent.getWarning());

  }
}
