/*
 * Shows the detail page of one space station, picked by the "id_unit" intent extra. onCreate loads
 * the name, four text blocks, seven station characteristics and three image file names from one
 * joined query in the current language. It passes three texts to ExpandableText2 fragments and the
 * characteristics to StationSpecFragment, and loads the pictures from the "units/" assets. It then
 * reads purchase rows from group_pu into hasIn and hasSu. Banner and interstitial ads are created
 * only when neither flag is set, and the back and lifecycle callbacks use them only in that case.
 */
package com.melralor.park.spacetech.stations;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.MobileAds;
import com.melralor.park.spacetech.ExpandableText2;
import com.melralor.park.spacetech.R;

import app.main.BannerAdHost;
import app.main.InterstitialAdLoader;
import app.main.LanguageRegionResolver;
import app.main.SpaceDatabaseHelper;
import app.purchase.GroupPu;
import app.quiz.IgnoreResultListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Activity whose public fields keep the values of the last row the query in onCreate returned;
 * they stay null when nothing matches.
 */
public class StationPage extends AppCompatActivity {

    public String unitName;
    public Integer unitId;
    public String description1;
    public String description2;
    public String description3;
    public String description4;
    public String country;
    public String start;
    public String apogee;
    public String perigee;
    public String flightDuration;
    public String crewMembers;
    public String weight;
    public String image1;
    public String image2;
    public String image3;

    /**
     * Non-null only when onCreate found no active purchase; the pause, resume and destroy
     * callbacks check for null before using it.
     */
    public BannerAdHost adController;
    /**
     * Set in the same branch as adController, so it exists whenever both purchase flags are false,
     * which is the only case in which onBackPressed reads it.
     */
    public InterstitialAdLoader interstitialHelper;
    // purchase flags; ads are shown only when neither is active
    public boolean hasIn;
    public boolean hasSu;

    /**
     * When no purchase is active and an interstitial has loaded, it is shown before super finishes
     * the activity. The flags and interstitialHelper are assigned together at the end of onCreate.
     */
    @Override public void onBackPressed() {
        if (!hasIn & !hasSu) {
            if (interstitialHelper.interstitialAd != null) {
                interstitialHelper.interstitialAd.show(StationPage.this);
            }
        }
        super.onBackPressed();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_page);

        Bundle arguments = getIntent().getExtras();
        // Throws NullPointerException at once when the activity was started without extras; if
        // only the key is missing, getInt below still returns 0.
        Objects.requireNonNull(arguments);
        unitId = arguments.getInt("id_unit");

        // This connection serves only the page query and is closed right after it; the purchase
        // table is read through a separate helper instance.
        SQLiteDatabase db = new SpaceDatabaseHelper(getApplication()).getWritableDatabase();
        Integer mUnitId = unitId;

        // The region code chooses the language of the page rows and is concatenated with the unit
        // id into the WHERE clause. Station characteristics are joined by language and unit, while
        // unit_images is joined only by unit, so image names do not vary with language.
        LanguageRegionResolver regionCode = new LanguageRegionResolver();

        // page texts, characteristics and images of the unit in the current language
        Cursor cursor = db.query(
                "unit_page\n" +
                        "       LEFT JOIN\n" +
                        "       units_name ON units_name.id_lang = unit_page.id_lang AND \n" +
                        "                     units_name.id_unit = unit_page.id_unit\n" +
                        "       JOIN\n" +
                        "       unit_characteristic_stations ON unit_characteristic_stations.id_lang = units_name.id_lang AND \n" +
                        "                                       unit_characteristic_stations.id_unit = units_name.id_unit\n" +
                        "       JOIN\n" +
                        "       unit_images ON unit_images.id_unit = unit_page.id_unit"
                ,
                new String[]
                {
                        "unit_page.id_unit", // 0
                        "units_name.unit_name", // 1

                        "unit_page.text_1", // 2
                        "unit_page.text_2", // 3
                        "unit_page.text_3", // 4
                        "unit_page.text_4", // 5
                        "unit_characteristic_stations.unit_country", // 6
                        "unit_characteristic_stations.unit_start", // 7
                        "unit_characteristic_stations.unit_apogee", // 8
                        "unit_characteristic_stations.unit_perigee", // 9
                        "unit_characteristic_stations.unit_flight_duration", // 10
                        "unit_characteristic_stations.unit_crew_members", // 11
                        "unit_characteristic_stations.unit_weight", // 12
                        "unit_images.unit_image_1", // 13
                        "unit_images.unit_image_2", // 14
                        "unit_images.unit_image_3", // 15
                },

                "unit_page.id_lang="+regionCode.getRegionCode() +
                        " and unit_page.id_unit="+mUnitId,
                null,
                null,
                null,
                null
        );

        // A failure while reading a column is printed and not rethrown, leaving the fields
        // assigned before the failure in place.
        try
        {
            // Later rows overwrite earlier ones, so the fields end up with the last row's values;
            // when no row matches, every field remains null.
            while (cursor.moveToNext())
            {
                cursor.getInt(0); // 0
                unitName = cursor.getString(1); // 1
                description1 = cursor.getString(2); // 2
                description2 = cursor.getString(3); // 3
                description3 = cursor.getString(4); // 4
                description4 = cursor.getString(5); // 5
                country = cursor.getString(6); // 6
                start = cursor.getString(7); // 7
                apogee = cursor.getString(8); // 8
                perigee = cursor.getString(9); // 9
                flightDuration = cursor.getString(10); // 10
                crewMembers = cursor.getString(11); // 11
                weight = cursor.getString(12); // 12
                image1 = cursor.getString(13); // 13
                image2 = cursor.getString(14); // 14
                image3 = cursor.getString(15); // 15
            }
        }catch (Exception e){ e.printStackTrace(); }
        // Runs after a swallowed read error too, so the cursor and database are always closed
        // here.
        cursor.close();
        db.close();

