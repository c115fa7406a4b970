package com.melralor.park.spacetech.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.melralor.park.spacetech.R;

import app.quiz.BadEndAdClickListener;
import app.quiz.BadEndMenuClickListener;
import app.quiz.QuizProgressStore;

/**
 * Shown over the quiz when no life is left: the menu button saves the reached count, the ad
 * button shows the rewarded ad, or lets a buyer go on.
 */
public class BadEndFragment extends Fragment {

    /** The "in" and "su" purchases. */
    public boolean hasInProgress;
    public boolean hasSuccess;
    /** The loaded rewarded ad, or null. */
    public RewardedAd bannerAd;
    /** Becomes 10 once a buyer went on after a bad end. */
    public int questionCount;
    public ChooseAnswerByPicture listener;
    public TextView adPromptView;
    public final QuizProgressStore progressHelper = new QuizProgressStore();
    /** The count of right answers reached. */
    public int selectedIndex;
    public int quizId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bad_end_fragment, container, false);
        adPromptView = view.findViewById(R.id.textViewBadEndAd);
        ConstraintLayout adButton = view.findViewById(R.id.constraintLayoutBadEndAd);
        adButton.setOnClickListener(new BadEndAdClickListener(this, adButton));
        view.findViewById(R.id.constraintLayoutBadEndMenu).setOnClickListener(new BadEndMenuClickListener(this));
        return view;
    }

    public void setEndVisible(Boolean visible) {
        if (visible) {
            selectedIndex = listener.position;
            ((TextView) requireView().findViewById(R.id.textViewBadEndCount)).setText(String.valueOf(selectedIndex));
        }
        requireView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
