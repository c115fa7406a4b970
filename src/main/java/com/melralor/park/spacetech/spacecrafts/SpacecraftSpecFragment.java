/*
 * Displays nine spacecraft characteristics in a fragment. The hosting activity stores the strings
 * through setCharacteristic, and onCreateView copies them into the layout's text views when the
 * view is built.
 */
package com.melralor.park.spacetech.spacecrafts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melralor.park.spacetech.R;

/**
 * Values live only in public fields and not in fragment arguments, so a fragment recreated by the
 * framework starts with all fields null until setCharacteristic is called again.
 */
public class SpacecraftSpecFragment  extends Fragment {

    public String country;
    public String start;
    public String generation;
    public String crew;
    public String launchVehicle;
    public String successful;
    public String unsuccessful;
    public String weight;
    public String length;

    /**
     * Fragments need a public no-argument constructor so that the framework can recreate them.
     */
    public SpacecraftSpecFragment() {
        //public constructor
    }

    /**
     * Arguments are positional: char1 to char9 map to country, start, generation, crew, launch
     * vehicle, successful, unsuccessful, weight and length. It affects the display only when
     * called before onCreateView, since nothing refreshes the views afterward.
     */
    public void setCharacteristic(String char1, String char2, String char3, String char4, String char5,
                                  String char6, String char7, String char8, String char9){
        country = char1;
        start = char2;
        generation = char3;
        crew = char4;
        launchVehicle = char5;
        successful = char6;
        unsuccessful = char7;
        weight = char8;
        length = char9;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself; null fields show as empty text.
        View v = inflater.inflate(R.layout.spacecraft_spec_fragment, container, false);
        TextView textViewCountry = v.findViewById(R.id.textViewCountry);
        TextView textViewStart = v.findViewById(R.id.textViewStart);
        TextView textViewGeneration = v.findViewById(R.id.textViewGeneration);
        TextView textViewCrew = v.findViewById(R.id.textViewCrew);
        TextView textViewLaunchVehicle = v.findViewById(R.id.textViewLaunchVehicle);
        TextView textViewSuccessful = v.findViewById(R.id.textViewSuccessful);
        TextView textViewUnsuccessful = v.findViewById(R.id.textViewUnsuccessful);
        TextView textViewWeight = v.findViewById(R.id.textViewWeight);
        TextView textViewLength = v.findViewById(R.id.textViewLength);

        textViewCountry.setText(country);
        textViewStart.setText(start);
        textViewGeneration.setText(generation);
        textViewCrew.setText(crew);
        textViewLaunchVehicle.setText(launchVehicle);
        textViewSuccessful.setText(successful);
        textViewUnsuccessful.setText(unsuccessful);
        textViewWeight.setText(weight);
        textViewLength.setText(length);
        return v;
    }
}
