/*
 * Binds the answer options of a picture quiz question to RecyclerView rows. Each bind gives the
 * row's holder a new PictureOptionClickListener carrying this adapter and the row position; that
 * listener reads the option's correct flag, records it in lastAnswer and reaches the quiz screen
 * through the PictureChoiceCallback. Row size depends on the height of the activity's answer
 * container and on orientation.
 */
package app.quiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melralor.park.spacetech.R;

import java.util.ArrayList;

public class PictureAdapter extends RecyclerView.Adapter {
    public final ArrayList<PictureOption> items;
    public final Activity activity;
    public final PictureChoiceCallback listener;
    /**
     * Correct flag, 1 or 0, of the option tapped last; PictureOptionClickListener writes it and
     * then reads it back to choose the row color.
     */
    public int lastAnswer;

    public PictureAdapter(ArrayList<PictureOption> items, Activity activity, PictureChoiceCallback listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout's own root layout parameters are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_picture_choose_item, null);
        // The minimum row height is a quarter of the container's current height; a container 800
        // px tall gives 200, and one not yet laid out gives 0.
        float height = (float) ((ConstraintLayout) activity.findViewById(R.id.constraintLayotForAnimalChoose)).getHeight() / (float) 4;
        view.setMinimumHeight((int) height);
        ConstraintLayout layoutView = view.findViewById(R.id.relativeLayoutAnimalChooseFrag);
        // The freshly inflated view has not been laid out, so this reads 0 and the height set
        // below comes from the quarter height.
        int heightView = layoutView.getHeight();
        Activity activity = this.activity;
        int displayWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        Activity activity1 = this.activity;
        int displayHeight = activity1.getWindowManager().getDefaultDisplay().getHeight();
        // in landscape the item keeps its own height
        if (displayWidth > displayHeight) {
            return new PictureOptionHolder(view);
        }
        // In portrait the inner layout gets full width (-1 is MATCH_PARENT) and a height of
        // heightView plus the quarter height.
        layoutView.setLayoutParams(new RelativeLayout.LayoutParams(-1, (int) (heightView + height)));
        return new PictureOptionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PictureOptionHolder manMH = (PictureOptionHolder) holder;
        PictureOption man = items.get(position);
        manMH.labelView.setText(man.label);
        // A new listener on each bind keeps the captured position matched to the row this holder
        // now shows.
        manMH.clickListener = new PictureOptionClickListener(this, position, manMH);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declares no methods; PictureOptionClickListener casts it to PictureChoiceHandler to reach
     * the quiz screen.
     */
    public interface PictureChoiceCallback {
    }
}
