/*
 * Renders StationItem rows into a RecyclerView. It inflates station_item into a StationViewHolder,
 * copies each item's text fields into the holder's views, loads the icon from the app assets
 * through Glide, and gives the holder a StationItemClickListener for that position. The list is
 * held by reference, so its current contents set getItemCount.
 */
package app.main.station;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.melralor.park.spacetech.R;

import java.util.ArrayList;

/** Adapter for the stations list */
public class StationAdapter extends RecyclerView.Adapter {

    public final ArrayList<StationItem> items;
    public Activity activity;
    /**
     * Holds the id of the last clicked station, written by StationItemClickListener; it is zero
     * until the first click.
     */
    public int selectedId;

    public StationAdapter(final ArrayList<StationItem> array, final Activity act) {
        items = array;
        activity = act;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.station_item, parent, false);
        return new StationViewHolder(view);
    }

    /** Bind data into station view */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder uHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates StationViewHolder.
        final StationViewHolder holder = (StationViewHolder) uHolder;
        final StationItem item = items.get(position);

        holder.nameView.setText(item.name);
        holder.countryView.setText(item.country);
        holder.startView.setText(item.start);
        holder.apogeeView.setText(item.apogee);
        holder.perigeeView.setText(item.perigee);
        holder.durationView.setText(item.flightDuration);
        holder.crewView.setText(item.crewMembers);
        holder.weightView.setText(item.weight);

        // load the station icon from the app assets with Glide
        final String loc = item.icon;
        // Clears the icon left by the recycled holder first, so an item without an icon shows
        // none.
        holder.icon.setImageDrawable(null);
        if (loc != null) {
            final String fileName = "file:///android_asset/units/" + loc;
            // Decodes the bitmap to fit within 250 by 250 pixels and keeps its aspect ratio.
            final RequestOptions opt = new RequestOptions().fitCenter().override(250, 250);

            // Because Glide is bound to the activity, the request follows the activity's
            // lifecycle.
            Glide.with(activity)
               .asBitmap()
               .load(Uri.parse(fileName))
               .apply(opt)
               .transition(BitmapTransitionOptions.withCrossFade())
               .into(holder.icon);
        }

        // Each bind replaces the listener, so a click uses the position from the most recent bind.
        holder.clickListener = new StationItemClickListener(this, position);
    }

    @Override
    public int getItemCount() {return items.size();}

}
