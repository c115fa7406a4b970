package app.main.booster;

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

import java.util.ArrayList;

/**
 * Fragment showing the list of boosters.
 */
public class BoosterListFragment extends Fragment {

    public BoosterAdapter adapter;
    public RecyclerView recyclerView;

    public BoosterListFragment() {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View colView = inflater.inflate(R.layout.units_list, container, false);

        recyclerView = colView.findViewById(R.id.recyclerViewUnitsList);
        // Because the view model survives re-creation, loaderThread is replaced with each new
        // view.
        final BoosterViewModel model = new ViewModelProvider(this).get(BoosterViewModel.class);

        (model.loaderThread = new Thread(new BoosterLoader(model))).start();
        // Observes with the fragment as lifecycle owner, so updates stop when the fragment goes.
        model.units.observe(this, itemsObserver);

        return colView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching the adapter lets the RecyclerView drop its references to the rows.
        if (adapter != null && recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
    }

    // Shows the list once real data has arrived; the placeholder item has no year
    public Observer<ArrayList<BoosterItem>> itemsObserver = new Observer<ArrayList<BoosterItem>>() {
        @Override
        public void onChanged(final ArrayList<BoosterItem> units) {
            // Only the placeholder has a null year, so the list is built only for loaded data, an
            // empty result included.
            if (units.isEmpty() || units.get(0).year != null) {
                final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                // Both flags are set on the layout manager before it is attached.
                manager.setReverseLayout(true);
                manager.setStackFromEnd(true);
                recyclerView.setLayoutManager(manager);

                // The adapter wraps the posted list directly.
                adapter = new BoosterAdapter(units, getActivity());
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    };

}
