/*
 * Shows the detail page of one spacecraft, picked by the "id_unit" intent extra. onCreate reads
 * the unit's name, four text blocks, nine characteristics and three image file names from one
 * joined query in the current language. It hands three texts to ExpandableText2 fragments and the
 * characteristics to SpacecraftSpecFragment, and loads the images from the "units/" asset folder.
 * It then reads the group_pu table to set hasIn and hasSu. Ads are initialized, a banner loaded
 * and an interstitial prepared only when both flags are false. onBackPressed and the pause, resume
 * and destroy callbacks act on those ad objects, which stay null when a purchase is active.
 */
package com.melralor.park.spacetech.spacecrafts;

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

/**
 * Activity whose public fields hold the values of the last row read by the query in onCreate; each
 * field stays null when no row matches.
 */
public class SpacecraftPage extends AppCompatActivity {

    public String unitName;
    public Integer unitId;
    public String description1;
    public String description2;
    public String description3;
    public String description4;
    public String country;
    public String start;
    public String generation;
    public String crew;
    public String launchVehicle;
    public String successful;
    public String unsuccessful;
    public String weight;
    public String length;
    public String image1;
    public String image2;
    public String image3;

    /**
     * Created in onCreate only when neither purchase flag is set; otherwise it stays null, which
     * every lifecycle callback below checks for.
     */
    public BannerAdHost adController;
    /**
     * Created under the same condition as adController, so it is non-null exactly when both
     * purchase flags are false, the only case in which onBackPressed reads it.
     */
    public InterstitialAdLoader interstitialHelper;

    // purchase flags; ads are shown only when neither is active
    public boolean hasIn;
    public boolean hasSu;

    /**
     * Shows the interstitial only if it has finished loading, then lets the normal back handling
     * finish the activity. The flags and interstitialHelper are set together at the end of
     * onCreate, so this relies on onCreate having completed.
     */
    @Override public void onBackPressed() {
        if (!hasIn & !hasSu) {
            if (interstitialHelper.interstitialAd != null) {
                interstitialHelper.interstitialAd.show(this);
            }
        }
        super.onBackPressed();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spacecraft_page);

        // Bundle.getInt returns 0 when "id_unit" is absent, so a caller that omits it gets a query
        // for unit 0.
        Bundle arguments = getIntent().getExtras();
        assert arguments != null;
        unitId = arguments.getInt("id_unit");

        // This connection is closed as soon as the page query has been read; a second helper
        // instance is opened later for the purchase table.
        SQLiteDatabase db = new SpaceDatabaseHelper(getApplication()).getWritableDatabase();
        Integer mUnitId = unitId;

        // The region code selects the language rows, and it is concatenated with the unit id into
        // the WHERE clause. Names and spacecraft characteristics are matched on both language and
        // unit, but unit_images only on unit, so the image file names are the same in every
        // language.
        LanguageRegionResolver regionCode = new LanguageRegionResolver();

        // page texts, characteristics and images of the unit in the current language
        Cursor cursor = db.query(
                "unit_page\n" +
                        "       LEFT JOIN\n" +
                        "       units_name ON units_name.id_lang = unit_page.id_lang AND \n" +
                        "                     units_name.id_unit = unit_page.id_unit\n" +
                        "       JOIN\n" +
                        "       unit_characteristic_spacecraft ON unit_characteristic_spacecraft.id_lang = units_name.id_lang AND \n" +
                        "                                       unit_characteristic_spacecraft.id_unit = units_name.id_unit\n" +
                        "       JOIN\n" +
                        "       unit_images ON unit_images.id_unit = unit_page.id_unit",

                new String[]
                {
                    "unit_page.id_unit", // 0
                    "units_name.unit_name", // 1

                    "unit_page.text_1", // 2
                    "unit_page.text_2", // 3
                    "unit_page.text_3", // 4
                    "unit_page.text_4", // 5
                    "unit_characteristic_spacecraft.unit_country", // 6
                    "unit_characteristic_spacecraft.unit_start", // 7
                    "unit_characteristic_spacecraft.unit_generation", // 8
                    "unit_characteristic_spacecraft.unit_crew", // 9
                    "unit_characteristic_spacecraft.unit_launch_vehicle", // 10
                    "unit_characteristic_spacecraft.unit_successful", // 11
                    "unit_characteristic_spacecraft.unit_unsuccessful", // 12
                    "unit_characteristic_spacecraft.unit_weight", // 13
                    "unit_characteristic_spacecraft.unit_length", // 14
                    "unit_images.unit_image_1", // 15
                    "unit_images.unit_image_2", // 16
                    "unit_images.unit_image_3", // 17
                },

                    "unit_page.id_lang="+regionCode.getRegionCode() +
                    " and unit_page.id_unit="+mUnitId,

                null,
                null,
                null,
                null
        );

