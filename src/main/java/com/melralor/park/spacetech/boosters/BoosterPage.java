package com.melralor.park.spacetech.boosters;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.melralor.park.spacetech.ExpandableText2;
import com.melralor.park.spacetech.R;

import app.main.BannerAdHost;
import app.main.InterstitialAdLoader;
import app.main.LanguageRegionResolver;
import app.main.SpaceDatabaseHelper;
import app.purchase.GroupPu;
import app.quiz.IgnoreResultListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Screen for one booster unit, loaded from the local database by the "id_unit" extra in the
 * current language.
 */
public class BoosterPage extends AppCompatActivity {
    public String unitName;
    public String text1;
    public String text2;
    public String text4;
    public String country;
    public String start;
    public String end;
    public String stages;
    public String engine;
    public String successful;
    public String unsuccessful;
    public String weight;
    public String length;
    public String image3;

    public Integer unitId;
    public InterstitialAdLoader backPressHandler;

    public BannerAdHost adManager;

    public boolean inPurchased,suPurchased;

    @Override
    public void onBackPressed() {

        // Interstitial is shown only for users with neither purchase; backPressHandler exists only
        // in that case, so the flags guard the null dereference.
        if (!inPurchased & !suPurchased)  {
            if (backPressHandler.interstitialAd != null) {
                backPressHandler.interstitialAd.show(this);
            }
        }

        super.onBackPressed();

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.booster_page);

        Bundle arguments = getIntent().getExtras();
        // A missing extras bundle fails fast here; a missing "id_unit" key yields 0.
        Objects.requireNonNull(arguments);
        unitId = arguments.getInt("id_unit");


        SpaceDatabaseHelper spaceDatabaseHelper2 = new SpaceDatabaseHelper(getApplicationContext());
        SQLiteDatabase db2 = spaceDatabaseHelper2.getWritableDatabase();

        int unit_id = this.unitId;
        LanguageRegionResolver languageRegionResolver = new LanguageRegionResolver();

        // Inner joins on characteristics and images mean a unit lacking either row returns nothing
        // and every field stays null.
        Cursor cursor2 = db2.query("unit_page\n" +
                        "       LEFT JOIN\n" +
                        "       units_name ON units_name.id_lang = unit_page.id_lang AND \n" +
                        "                     units_name.id_unit = unit_page.id_unit\n" +
                        "       JOIN\n" +
                        "       unit_characteristic_boosters ON unit_characteristic_boosters.id_lang = units_name.id_lang AND \n" +
                        "                                       unit_characteristic_boosters.id_unit = units_name.id_unit\n" +
                        "       JOIN\n" +
                        "       unit_images ON unit_images.id_unit = unit_page.id_unit",
                new String[]{"unit_page.id_unit", "units_name.unit_name","unit_page.text_1",
                        "unit_page.text_2","unit_page.text_4",
                        "unit_characteristic_boosters.unit_country",
                        "unit_characteristic_boosters.unit_start",
                        "unit_characteristic_boosters.unit_end",
                        "unit_characteristic_boosters.unit_stages",
                        "unit_characteristic_boosters.unit_engine",
                        "unit_characteristic_boosters.unit_successful",
                        "unit_characteristic_boosters.unit_unsuccessful",
                        "unit_characteristic_boosters.unit_weight",
                        "unit_characteristic_boosters.unit_length",
                        "unit_images.unit_image_3"},
                "unit_page.id_lang="+languageRegionResolver.getRegionCode()+ " and unit_page.id_unit="+ unit_id,
                null, null, null, null);

        try {
            // If several rows match, the last row wins.
            while (cursor2.moveToNext()) {
                int cur_id2 = cursor2.getInt(0);
                String cur_name2 = cursor2.getString(1);
                String cur_text2_1 = cursor2.getString(2);
                String cur_text2_2 = cursor2.getString(3);
                String cur_text2_4 = cursor2.getString(4);

                String cur_country = cursor2.getString(5);
                String cur_start = cursor2.getString(6);
                String cur_end = cursor2.getString(7);
                String cur_stages = cursor2.getString(8);
                String cur_engine = cursor2.getString(9);
                String cur_successful = cursor2.getString(10);
                String cur_unsuccessful = cursor2.getString(11);
                String cur_weight = cursor2.getString(12);
                String cur_length = cursor2.getString(13);
                String cur_image_3 = cursor2.getString(14);

                unitName = cur_name2;
                text1 = cur_text2_1;
                text2 = cur_text2_2;
                text4 = cur_text2_4;

                country = cur_country;
                start = cur_start;
                end = cur_end;
                stages = cur_stages;
                engine = cur_engine;
                successful = cur_successful;
                unsuccessful = cur_unsuccessful;
                weight = cur_weight;
                length = cur_length;
                image3 = cur_image_3;

            }
        } catch (Exception e) {e.printStackTrace();}
        cursor2.close();
        db2.close();


