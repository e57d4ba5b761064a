/*
 * Shows the plan for the seventh day in fullscreen. onCreate sets the heading from the extras
 * under heading6 and wires the back image to close the screen. It wires the start button to open
 * Exercise_day7, then lists four routines from thePowerFullSet through RoutineAdapter.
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

public class Day7 extends AppCompatActivity {

    String[] Title = {"Skipping",
            "Wall Stretch",
            "Cat Stretch",
            "The Table"
    };
    String[] Duration = {"Skipping X 20",
            "Wall Stretch X 20",
            "Cat Stretch X 10",
            "The Table X 10"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day7);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Extras are required on the launching intent, because the bundle is used as is.
        Bundle bundle = this.getIntent().getExtras();
        TextView textView = (TextView) findViewById(R.id.heading);
        // The heading is the string the launcher put under heading6.
        textView.setText(bundle.getString("heading6"));

        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enclosing activity's finish, called from the anonymous listener, closes this
                // screen.
                Day7.super.finish();
            }
        });

        Button button = (Button) findViewById(R.id.btn_start);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exercise_day7 is opened with no extras, so it gets nothing from this screen.
                Intent intent = new Intent(Day7.this, Exercise_day7.class);
                startActivity(intent);
            }
        });

        // Each routine takes a name and a number held as a string; the adds below fix the G1 to G4
        // order.
        ExerciseRoutine ExerciseG1 = new ExerciseRoutine("Alternating Side Lunge Touch","20");
        ExerciseRoutine ExerciseG2 = new ExerciseRoutine("Cossack Squat", "20");
        ExerciseRoutine ExerciseG3 = new ExerciseRoutine("Alternating Side Lunge","10");
        ExerciseRoutine ExerciseG4 = new ExerciseRoutine("Shrimp Squat","10");

        final ArrayList<ExerciseRoutine> thePowerFullSet = new ArrayList<ExerciseRoutine>();

        thePowerFullSet.add(ExerciseG1);
        thePowerFullSet.add(ExerciseG2);
        thePowerFullSet.add(ExerciseG3);
        thePowerFullSet.add(ExerciseG4);
        // Unlike in the other days' screens, the list view here is a plain non-final local, which
        // works because no listener refers to it.
        ListView listView = (ListView) findViewById(R.id.list_day7);
        // The adapter builds its rows from work_layout, using Day7.this as context.
        RoutineAdapter adapter = new RoutineAdapter(Day7.this,R.layout.work_layout,thePowerFullSet);
        listView.setAdapter(adapter);
    }
}
