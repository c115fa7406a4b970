/*
 * Displays seven station characteristics in a fragment. The hosting activity stores the strings
 * with setCharacteristic, and onCreateView writes them into the layout's text views when the view
 * is built.
 */
package com.melralor.park.spacetech.stations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melralor.park.spacetech.R;

/**
 * The values are held only in public fields, not in fragment arguments, so after recreation by the
 * framework every field is null until setCharacteristic runs again.
 */
public class StationSpecFragment extends Fragment {

    public String country;
    public String start;
    public String apogee;
    public String perigee;
    public String flightDuration;
    public String crewMembers;
    public String weight;

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public StationSpecFragment() {
        //public constructor
    }

    /**
     * Positional arguments: char1 to char7 become country, start, apogee, perigee, flight
     * duration, crew members and weight. The values are visible only if this is called before
     * onCreateView.
     */
    public void setCharacteristic(String char1, String char2, String char3, String char4, String char5, String char6, String char7){
        country = char1;
        start = char2;
        apogee = char3;
        perigee = char4;
        flightDuration = char5;
        crewMembers = char6;
        weight = char7;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to container, because the fragment manager attaches the returned view; null
        // fields appear as empty text.
        View v = inflater.inflate(R.layout.station_spec_fragment, container, false);
        TextView textViewCountry = v.findViewById(R.id.textViewCountry);
        TextView textViewStart = v.findViewById(R.id.textViewStart);
        TextView textViewApogee = v.findViewById(R.id.textViewApogee);
        TextView textViewPerigee = v.findViewById(R.id.textViewPerigee);
        TextView textViewFlightDuration = v.findViewById(R.id.textViewFlightDuration);
        TextView textViewCrewMembers = v.findViewById(R.id.textViewCrewMembers);
        TextView textViewWeight = v.findViewById(R.id.textViewWeight);

        textViewCountry.setText(country);
        textViewStart.setText(start);
        textViewApogee.setText(apogee);
        textViewPerigee.setText(perigee);
        textViewFlightDuration.setText(flightDuration);
        textViewCrewMembers.setText(crewMembers);
        textViewWeight.setText(weight);
        return v;
    }
}
