package com.melralor.park.spacetech.quiz;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.melralor.park.spacetech.MainActivity;
import com.melralor.park.spacetech.R;

import app.quiz.IgnoreResultListener;

/**
 * The list of quizzes (QuizFragment). MainActivity finishes when it opens this screen, so back
 * starts it again.
 */
public class QuizMenu extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_menu);
        MobileAds.initialize(this, IgnoreResultListener.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
