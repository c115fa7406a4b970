package app.main.booster;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.main.LanguageRegionResolver;
import app.main.SpaceDatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/** A Runnable class that loads the boosters data from the local database. */
public final class BoosterLoader implements Runnable {

    public final BoosterViewModel viewModel;

    public BoosterLoader(final BoosterViewModel model) {
        viewModel = model;
    }

    /** Loads all boosters for the current language, newest first, and posts them to the view model */
    @Override
    public final void run() {
        // Each run fills a list of its own, which replaces the placeholder once it is sorted, so
        // the observer sees a list with real years and a second loader never mixes rows into it.
        final ArrayList<BoosterItem> list = new ArrayList<>();
        final SQLiteDatabase db = new SpaceDatabaseHelper(viewModel.getApplication()).getWritableDatabase();

        // Supplies the id_lang used below, so only rows in the current language are loaded.
        final LanguageRegionResolver resolver = new LanguageRegionResolver();

        // Choose characteristic booster table

        final String TABLE_BOOSTER = "units_name\n" +
                                     "       JOIN\n" +
                                     "       unit_filter on unit_filter.id_unit=units_name.id_unit\n" +
                                     "       JOIN\n" +
                                     "       unit_characteristic_boosters ON unit_characteristic_boosters.id_lang = units_name.id_lang AND \n" +
                                     "                                       unit_characteristic_boosters.id_unit = units_name.id_unit\n" +
                                     "       JOIN\n" +
                                     "       unit_icon ON unit_icon.id_unit = units_name.id_unit";

        // The second entry holds two columns, so this array yields ten cursor columns, indexes 0
        // to 9.
        final String[] COLUMNS = {
                // Booster unique id
                "unit_characteristic_boosters.id_unit",
                // Booster name and country
                "units_name.unit_name,unit_characteristic_boosters.unit_country",
                // Booster launch date
                "unit_characteristic_boosters.unit_start",
                // Booster successful
                "unit_characteristic_boosters.unit_successful",
                // Booster unsuccessful
                "unit_characteristic_boosters.unit_unsuccessful",
                // Booster length
                "unit_characteristic_boosters.unit_length",
                // Booster weight
                "unit_characteristic_boosters.unit_weight",
                "unit_icon.icon_img",
                "unit_filter.year"
        };

        // Inner joins drop any booster missing a filter, characteristic or icon row.
        Cursor c = db.query(TABLE_BOOSTER,
                            COLUMNS,
                            "units_name.id_lang=" + resolver.getRegionCode(),
                            null,
                            null,
                            null,
                            null
        );

        // A failing row stops the loop, but rows read before it are kept and still shown.
        try {
            while (c.moveToNext()) {
                // Index 9 is unit_filter.year, read as epoch milliseconds into a Date.
                final BoosterItem boosterItem = new BoosterItem(
                        c.getInt(0),
                        c.getString(1),
                        c.getString(2),
                        c.getString(3),
                        c.getString(4),
                        c.getString(5),
                        c.getString(6),
                        c.getString(7),
                        c.getString(8),
                        new Date(c.getLong(9))
                );
                list.add(boosterItem);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Closed after the try so the cursor and database close even when reading fails.
        c.close();
        db.close();

        // Sorting before posting means the view always gets the final order.
        Collections.sort(list, DateDescendingComparator.INSTANCE);
        viewModel.list = list;
        viewModel.units.postValue(list);
    }

}
