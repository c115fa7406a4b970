/*
 * Holds the views of one station_item row, each found once by id in the constructor. A tap
 * anywhere on the row is routed to the ViewChangeCallback that the adapter sets on each bind.
 */
package app.main.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melralor.park.spacetech.R;

import app.main.ViewChangeCallback;

/** Stations view holder */
public class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nameView;
    public TextView countryView;
    public TextView startView;
    public ImageView icon;
    public TextView apogeeView;
    public TextView perigeeView;
    public TextView durationView;
    public TextView crewView;
    public TextView weightView;
    /**
     * The adapter sets this on every bind, and onClick needs it to be non-null.
     */
    public ViewChangeCallback clickListener;

    public StationViewHolder(final View v) {
        super(v);
        icon = v.findViewById(R.id.imageViewUnitIcon);
        nameView = v.findViewById(R.id.textViewUnitName);
        countryView = v.findViewById(R.id.textViewCountry);
        startView = v.findViewById(R.id.textViewStart);
        apogeeView = v.findViewById(R.id.textViewApogee);
        perigeeView = v.findViewById(R.id.textViewPerigee);
        durationView = v.findViewById(R.id.textViewFlightDuration);
        crewView = v.findViewById(R.id.textViewCrewMembers);
        weightView = v.findViewById(R.id.textViewWeight);

        // The holder itself is the row's click listener, so every tap goes through onClick.
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // getAdapterPosition gives the live position, or NO_POSITION (-1) while the item is being
        // removed, and passes it on as viewPosition.
        clickListener.onViewChanged(v, getAdapterPosition());
    }

}
