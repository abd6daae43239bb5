package com.melnelor.roktosetushariatpur;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NearbyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);
    }
}
