package app.main.groups;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melralor.park.spacetech.R;
import com.melralor.park.spacetech.spacecrafts.SpacecraftPage;

import app.main.BooleanCallback;
import app.main.LanguageRegionResolver;
import app.main.SpaceDatabaseHelper;
import app.main.ViewChangeCallback;
import app.main.booster.BoosterAdapter;
import app.main.booster.BoosterItem;
import app.main.booster.BoosterViewHolder;
import app.main.booster.BoosterViewModel;

import java.util.ArrayList;
import java.util.Date;

/**
 * Fragment showing the list of spacecraft, the first tab. A spacecraft row has the columns of a
 * booster row (country, start, successes, failures, length, weight), so the booster row, view
 * model and adapter serve it; the table read and the page opened differ. The loading state goes
 * to the activity, a BooleanCallback: false while loading, true once the rows are shown.
 */
public class GroupListFragment extends Fragment {

    public BoosterAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View colView = inflater.inflate(R.layout.units_list, container, false);

        recyclerView = colView.findViewById(R.id.recyclerViewUnitsList);
        ((BooleanCallback) requireActivity()).onResult(false);
        final BoosterViewModel model = new ViewModelProvider(this).get(BoosterViewModel.class);

        (model.loaderThread = new Thread(new SpacecraftLoader(model))).start();
        model.units.observe(this, itemsObserver);

        return colView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (adapter != null && recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
    }

    // Shows the list once real data has arrived; the placeholder item has no year
    public Observer<ArrayList<BoosterItem>> itemsObserver = new Observer<ArrayList<BoosterItem>>() {
        @Override
        public void onChanged(final ArrayList<BoosterItem> units) {
            if (units.isEmpty() || units.get(0).year != null) {
                final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setReverseLayout(true);
                manager.setStackFromEnd(true);
                recyclerView.setLayoutManager(manager);

                adapter = new SpacecraftAdapter(units, getActivity());
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                ((BooleanCallback) getActivity()).onResult(true);
            }
        }
    };

    /** Booster rows whose tap opens the spacecraft page. */
    public static class SpacecraftAdapter extends BoosterAdapter {

        public SpacecraftAdapter(final ArrayList<BoosterItem> array, final Activity act) {
            super(array, act);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder uHolder, final int position) {
            super.onBindViewHolder(uHolder, position);
            ((BoosterViewHolder) uHolder).clickListener = new ViewChangeCallback() {
                @Override
                public void onViewChanged(final View view, final int viewPosition) {
                    final Intent intent = new Intent(activity, SpacecraftPage.class);
                    intent.putExtra("id_unit", items.get(position).id);
                    activity.startActivity(intent);
                }
            };
        }
    }

    /** Loads the spacecraft of the current language, newest first, and posts them to the view model. */
    public static final class SpacecraftLoader implements Runnable {

        public final BoosterViewModel viewModel;

        public SpacecraftLoader(final BoosterViewModel model) {
            viewModel = model;
        }

        @Override
        public void run() {
            final ArrayList<BoosterItem> list = new ArrayList<>();
            final SQLiteDatabase db = new SpaceDatabaseHelper(viewModel.getApplication()).getWritableDatabase();
            final Cursor c = db.query("units_name"
                            + " JOIN unit_filter ON unit_filter.id_unit = units_name.id_unit"
                            + " JOIN unit_characteristic_spacecraft ON unit_characteristic_spacecraft.id_lang = units_name.id_lang"
                            + " AND unit_characteristic_spacecraft.id_unit = units_name.id_unit"
                            + " JOIN unit_icon ON unit_icon.id_unit = units_name.id_unit",
                    new String[]{"units_name.id_unit", "units_name.unit_name",
                            "unit_characteristic_spacecraft.unit_country",
                            "unit_characteristic_spacecraft.unit_start",
                            "unit_characteristic_spacecraft.unit_successful",
                            "unit_characteristic_spacecraft.unit_unsuccessful",
                            "unit_characteristic_spacecraft.unit_length",
                            "unit_characteristic_spacecraft.unit_weight",
                            "unit_icon.icon_img", "unit_filter.year"},
                    "units_name.id_lang=?", new String[]{new LanguageRegionResolver().getRegionCode()},
                    null, null, "unit_filter.year DESC");
            while (c.moveToNext()) {
                list.add(new BoosterItem(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8),
                        new Date(c.getLong(9))));
            }
            c.close();
            db.close();
            viewModel.list = list;
            viewModel.units.postValue(list);
        }
    }
}