        TextView tittle = (TextView)findViewById(R.id.textViewTittleBooster);
        tittle.setText(unitName);

        // Fragments are declared in the layout and already exist after setContentView, but their
        // views are built later, so the assigned fields are still read when the views are created.
        BoostersDescFragment fragmentPad = (BoostersDescFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_booster_desc);
        if (fragmentPad!=null){
            fragmentPad.description = text4;
            fragmentPad.imageName = image3;

        }


        ExpandableText2 expFragment1 = (ExpandableText2) getSupportFragmentManager().findFragmentById(R.id.expandableText1);
        if (expFragment1!=null){
            expFragment1.text = text1;
        }

        ExpandableText2 expFragment2 = (ExpandableText2) getSupportFragmentManager().findFragmentById(R.id.expandableText2);
        if (expFragment2!=null){
            expFragment2.text = text2;
        }

        BoosterSpecFragment fragmentBoosterSpec = (BoosterSpecFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_booster_spec);
        if (fragmentBoosterSpec!=null){
            fragmentBoosterSpec.country = country;
            fragmentBoosterSpec.start = start;
            fragmentBoosterSpec.end = end;
            fragmentBoosterSpec.stages = stages;
            fragmentBoosterSpec.engine = engine;
            fragmentBoosterSpec.successful = successful;
            fragmentBoosterSpec.unsuccessful = unsuccessful;
            fragmentBoosterSpec.weight = weight;
            fragmentBoosterSpec.length = length;
        }

        ArrayList<GroupPu> arrayList = new ArrayList<>();
        SpaceDatabaseHelper spaceDatabaseHelper = new SpaceDatabaseHelper(this);
        SQLiteDatabase db = spaceDatabaseHelper.getWritableDatabase();
        // Purchases are read from the local group_pu table on every creation.
        Cursor cursor = db.query("group_pu",
                new String[]{"id", "pu_type", "pu_date"},
                null,null,null,null,null);
        while (cursor.moveToNext()) {
            int groupPuId = cursor.getInt(0);
            String groupPuType = cursor.getString(1);
            int groupPuDate = cursor.getInt(2);
            GroupPu groupPu = new GroupPu(groupPuId,groupPuType,groupPuDate);
            arrayList.add(groupPu);
        }
        cursor.close();
        db.close();


        boolean p1 = false;
        for(GroupPu g : arrayList){
            // A purchase counts only when pu_date equals 1.
            boolean groupPuData = (g.date == 1);
            if ((g.type.equals("in") & groupPuData)) {
                p1 = true;
                break;
            }
        }
        this.inPurchased = p1;

        boolean p2 = false;
        for(GroupPu g : arrayList){
            boolean groupPuData = (g.date == 1);
            if ((g.type.equals("su") & groupPuData)) {
                p2 = true;
                break;
            }
        }
        this.suPurchased = p2;



        // Ads and the back-press interstitial are set up only when neither "in" nor "su" is owned;
        // adManager and backPressHandler stay null otherwise.
        if (!this.suPurchased & !this.inPurchased) {

            MobileAds.initialize(this, IgnoreResultListener.INSTANCE);


            adManager = new BannerAdHost();
            adManager.loadBanner(this,
                    false);

            backPressHandler = new InterstitialAdLoader(this);




        }

    }

    @Override
    public void onDestroy() {
        // adManager is null for purchasers, so every banner lifecycle call is guarded.
        if (adManager != null) {
            adManager.destroyBanner();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adManager != null) {
            adManager.pauseBanner();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adManager != null) {
            adManager.resumeBanner();
        }
        super.onResume();
    }

}
