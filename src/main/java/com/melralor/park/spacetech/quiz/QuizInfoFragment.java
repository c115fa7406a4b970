package com.melralor.park.spacetech.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melralor.park.spacetech.R;

/**
 * The quiz's count of right answers and its three lives.
 */
public class QuizInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.quiz_info_fragment, container, false);
    }
}
