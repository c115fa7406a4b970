/*
 * Holds the label and background layout of one answer row and forwards taps on the whole row to
 * clickListener, together with the holder's current adapter position. PictureAdapter assigns
 * clickListener again on every bind.
 */
package app.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ViewChangeCallback;

import com.melralor.park.spacetech.R;

public class PictureOptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView labelView;
    public ConstraintLayout layoutView;
    public ViewChangeCallback clickListener;

    public PictureOptionHolder(View itemView) {
        super(itemView);
        labelView = (TextView)itemView.findViewById(R.id.textViewChooseAnItem);
        layoutView = (ConstraintLayout)itemView.findViewById(R.id.relativeLayoutAnimalChooseFrag);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        clickListener.onViewChanged(v, getAdapterPosition());
    }
}