        TextView tittle = findViewById(R.id.textViewTittle);
        TextView textView4 = findViewById(R.id.textView4);

        // Each ExpandableText2 fragment is taken from the layout and given its text only when
        // found; description4 is shown in textView4 instead.
        ExpandableText2 fragment1 = (ExpandableText2) getSupportFragmentManager().findFragmentById(R.id.expandableText1);
        if (fragment1 != null) { fragment1.text = description1; }

        ExpandableText2 fragment2 = (ExpandableText2) getSupportFragmentManager().findFragmentById(R.id.expandableText2);
        if (fragment2 != null) { fragment2.text = description2; }

        ExpandableText2 fragment3 = (ExpandableText2) getSupportFragmentManager().findFragmentById(R.id.expandableText3);
        if (fragment3 != null) { fragment3.text = description3; }

        // StationSpecFragment copies these values into its views once, in onCreateView, so they
        // are visible only if this call happens before that view exists.
        StationSpecFragment fragment4 = (StationSpecFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_station_spec);
        if (fragment4 != null) { fragment4.setCharacteristic(country, start, apogee, perigee, flightDuration, crewMembers, weight); }

        ImageView imageViewTittle = findViewById(R.id.imageViewTittle);
        ImageView imageView1 = findViewById(R.id.imageView1);
        // This view loads its picture directly from an asset path below, so it gets no stream; the
        // other three views receive Drawables decoded here.
        SubsamplingScaleImageView imageView3 = findViewById(R.id.imageView3);
        ImageView imageViewSpecs = findViewById(R.id.imageViewCharacteristics);

        InputStream ims1 = null;
        InputStream ims2 = null;
        InputStream ims3 = null;
        // One try covers all three opens, so the first failure leaves the remaining streams null:
        // a missing image1 leaves all three null.
        try {
            ims1 = getAssets().open("units/"+image1);
            ims2 = getAssets().open("units/"+image2);
            ims3 = getAssets().open("units/"+image1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Drawable d1 = Drawable.createFromStream(ims1, null);
        Drawable d2 = Drawable.createFromStream(ims2, null);
        Drawable d3 = Drawable.createFromStream(ims3, null);
        // The decoded drawables no longer need the streams; a stream that failed to open is null.
        try {
            for (InputStream ims : new InputStream[]{ims1, ims2, ims3}) {
                if (ims != null) { ims.close(); }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        imageViewTittle.setImageDrawable(d1);
        imageView1.setImageDrawable(d2);
        // File names from the query are relative to the "units/" asset folder.
        imageView3.setImage(ImageSource.asset("units/"+image3));
        imageViewSpecs.setImageDrawable(d3);

        // TextView treats null as empty text, so an unmatched unit shows a blank title and bottom
        // text.
        tittle.setText(unitName);
        textView4.setText(description4);

        // purchase state
        List<GroupPu> groupPu = new ArrayList<>();
        // Each group_pu row is turned into a GroupPu holding id, type string and the integer read
        // from pu_date.
        SQLiteDatabase mDb = new SpaceDatabaseHelper(this).getWritableDatabase();
        Cursor cursor2 = mDb.query("group_pu", new String[]{"id", "pu_type", "pu_date"}, null, null, null, null, null);
        while (cursor2.moveToNext())
        {

            int gr_id = cursor2.getInt(0);
            String gr_in = cursor2.getString(1);
            int gr_in_is = cursor2.getInt(2);
            groupPu.add(new GroupPu(gr_id, gr_in, gr_in_is));
        }
        cursor2.close();
        mDb.close();
        boolean bool_in = false;
        // bool_in is set when any row has type "in" and pu_date exactly 1; other pu_date values do
        // not count, and the loop stops at the first hit.
        for(GroupPu group : groupPu)
        {
            boolean date;
            if (group.date == 1){
                date = true;
            }
            else
            {
                date = false;
            }
            if(group.type.equals("in") & date)
            {
                bool_in = true;
                break;
            }
        }
        boolean bool_su = false;
        // Same check for type "su". With the rows ("su", 0) and ("in", 1), bool_su stays false and
        // bool_in becomes true, which is enough to skip all ads.
        for(GroupPu group : groupPu)
        {
            boolean date;
            if (group.date == 1){
                date = true;
            }
            else
            {
                date = false;
            }
            if(group.type.equals("su") & date)
            {
                bool_su = true;
                break;
            }
        }
        hasIn = bool_in;
        hasSu = bool_su;
        // Ads are set up only when both flags are false. MobileAds is initialized first, then the
        // banner is loaded and the interstitial loader is created.
        if (!(bool_su|bool_in)) {
            MobileAds.initialize(StationPage.this, IgnoreResultListener.INSTANCE);
            adController = new BannerAdHost();
            adController.loadBanner(StationPage.this, false);
            interstitialHelper = new InterstitialAdLoader(this);
        }
    }

    /**
     * Pause, resume and destroy forward to the banner only when onCreate set ads up.
     */
    @Override public void onPause() {
        if (adController != null) {
            adController.pauseBanner();
        }
        super.onPause();
    }

    @Override public void onResume() {
        if (adController != null) {
            adController.resumeBanner();
        }
        super.onResume();
    }

    /**
     * Releases the banner before the activity itself is destroyed.
     */
    @Override public void onDestroy() {
        if (adController != null) {
            adController.destroyBanner();
        }
        super.onDestroy();
    }
}
