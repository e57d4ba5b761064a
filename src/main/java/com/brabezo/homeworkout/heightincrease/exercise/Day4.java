/*
 * Shows the plan for the fourth day in fullscreen. onCreate looks up the list view and wires the
 * back image to close the screen. It also wires the start button to open Exercise_day4, sets the
 * heading from the extras under heading3, and lists four routines through RoutineAdapter.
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

public class Day4 extends AppCompatActivity {

    ListView listView;

    String[] Title = {"Hopping with one leg",
            "Skipping",
            "Vertical Hanging",
            "Wall Stretch"
    };

    String[] Duration = {"Hopping with one leg X 5",
            "Skipping X 20",
            "Vertical Hanging X 5",
            "Wall Stretch X 20"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day4);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Looked up as soon as the layout is set, and kept in the field until the adapter is
        // attached at the end.
        listView = (ListView)findViewById(R.id.list_day4);

        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer activity's finish closes this screen; the qualified call is needed
                // from inside the anonymous class.
                Day4.super.finish();
            }
        });
        Button button = (Button) findViewById(R.id.btn_start);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exercise_day4 is opened with a bare intent, so it gets no extras from here.
                Intent intent = new Intent(Day4.this, Exercise_day4.class);
                startActivity(intent);
            }
        });

        // Reading the heading after the listeners are attached changes nothing, since onCreate
        // completes before any click can arrive.
        Bundle bundle = getIntent().getExtras();
        TextView textView = (TextView) findViewById(R.id.heading);
        // The intent must carry extras; the heading uses the string under heading3.
        textView.setText(bundle.getString("heading3"));

        // Each routine is built from a name and a number held as a string; the list keeps the D1
        // to D4 order.
        ExerciseRoutine ExerciseD1 = new ExerciseRoutine("Boxer Squat Punch","5");
        ExerciseRoutine ExerciseD2 = new ExerciseRoutine("Alternating Side Lunge Touch","20");
        ExerciseRoutine ExerciseD3 = new ExerciseRoutine("Reverse Plank Leg Raises","5");
        ExerciseRoutine ExerciseD4 = new ExerciseRoutine("Cossack Squat","20");

        final ArrayList<ExerciseRoutine> exerciseArrayList = new ArrayList<ExerciseRoutine>();
        exerciseArrayList.add(ExerciseD1);
        exerciseArrayList.add(ExerciseD2);
        exerciseArrayList.add(ExerciseD3);
        exerciseArrayList.add(ExerciseD4);
        // The adapter gets this activity, the work_layout row resource and the list of four
        // routines.
        RoutineAdapter adapter = new RoutineAdapter(this,R.layout.work_layout,exerciseArrayList);
        listView.setAdapter(adapter);

    }
}