        // Any exception while reading columns is printed and swallowed, so the page still builds
        // with whatever fields were filled before it.
        try
        {
            // Each matching row overwrites every field, so with several rows (for example two
            // unit_images rows for one unit) the last row wins; with no rows, all fields stay
            // null.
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
                generation = cursor.getString(8); // 8
                crew = cursor.getString(9); // 9
                launchVehicle = cursor.getString(10); // 10
                successful = cursor.getString(11); // 11
                unsuccessful = cursor.getString(12); // 12
                weight = cursor.getString(13); // 13
                length = cursor.getString(14); // 14
                image1 = cursor.getString(15); // 15
                image2 = cursor.getString(16); // 16
                image3 = cursor.getString(17); // 17

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached even after a swallowed read error, because the catch does not rethrow, so the
        // cursor and database are always released here.
        cursor.close();
        db.close();

        TextView tittle = findViewById(R.id.textViewTittle);
        TextView textView4 = findViewById(R.id.textView4);

        // The three ExpandableText2 fragments come from the layout, and each receives its text
        // only if it is present; the fourth description goes to textView4 instead.
        ExpandableText2 fragment1 = (ExpandableText2) getSupportFragmentManager().findFragmentById(R.id.expandableText1);
        if (fragment1 != null) {
            fragment1.text = description1;
        }

        ExpandableText2 fragment2 = (ExpandableText2) getSupportFragmentManager().findFragmentById(R.id.expandableText2);
        if (fragment2 != null) {
            fragment2.text = description2;
        }

        ExpandableText2 fragment3 = (ExpandableText2) getSupportFragmentManager().findFragmentById(R.id.expandableText3);
        if (fragment3 != null) {
            fragment3.text = description3;
        }

        // SpacecraftSpecFragment reads these values once, in its onCreateView, so they appear only
        // if this call comes before that view is built.
        SpacecraftSpecFragment fragment4 = (SpacecraftSpecFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_station_spec);
        if (fragment4 != null) {
            fragment4.setCharacteristic(country, start, generation, crew,
                    launchVehicle, successful,
                    unsuccessful, weight, length);
        }

        ImageView imageViewTittle = findViewById(R.id.imageViewTittle);
        ImageView imageView1 = findViewById(R.id.imageView1);
        // This view decodes its image itself from an asset path, so it needs no stream; the other
        // three views get Drawables decoded below.
        SubsamplingScaleImageView imageView3 = findViewById(R.id.imageView3);
        ImageView imageViewSpecs = findViewById(R.id.imageViewCharacteristics);

        InputStream ims1 = null;
        InputStream ims2 = null;
        InputStream ims3 = null;
        // The three opens share one try, so a failure leaves every later stream null: a missing
        // image2 leaves ims2 and ims3 null while ims1 stays open and is closed below.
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
        // File names from the query are paths relative to the "units/" asset folder.
        imageView3.setImage(ImageSource.asset("units/"+image3));
        imageViewSpecs.setImageDrawable(d3);

        // TextView shows null as empty text, so a unit with no matching row gets a blank title and
        // bottom text.
        tittle.setText(unitName);
        textView4.setText(description4);

        // purchase state
        List<GroupPu> groupPu = new ArrayList<>();
        // Each group_pu row becomes a GroupPu of id, type string and the integer read from
        // pu_date.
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
        // bool_in becomes true when any row has type "in" and pu_date equal to 1; a row with
        // pu_date 0 or any other value never counts, and the scan stops at the first match.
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
        // Same scan for type "su". For the rows ("in", 0) and ("su", 1), bool_in stays false and
        // bool_su becomes true, so no ads are set up.
        boolean bool_su = false;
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
        // Ads are set up only when neither flag is set. MobileAds is initialized before the banner
        // and interstitial loaders are created.
        if (!(bool_su|bool_in)) {
            MobileAds.initialize(SpacecraftPage.this, IgnoreResultListener.INSTANCE);
            adController = new BannerAdHost();
            adController.loadBanner(SpacecraftPage.this, false);
            interstitialHelper = new InterstitialAdLoader(this);
        }
    }

    /**
     * Each lifecycle callback forwards to the banner only when ads were set up in onCreate.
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
     * Releases the banner before the activity's own teardown.
     */
    @Override public void onDestroy() {
        if (adController != null) {
            adController.destroyBanner();
        }
        super.onDestroy();
    }
}
