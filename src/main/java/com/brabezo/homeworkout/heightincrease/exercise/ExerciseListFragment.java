/*
 * Builds the exercise tab: it inflates the tab's layout, fills a list of eight fixed exercise rows
 * in code and hands them to a RoutineAdapter that draws each row into the layout's list view.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the eight exercises that the day sessions walk through, with their counts.
 */
public class ExerciseListFragment extends android.support.v4.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_exercise_list, container, false);
        // List order is row order, so Wall Stretch, added last, becomes the row at position 7.
        ArrayList<ExerciseRoutine> exercises = new ArrayList<ExerciseRoutine>();
        exercises.add(new ExerciseRoutine("Cat Stretch", "10"));
        exercises.add(new ExerciseRoutine("Cobra Stretch", "10"));
        exercises.add(new ExerciseRoutine("Hopping with one leg", "5"));
        exercises.add(new ExerciseRoutine("Skipping", "20"));
        exercises.add(new ExerciseRoutine("The Table", "10"));
        exercises.add(new ExerciseRoutine("Stretch Leg", "5"));
        exercises.add(new ExerciseRoutine("Vertical Hanging", "5"));
        exercises.add(new ExerciseRoutine("Wall Stretch", "20"));
        ListView listView = (ListView) rootView.findViewById(R.id.exercise_list);
        // Each row inflates work_layout, which must hold the exercise_name and exercise_count
        // views that RoutineAdapter fills.
        listView.setAdapter(new RoutineAdapter(getContext(), R.layout.work_layout, exercises));
        return rootView;
    }
}
