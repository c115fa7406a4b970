/*
 * Renders BoosterItem rows into a RecyclerView. It inflates booster_item into a BoosterViewHolder,
 * copies each item's text fields into the holder's views, loads the icon from the app assets
 * through Glide, and gives the holder a BoosterItemClickListener for that position. The list is
 * held by reference, so its current contents set getItemCount.
 */
package app.main.booster;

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

/** Adapter for the boosters list */
public class BoosterAdapter extends RecyclerView.Adapter {

    public final ArrayList<BoosterItem> items;
    public final Activity activity;

    public BoosterAdapter(final ArrayList<BoosterItem> array, final Activity act) {
        items = array;
        activity = act;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.booster_item, parent, false);
        return new BoosterViewHolder(itemView);
    }

    /** Bind data into booster view */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder uHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates BoosterViewHolder.
        final BoosterViewHolder holder = (BoosterViewHolder) uHolder;
        final BoosterItem item = items.get(position);

        holder.nameView.setText(item.name);
        holder.countryView.setText(item.country);
        holder.startView.setText(item.start);
        holder.successfulView.setText(item.successful);
        holder.unsuccessfulView.setText(item.unsuccessful);
        holder.lengthView.setText(item.length);
        holder.weightView.setText(item.weight);

        // load the booster icon from the app assets with Glide
        final String loc = item.icon;
        // Items whose icon name is null get no image request.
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
        holder.clickListener = new BoosterItemClickListener(this, position);
    }

    @Override
    public int getItemCount() {return items.size();}

}
