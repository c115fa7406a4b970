package com.melralor.park.spacetech;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import at.blogc.android.views.ExpandableTextView;

import app.main.ExpandToggleListener;

/**
 * Fragment showing one collapsible text block; text must be set before the view is created, since
 * it is read only in onCreateView.
 */
public class ExpandableText2 extends Fragment {

    public String text;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.expandable_text_fragment, container, false);

        ImageView imageView = (ImageView)view.findViewById(R.id.buttonUpDown);

        ExpandableTextView expandableTextView = (ExpandableTextView)view.findViewById(R.id.expandableTextView);



        // 750 ms with an overshoot so expand and collapse bounce slightly past the final size.
        expandableTextView.setAnimationDuration(750L);
        expandableTextView.setInterpolator(new OvershootInterpolator());

        expandableTextView.setText(text);
        // The listener receives the fragment, the toggle icon and the text view.
        imageView.setOnClickListener(new ExpandToggleListener(this,imageView,expandableTextView));


        return view;
    }
}
