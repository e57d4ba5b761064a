/*
 * Shows a fixed page: onCreateView only inflates the vitamin layout without attaching it, and
 * nothing here reacts to input or keeps state.
 */
package com.brabezo.homeworkout.heightincrease.exercise.nutrition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabezo.homeworkout.heightincrease.exercise.R;

/**
 * Shows what vitamin does and the foods that give it.
 */
public class VitaminFragment extends android.support.v4.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vitamin, container, false);
    }
}
