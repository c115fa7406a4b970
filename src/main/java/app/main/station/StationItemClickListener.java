package app.main.station;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melralor.park.spacetech.stations.StationPage;

import app.main.ViewChangeCallback;

/** Opens the station page for a clicked list item. */
public final class StationItemClickListener implements ViewChangeCallback {

    public final StationAdapter adapter;
    public final int position;

    public StationItemClickListener(final StationAdapter a, final int p) {
        adapter = a;
        position = p;
    }

    /** Opens the details page of the station at this position */
    @Override
    public final void onViewChanged(final View view, final int viewPosition) {
        // Records the clicked id on the adapter; uses the position bound at creation, not
        // viewPosition.
        adapter.selectedId = adapter.items.get(position).id;
        final Bundle bundle = new Bundle();

        // StationPage receives the station id under the "id_unit" key.
        bundle.putInt("id_unit", adapter.selectedId);

        final Intent intent = new Intent(adapter.activity, StationPage.class);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }

}
