/*
 * Shows the plan for the fifth day in fullscreen. onCreate sets the heading from the extras under
 * heading4 and wires the back image to close the screen. It then wires the start button to open
 * Exercise_day5, builds the four routines into thePowerFullSet, and shows them through
 * RoutineAdapter.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Day5 extends AppCompatActivity {

    String[] Title = {"Vertical Hanging",
            "Wall Stretch",
            "Cat Stretch",
            "Cobra Stretch"
    };

    String[] Duration = {"Vertical Hanging X 5",
            "Wall Stretch X 20",
            "Cat Stretch X 10",
            "Cobra Stretch X 10"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day5);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The bundle is used without a check, so this screen expects to be opened with extras.
        Bundle bundle = this.getIntent().getExtras();
        TextView textView = (TextView) findViewById(R.id.heading);
        // The heading text is the string the launcher stored under heading4.
        textView.setText(bundle.getString("heading4"));

        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling finish on the outer activity from the listener closes this screen and
                // returns to the previous one.
                Day5.super.finish();
            }
        });
        Button button = (Button) findViewById(R.id.btn_start);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are attached, so Exercise_day5 starts without input from this screen.
                Intent intent = new Intent(Day5.this, Exercise_day5.class);
                startActivity(intent);
            }
        });

        // Each routine gets a name and a number written as a string; the adds below set the E1 to
        // E4 order.
        ExerciseRoutine ExerciseE1 = new ExerciseRoutine("Reverse Plank Leg Raises","5");
        ExerciseRoutine ExerciseE2 = new ExerciseRoutine("Cossack Squat","20");
        ExerciseRoutine ExerciseE3 = new ExerciseRoutine("Alternating Side Lunge","10");
        ExerciseRoutine ExerciseE4 = new ExerciseRoutine("Advanced Bridge","10");
        final ArrayList<ExerciseRoutine> thePowerFullSet = new ArrayList<ExerciseRoutine>();
        thePowerFullSet.add(ExerciseE1);
        thePowerFullSet.add(ExerciseE2);
        thePowerFullSet.add(ExerciseE3);
        thePowerFullSet.add(ExerciseE4);

        // The list view is a local looked up only after the data is ready, so nothing outside
        // onCreate can reach it.
        final ListView listView = (ListView)findViewById(R.id.list_day5);
        // Day5.this is passed as context explicitly, which is the same object as this outside the
        // listeners.
        RoutineAdapter adapter = new RoutineAdapter(Day5.this,R.layout.work_layout,thePowerFullSet);
        listView.setAdapter(adapter);

    }
}
