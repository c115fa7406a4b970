/*
 * Starts BoosterPage for the list item whose position was captured at bind time. It reads that
 * item's id from the adapter's list, stores it in a Bundle under "id_unit", and launches the page
 * from the adapter's activity.
 */
package app.main.booster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melralor.park.spacetech.boosters.BoosterPage;

import app.main.ViewChangeCallback;

/** Opens the booster page for a clicked list item. */
public final class BoosterItemClickListener implements ViewChangeCallback {

    public final BoosterAdapter adapter;
    public final int position;

    public BoosterItemClickListener(final BoosterAdapter a, final int p) {
        adapter = a;
        position = p;
    }

    /** Opens the details page of the booster at this position */
    @Override
    public final void onViewChanged(final View view, final int viewPosition) {
        // Uses the stored position, not viewPosition, so the item is the one bound to the row.
        final BoosterItem selectedItem = adapter.items.get(position);
        final int id = selectedItem.id;

        final Bundle bundle = new Bundle();

        bundle.putInt("id_unit", id);

        final Intent intent = new Intent(adapter.activity, BoosterPage.class);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }

}
