package com.melnelor.roktosetushariatpur;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BloodScreeningGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_screening_guide);
    }
}
