package com.melralor.park.spacetech.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melralor.park.spacetech.R;

import app.quiz.GoodEndMenuClickListener;

/**
 * Shown over the quiz after its last question; its button returns to QuizMenu.
 */
public class GoodEndFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.good_end_fragment, container, false);
        view.findViewById(R.id.constraintLayoutGoodEndMenu).setOnClickListener(new GoodEndMenuClickListener(this));
        return view;
    }
}
