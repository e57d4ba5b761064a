/*
 * Shows the plan for the sixth day in fullscreen. The heading comes from the intent extras under
 * heading5, and the back image closes the screen. The start button opens Exercise_day6. Four
 * routines collected in thePowerFullSet are listed through RoutineAdapter. All setup runs once in
 * onCreate.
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

public class Day6 extends AppCompatActivity {

    String[] Title = {"Stretch Leg",
            "The Table",
            "Hopping with one leg",
            "Skipping"
    };
    String[] Duration = {"Stretch Leg X 5",
            "The Table X 10",
            "Hopping with one leg X 5",
            "Skipping X 20"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day6);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The launching intent must carry extras, since the bundle is read with no check.
        Bundle bundle = this.getIntent().getExtras();
        TextView textView = (TextView) findViewById(R.id.heading);
        // The heading shows the string stored under heading5.
        textView.setText(bundle.getString("heading5"));

        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the outer activity from inside the anonymous listener closes this
                // screen.
                Day6.super.finish();
            }
        });

        Button button = (Button) findViewById(R.id.btn_start);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bare intent passes no extras to Exercise_day6.
                Intent intent = new Intent(Day6.this, Exercise_day6.class);
                startActivity(intent);
            }
        });

        // Each routine is given a name and a number written as a string, such as "20"; the list
        // holds them in F1 to F4 order.
        ExerciseRoutine ExerciseF1 = new ExerciseRoutine("Knee Elbow Press Up","5");
        ExerciseRoutine ExerciseF2 = new ExerciseRoutine("Shrimp Squat", "10");
        ExerciseRoutine ExerciseF3 = new ExerciseRoutine("Boxer Squat ", "5");
        ExerciseRoutine ExerciseF4 = new ExerciseRoutine("Alternating Side Lunge Touch", "20");
        final ArrayList<ExerciseRoutine> thePowerFullSet = new ArrayList<ExerciseRoutine>();
        thePowerFullSet.add(ExerciseF1);
        thePowerFullSet.add(ExerciseF2);
        thePowerFullSet.add(ExerciseF3);
        thePowerFullSet.add(ExerciseF4);

        // The list view is looked up only after the routines exist and is kept as a local, not a
        // field.
        final ListView listView = (ListView)findViewById(R.id.list_day6);
        // The adapter gets Day6.this as context, work_layout as the row layout, and the four
        // routines.
        RoutineAdapter adapter = new RoutineAdapter(Day6.this,R.layout.work_layout,thePowerFullSet);
        listView.setAdapter(adapter);
    }
}
