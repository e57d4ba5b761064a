package com.brabezo.homeworkout.heightincrease.exercise;

/**
 * One exercise row: its name and its count, both as the callers write them.
 */
public class ExerciseRoutine {
    private String name;
    private String count;

    public ExerciseRoutine(String name, String count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
