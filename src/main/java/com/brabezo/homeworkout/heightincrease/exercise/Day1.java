/*
 * Shows the plan for the first day in fullscreen. onCreate sets everything up once: the heading
 * comes from the launching intent, four routines are listed through RoutineAdapter, the back image
 * closes the screen, and the start button opens Exercise_day1.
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

public class Day1 extends AppCompatActivity {


    String[] Title = {"Cat Stretch",
            "Cobra Stretch",
            "Hopping with one leg",
            "Skipping"
    };

    String[] Duration = {"Cat Stretch X 10",
            "Cobra Stretch X 10",
            "Hopping with one leg X 5",
            "Skipping X 20"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day1);

        // Window flags belong to this activity's own window, so the status bar is hidden only
        // while this screen is up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //for Day 1 routine
        Bundle bundle = this.getIntent().getExtras();
        // The launching intent must carry extras, because the bundle is used without a check; the
        // heading shows the string stored under heading0.
        TextView textView = (TextView) findViewById(R.id.heading);
        textView.setText(bundle.getString("heading0"));


        ImageView imageView = (ImageView) findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling finish on the outer activity from inside the anonymous listener closes
                // this screen and returns to the previous one in the task.
                Day1.super.finish();
            }
        });
        Button button = (Button) findViewById(R.id.btn_start);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are passed, so Exercise_day1 always opens on its own first exercise.
                Intent intent = new Intent(Day1.this, Exercise_day1.class);
                startActivity(intent);
            }
        });

        // Each routine is built from a name and a number written as a string, such as "10"; they
        // are added to the list in A1 to A4 order.
        ExerciseRoutine ExerciseA1 = new ExerciseRoutine("Alternating side lunge","10");
        ExerciseRoutine ExerciseA2 = new ExerciseRoutine("Advanced Bridge","10");
        ExerciseRoutine ExerciseA3 = new ExerciseRoutine("Boxer Squat Punch","5");
        ExerciseRoutine ExerciseA4 = new ExerciseRoutine("Alternating Side Lunge Touch","20");

        final ArrayList<ExerciseRoutine> exerciseArrayList = new ArrayList<ExerciseRoutine>();
        exerciseArrayList.add(ExerciseA1);
        exerciseArrayList.add(ExerciseA2);
        exerciseArrayList.add(ExerciseA3);
        exerciseArrayList.add(ExerciseA4);
        final ListView listView = (ListView)findViewById(R.id.list_day1);
        // The adapter gets this activity as context, work_layout as the row layout, and the
        // four-item list.
        RoutineAdapter adapter = new RoutineAdapter(this,R.layout.work_layout,exerciseArrayList);
        listView.setAdapter(adapter);
    }
}
