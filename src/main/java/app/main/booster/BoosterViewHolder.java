/*
 * Holds the views of one booster_item row, each found once by id in the constructor. A tap
 * anywhere on the row is routed to the ViewChangeCallback that the adapter sets on each bind.
 */
package app.main.booster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melralor.park.spacetech.R;

import app.main.ViewChangeCallback;

/** Boosters view holder */
public class BoosterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nameView;
    public TextView countryView;
    public TextView startView;
    public ImageView icon;
    public TextView successfulView;
    public TextView unsuccessfulView;
    public TextView lengthView;
    public TextView weightView;
    /**
     * The adapter sets this on every bind, and onClick needs it to be non-null.
     */
    public ViewChangeCallback clickListener;

    public BoosterViewHolder(final View v) {
        super(v);

        icon = v.findViewById(R.id.imageViewUnitIcon);
        nameView = v.findViewById(R.id.textViewVehicleName);
        countryView = v.findViewById(R.id.textViewCountry);
        startView = v.findViewById(R.id.textViewStart);
        successfulView = v.findViewById(R.id.textViewSuccessful);
        unsuccessfulView = v.findViewById(R.id.textViewUnsuccessful);
        lengthView = v.findViewById(R.id.textViewUnitLength);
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
