/*
 * Hosts three tab fragments in main_frame and switches between them from a bottom navigation bar.
 * The int extra "from" picks the first fragment: 2 shows the exercise list, and anything else,
 * including a missing extra, shows the seven-day plan. A banner ad is requested, and the
 * navigation bar is given a BottomNavigationBehavior through its CoordinatorLayout params. Each
 * tab's fragment is created once in onCreate and reused on every later selection.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends AppCompatActivity {
    private BottomNavigationView bottomNavigation;
    private SevenDayFragment sevenDayFragment;
    private ExerciseListFragment exerciseListFragment;
    private InformationFragment informationFragment;
    /**
     * Value of the "from" extra; -1 when it is absent.
     */
    private int from;

    /**
     * This method and the two below are identical apart from the parameter type: each replaces
     * whatever fragment is in main_frame and commits.
     */
    private void showInformation(InformationFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragmentTransaction.commit();
    }

    private void showExerciseList(ExerciseListFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragmentTransaction.commit();
    }

    private void showSevenDay(SevenDayFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        bottomNavigation = findViewById(R.id.navigation);
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The cast requires the navigation bar's parent to be a CoordinatorLayout; any other
        // parent type makes it throw ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomNavigation.getLayoutParams();
        layoutParams.setBehavior(new BottomNavigationBehavior());

        Intent intent = getIntent();
        from = intent.getIntExtra("from", -1);
        Log.e("from", from + "");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // For example, from = 2 shows ExerciseListFragment, while -1 or 1 shows SevenDayFragment.
        if (from == 2) {
            fragmentTransaction.replace(R.id.main_frame, new ExerciseListFragment());
        } else {
            fragmentTransaction.replace(R.id.main_frame, new SevenDayFragment());
        }
        fragmentTransaction.commit();
        // These instances differ from the one committed above, so the first tab selection replaces
        // the starting fragment with the stored instance.
        sevenDayFragment = new SevenDayFragment();
        exerciseListFragment = new ExerciseListFragment();
        informationFragment = new InformationFragment();

        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.information:
                        showInformation(informationFragment);
                        return true;
                    case R.id.list_exercise:
                        showExerciseList(exerciseListFragment);
                        return true;
                    case R.id.seven_day:
                        showSevenDay(sevenDayFragment);
                        return true;
                }
                // Returning false for an unknown item id leaves that item unselected in the bar.
                return false;
            }
        });
    }
}
