/*
 * Shows the plan for the second day in fullscreen. The heading comes from the intent extras under
 * heading1, and four routines are shown through RoutineAdapter in the listView field. The back
 * image closes the screen, and the start button launches Exercise_day2. All of this is wired once
 * in onCreate.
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

public class Day2 extends AppCompatActivity {

    ListView listView;
    String[] Title = {"The Table",
            "Stretch Leg",
            "Vertical Hanging",
            "Wall Stretch"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

         // The list view is looked up right after setContentView, but it only gets its adapter at
         // the end of onCreate, once the routines exist.
         listView = (ListView)findViewById(R.id.list_day2);

        Bundle bundle = getIntent().getExtras();
        TextView textView = (TextView) findViewById(R.id.heading);
        // Extras must be present on the launching intent; the heading text is the string stored
        // under heading1.
        textView.setText(bundle.getString("heading1"));

        final ImageView imageView = (ImageView) findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the outer activity from the anonymous listener closes this screen.
                Day2.super.finish();
            }
        });
        final Button button = (Button) findViewById(R.id.btn_start);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so Exercise_day2 receives nothing from this
                // screen.
                Intent intent = new Intent(Day2.this, Exercise_day2.class);
                startActivity(intent);
            }
        });

        // Each routine takes a name and a number written as a string; the list holds them in B1 to
        // B4 order.
        ExerciseRoutine ExerciseB1 = new ExerciseRoutine("Shrimp Squat","10");
        ExerciseRoutine ExerciseB2 = new ExerciseRoutine("Knee Elbow Press Up","5");
        ExerciseRoutine ExerciseB3 = new ExerciseRoutine("Reverse Plank Leg Raises","5");
        ExerciseRoutine ExerciseB4 = new ExerciseRoutine("Cossack Squat","20");

        final ArrayList<ExerciseRoutine> exerciseArrayList = new ArrayList<ExerciseRoutine>();
        exerciseArrayList.add(ExerciseB1);
        exerciseArrayList.add(ExerciseB2);
        exerciseArrayList.add(ExerciseB3);
        exerciseArrayList.add(ExerciseB4);
        // The adapter builds rows from work_layout, using this activity as its context.
        RoutineAdapter adapter = new RoutineAdapter(this,R.layout.work_layout,exerciseArrayList);
        listView.setAdapter(adapter);
    }
}
