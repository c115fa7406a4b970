/*
 * Fills the quiz list rows from QuizItem records. Each row shows the name, difficulty, question
 * count, answer progress and record as text, an icon loaded from the app's assets through Glide, a
 * background that marks completion, and a lock icon. lockState picks the tap behavior by replacing
 * the holder's clickListener: 0 shows the lock and sets a warning listener, and 1 hides the lock
 * and sets a listener that starts the quiz. Holders are recycled, so any view not set on a bind
 * keeps the previous row's value.
 */
package app.quiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.melralor.park.spacetech.R;

import java.util.ArrayList;

public class QuizAdapter extends RecyclerView.Adapter {
    public final ArrayList<QuizItem> items;
    public final Activity activity;

    public QuizAdapter(ArrayList<QuizItem> items, Activity activity){
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout's root layout parameters are ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_item, null);
        return new QuizItemHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QuizItemHolder quizItemHolder = (QuizItemHolder)holder;
        QuizItem quiz = items.get(position);
        quizItemHolder.nameView.setText(quiz.name);
        // The numbers go through Integer.toString because setText(int) would treat them as string
        // resource ids.
        quizItemHolder.difficultyView.setText(Integer.toString(quiz.difficulty));
        quizItemHolder.questionCountView.setText(Integer.toString(quiz.questionCount));
        quizItemHolder.progressView.setText(Integer.toString(quiz.answerProgress));
        quizItemHolder.recordView.setText(Integer.toString(quiz.record));
        int completed = quiz.completed;
        int lockState = quiz.lockState;
        String iconName = quiz.iconName;

        // A null iconName leaves iconView untouched.
        if(iconName != null) {
            String imageURL = "file:///android_asset/icons/"+iconName;
            // Decodes the icon at most 250 by 250 pixels, scaled to fit inside that box, which
            // limits bitmap memory per row.
            RequestOptions requestOp = new RequestOptions()
                .fitCenter()
                .override(250, 250);
            Uri uri = Uri.parse(imageURL);
            Glide.with(activity)
                .asBitmap()
                .load(uri)
                .apply(requestOp)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(quizItemHolder.iconView);
        }

        // Green for a completed quiz; otherwise the plain background, which a recycled holder of
        // a completed row would not have.
        if(completed == 1){
            quizItemHolder.buttonLayout.setBackgroundResource(R.drawable.quiz_button_back_green);
        } else {
            quizItemHolder.buttonLayout.setBackgroundResource(R.color.quiz_button_back);
        }
        // Values other than 0 and 1 change neither the lock icon nor the listener, so a recycled
        // holder keeps what it had.
        if(lockState == 0){
            // Fade from full to 80 percent opacity, which WarningClickListener plays when a locked
            // row is tapped.
            AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.8F);
            quizItemHolder.lockView.setVisibility(View.VISIBLE);
            quizItemHolder.clickListener = new WarningClickListener(alphaAnim);
        }
        if(lockState == 1){
            quizItemHolder.lockView.setVisibility(View.INVISIBLE);
            // The position captured here is the one used to look up the quiz when the row is
            // tapped.
            quizItemHolder.clickListener = new StartQuizClickListener(this, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
