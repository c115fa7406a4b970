package com.melralor.park.spacetech.boosters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melralor.park.spacetech.R;

/**
 * Nine specification labels; fields must be set before the view is created, as they are read only
 * once there.
 */
public class BoosterSpecFragment extends Fragment {

    public String country;
    public String start;
    public String end;
    public String stages;
    public String engine;
    public String successful;
    public String unsuccessful;
    public String weight;
    public String length;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.booster_spec_fragment, container, false);

        TextView tCountry = (TextView)view.findViewById(R.id.textViewCountry);
        TextView tStart = (TextView)view.findViewById(R.id.textViewStart);
        TextView tEnd = (TextView)view.findViewById(R.id.textViewEnd);
        TextView tStages = (TextView)view.findViewById(R.id.textViewStage);
        TextView tEngine = (TextView)view.findViewById(R.id.textViewEngine);
        TextView tSuccessful = (TextView)view.findViewById(R.id.textViewSuccessful);
        TextView tUnsuccessful = (TextView)view.findViewById(R.id.textViewUnsuccessful);
        TextView tWeight = (TextView)view.findViewById(R.id.textViewWeight);
        TextView tLength = (TextView)view.findViewById(R.id.textViewLength);

        // Null values show as empty text.
        tCountry.setText(country);
        tStart.setText(start);
        tEnd.setText(end);
        tStages.setText(stages);
        tEngine.setText(engine);
        tSuccessful.setText(successful);
        tUnsuccessful.setText(unsuccessful);
        tWeight.setText(weight);
        tLength.setText(length);


        return view;
    }
}
