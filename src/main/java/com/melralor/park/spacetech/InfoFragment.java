package com.melralor.park.spacetech;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.main.HideLayoutListener;

/**
 * Overlay panel that starts hidden and is closed through its close frame.
 */
public class InfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_fragment, container, false);

        ConstraintLayout conBoostersPage = (ConstraintLayout)view.findViewById(R.id.constraintLayoutInfo);

        FrameLayout close = (FrameLayout)view.findViewById(R.id.close);

        // Hidden on every view creation, so the panel never survives a view rebuild as visible.
        conBoostersPage.setVisibility(View.GONE);

        close.setOnClickListener(new HideLayoutListener(conBoostersPage));

        return view;
    }
}
