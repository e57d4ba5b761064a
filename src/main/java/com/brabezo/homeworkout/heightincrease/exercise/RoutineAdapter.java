/*
 * Turns a list of ExerciseRoutine items into list rows: the base ArrayAdapter holds the items and
 * their count, while getView inflates or reuses a row and writes the item's name and prefixed
 * count into it.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Fills one row layout per ExerciseRoutine with its name and its count, shown as "X 10".
 */
public class RoutineAdapter extends ArrayAdapter<ExerciseRoutine> {
    /**
     * Row layout id, kept so getView can inflate it itself.
     */
    private int resource;

    public RoutineAdapter(Context context, int resource, List<ExerciseRoutine> routines) {
        super(context, resource, routines);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused as is; only a null convertView costs a new inflation, not
        // attached, so the list places the row.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        ExerciseRoutine routine = getItem(position);
        ((TextView) row.findViewById(R.id.exercise_name)).setText(routine.getName());
        ((TextView) row.findViewById(R.id.exercise_count)).setText("X " + routine.getCount());
        return row;
    }
}
