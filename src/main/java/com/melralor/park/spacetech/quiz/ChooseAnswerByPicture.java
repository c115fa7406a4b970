package com.melralor.park.spacetech.quiz;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.melralor.park.spacetech.R;

import app.main.LanguageRegionResolver;
import app.main.SpaceDatabaseHelper;
import app.purchase.GroupPuStore;
import app.quiz.ChooseAnswerAdCallback;
import app.quiz.PictureAdCallback;
import app.quiz.PictureAdapter;
import app.quiz.PictureChoiceHandler;
import app.quiz.PictureOption;
import app.quiz.QuizProgressStore;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The picture quiz of one group (extras idQuiz, difficult, idGroup): each unit of the group in
 * the current language is a question showing its picture and four names, one of them right.
 * A wrong name costs one of three lives.
 */
public class ChooseAnswerByPicture extends AppCompatActivity {

    public static final int[] LIVES = {R.id.imageViewLive1, R.id.imageViewLive2, R.id.imageViewLive3};

    public int position;
    public ArrayList<Question> questions;
    public int lives = 3;
    public int idQuiz;
    public Fragment infoFragment;
    public BadEndFragment badEndFragment;
    public GoodEndFragment goodEndFragment;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;

    /** A unit's name and picture. */
    public static class Question {
        public final String name;
        public final String image;

        public Question(String name, String image) {
            this.name = name;
            this.image = image;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_answer_by_picture);

        Bundle arguments = getIntent().getExtras();
        idQuiz = arguments.getInt("idQuiz");
        questions = loadQuestions(arguments.getInt("idGroup"));
        Collections.shuffle(questions);

        FragmentManager fm = getSupportFragmentManager();
        infoFragment = fm.findFragmentById(R.id.quiz_info);
        badEndFragment = (BadEndFragment) fm.findFragmentById(R.id.bad_end);
        goodEndFragment = (GoodEndFragment) fm.findFragmentById(R.id.good_end);
        badEndFragment.listener = this;
        badEndFragment.quizId = idQuiz;

        GroupPuStore purchases = new GroupPuStore(this);
        badEndFragment.hasInProgress = purchases.isInPurchased();
        badEndFragment.hasSuccess = purchases.isSuPurchased();
        // Ads only for users with no purchase
        if (!(badEndFragment.hasInProgress | badEndFragment.hasSuccess)) {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this, getString(R.string.interstitial_main), adRequest, new ChooseAnswerAdCallback(this));
            RewardedAd.load(this, getString(R.string.rewarded), adRequest, new PictureAdCallback(this));
        }

        showQuestion(position);
    }

    /** The units of the group in the current language that have a picture. */
    public ArrayList<Question> loadQuestions(int idGroup) {
        ArrayList<Question> units = new ArrayList<>();
        SQLiteDatabase db = new SpaceDatabaseHelper(this).getWritableDatabase();
        Cursor cursor = db.query("unit_page"
                        + " JOIN units_name ON units_name.id_lang = unit_page.id_lang AND units_name.id_unit = unit_page.id_unit"
                        + " JOIN unit_images ON unit_images.id_unit = unit_page.id_unit",
                new String[]{"units_name.unit_name", "unit_images.unit_image_1"},
                "unit_page.id_group=? AND unit_page.id_lang=?",
                new String[]{String.valueOf(idGroup), new LanguageRegionResolver().getRegionCode()},
                null, null, null);
        while (cursor.moveToNext()) {
            units.add(new Question(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        db.close();
        return units;
    }

    /** Shows the question at this position, or the good end after the last one. */
    public void showQuestion(int position) {
        if (position >= questions.size()) {
            new QuizProgressStore().saveProgress(position, idQuiz, this);
            goodEndFragment.requireView().setVisibility(View.VISIBLE);
            return;
        }
        Question question = questions.get(position);
        Glide.with(this)
                .asBitmap()
                .load(Uri.parse("file:///android_asset/units/" + question.image))
                .apply(new RequestOptions().fitCenter().override(500, 500))
                .transition(BitmapTransitionOptions.withCrossFade())
                .into((ImageView) findViewById(R.id.imageViewPicture));

        // The right name and up to three others of the group, in random order
        ArrayList<Question> others = new ArrayList<>(questions);
        others.remove(question);
        Collections.shuffle(others);
        ArrayList<PictureOption> options = new ArrayList<>();
        options.add(new PictureOption(position, 1, question.name));
        for (int i = 0; i < Math.min(3, others.size()); i++) {
            options.add(new PictureOption(position, 0, others.get(i).name));
        }
        Collections.shuffle(options);

        RecyclerView optionList = findViewById(R.id.recyclerViewChoose);
        optionList.setLayoutManager(new LinearLayoutManager(this));
        optionList.setAdapter(new PictureAdapter(options, this, new PictureChoiceHandler(this)));
    }

    /** TRUE hides the bad end and gives the lives back, so the quiz goes on. */
    public void onBadEndVisibilityRequested(Boolean request) {
        if (request) {
            badEndFragment.setEndVisible(Boolean.FALSE);
            lives = 3;
            for (int live : LIVES) {
                infoFragment.requireView().findViewById(live).setVisibility(View.VISIBLE);
            }
            showQuestion(position);
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }
}
