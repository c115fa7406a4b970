/*
 * Holds the views of one quiz list row, looked up once from the inflated item, and sends taps
 * anywhere on the row to clickListener with the holder's current adapter position. QuizAdapter
 * swaps clickListener on each bind between the warning and start-quiz listeners, so the tap
 * behavior follows the lock state of the row last bound.
 */
package app.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ViewChangeCallback;

import com.melralor.park.spacetech.R;

public class QuizItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nameView;
    public TextView questionCountView;
    public TextView progressView;
    public TextView recordView;
    public TextView difficultyView;
    public ImageView iconView;
    public ConstraintLayout buttonLayout;
    public ImageView lockView;
    public ViewChangeCallback clickListener;

    public QuizItemHolder(View itemView){
        super(itemView);
        nameView = (TextView)itemView.findViewById(R.id.textViewQuizName);
        questionCountView = (TextView)itemView.findViewById(R.id.textViewNumOfQu);
        difficultyView = (TextView)itemView.findViewById(R.id.textViewDifficulty);
        progressView = (TextView)itemView.findViewById(R.id.textViewAnswerProgress);
        recordView = (TextView)itemView.findViewById(R.id.textViewRecord);
        iconView = itemView.findViewById(R.id.imageViewQuizIcon);
        lockView  = (ImageView)itemView.findViewById(R.id.imageViewLock);
        buttonLayout = (ConstraintLayout)itemView.findViewById(R.id.constraintLayoutQuizbutton);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition can return NO_POSITION (-1) while the list is changing; both
        // listeners set by QuizAdapter ignore this argument and use the position they were built
        // with.
        clickListener.onViewChanged(v, getAdapterPosition());
    }
}
