/*
 * Builds the information tab from its layout and wires its two buttons to open separate screens,
 * the expert tips and the nutrition introduction; the fragment keeps no state of its own.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Information tab: opens the expert tips and the nutrition pages.
 */
public class InformationFragment extends android.support.v4.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_information, container, false);
        // Each listener builds an explicit intent from the clicked view's context and starts it
        // through the fragment, so the new screen opens over the hosting activity.
        rootView.findViewById(R.id.btn_expert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(view.getContext(), ExpertActivity.class));
            }
        });
        rootView.findViewById(R.id.btn_nutrition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(view.getContext(), NutritionAboutActivity.class));
            }
        });
        return rootView;
    }
}
