/*
 * Shows the plan for the third day in fullscreen. onCreate finds the list view, sets the heading
 * from the extras under heading2, and wires the back image to close the screen. It also wires the
 * start button to open Exercise_day3, then fills the list with four routines through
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

public class Day3 extends AppCompatActivity {

    String[] Title = {"Cat Stretch",
    "Cobra Stretch",
    "The Table",
    "Stretch Leg"
    };

    String[] Duration = {"Cat Stretch X 10",
            "Cobra Stretch X 10",
            "The Table X 10",
            "Stretch Leg X 5"
    };
    /**
     * Assigned once in onCreate; it is kept as a field but is used only inside that method.
     */
    ListView listView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day3);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
         // The lookup has to follow setContentView, which creates the view it searches for.
         listView = (ListView) findViewById(R.id.list_day3);

        Bundle bundle = getIntent().getExtras();
        TextView textView = (TextView) findViewById(R.id.heading);
        // getExtras must not be empty here; the heading shows the string the launcher put under
        // heading2.
        textView.setText(bundle.getString("heading2"));

        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen by calling the enclosing activity's finish from the anonymous
                // listener.
                Day3.super.finish();
            }
        });
        Button button = (Button) findViewById(R.id.btn_start);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exercise_day3 is started with no extras, so nothing from this screen reaches it.
                Intent intent = new Intent(Day3.this, Exercise_day3.class);
                startActivity(intent);
            }
        });

        // Each routine pairs a name with a number given as a string, such as "5"; the adds below
        // fix their order as C1 to C4.
        ExerciseRoutine ExerciseC1 = new ExerciseRoutine("Alternating Side Lunge","10");
        ExerciseRoutine ExerciseC2 = new ExerciseRoutine("Advanced Bridge","10");
        ExerciseRoutine ExerciseC3 = new ExerciseRoutine("Shrimp Squat","10");
        ExerciseRoutine ExerciseC4 = new ExerciseRoutine("Knee Elbow Press Up","5");

        final ArrayList<ExerciseRoutine> exerciseArrayList = new ArrayList<ExerciseRoutine>();

        exerciseArrayList.add(ExerciseC1);
        exerciseArrayList.add(ExerciseC2);
        exerciseArrayList.add(ExerciseC3);
        exerciseArrayList.add(ExerciseC4);

        // The adapter gets this activity, the work_layout row layout and the four-item list.
        RoutineAdapter adapter = new RoutineAdapter(this,R.layout.work_layout,exerciseArrayList);
        listView.setAdapter(adapter);

    }
}
