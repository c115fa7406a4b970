package com.melralor.park.spacetech.boosters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melralor.park.spacetech.R;

/**
 * Description text plus a zoomable image loaded from the app assets.
 */
public class BoostersDescFragment extends Fragment {

    public String description;
    public String imageName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.booster_unit_page_fragment, container, false);

        TextView textViewDesc = (TextView)view.findViewById(R.id.textViewBoosterDesc);

        SubsamplingScaleImageView imageViewBooster = (SubsamplingScaleImageView)view.findViewById(R.id.imageViewBooster);


        textViewDesc.setText(description);

        // Image path is "units/" plus the name; a null imageName becomes "units/null".
        imageViewBooster.setImage(ImageSource.asset("units/" + imageName));


        return view;
    }
}
