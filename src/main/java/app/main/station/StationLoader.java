package app.main.station;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.main.LanguageRegionResolver;
import app.main.SpaceDatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/** A Runnable class that loads the stations data from the local database. */
public final class StationLoader implements Runnable {

    /**
     * Gets the new list and the resulting value.
     */
    public final StationViewModel viewModel;

    public StationLoader(final StationViewModel model) {
        viewModel = model;
    }

    /** Loads all stations for the current language, newest first, and posts them to the view model */
    @Override
    public final void run() {
        // Each run fills a list of its own, which replaces the placeholder once it is sorted, so
        // the observer sees a list with real years and a second loader never mixes rows into it.
        final ArrayList<StationItem> list = new ArrayList<>();
        final SQLiteDatabase db = new SpaceDatabaseHelper(viewModel.getApplication()).getWritableDatabase();

        // Supplies the id_lang used below, so only rows in the current language are loaded.
        final LanguageRegionResolver resolver = new LanguageRegionResolver();

        // Choose characteristic station table

        final String TABLE_STATION = "units_name\n" +
                                     "       JOIN\n" +
                                     "       unit_filter on unit_filter.id_unit=units_name.id_unit\n" +
                                     "       JOIN\n" +
                                     "       unit_characteristic_stations ON unit_characteristic_stations.id_lang = units_name.id_lang AND \n" +
                                     "                     unit_characteristic_stations.id_unit = units_name.id_unit\n" +
                                     "       JOIN\n" +
                                     "       unit_icon ON unit_icon.id_unit = units_name.id_unit";

        // Order matters: the cursor reads these by index, 0 to 10.
        final String[] COLUMNS = {
                // Station unique id
                "unit_characteristic_stations.id_unit",
                // Station name
                "units_name.unit_name",
                // Station country
                "unit_characteristic_stations.unit_country",
                // Station launch date
                "unit_characteristic_stations.unit_start",
                // Station apogee
                "unit_characteristic_stations.unit_apogee",
                // Station perigee
                "unit_characteristic_stations.unit_perigee",
                // Station flight duration
                "unit_characteristic_stations.unit_flight_duration",
                // Station crew members
                "unit_characteristic_stations.unit_crew_members",
                // Station weight
                "unit_characteristic_stations.unit_weight",
                "unit_icon.icon_img",
                "unit_filter.year"
        };

        // Inner joins drop any station missing a filter, characteristic or icon row.
        Cursor c = db.query(TABLE_STATION,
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
                // Index 10 is unit_filter.year, read as epoch milliseconds into a Date.
                final StationItem stationItem = new StationItem(
                        c.getInt(0),
                        c.getString(1),
                        c.getString(2),
                        c.getString(3),
                        c.getString(4),
                        c.getString(5),
                        c.getString(6),
                        c.getString(7),
                        c.getString(8),
                        c.getString(9),
                        new Date(c.getLong(10))
                );
                list.add(stationItem);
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
