/*
 * Shows an intro page for nutrition, where the back image closes the page and the start text opens
 * NutritionActivity.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class NutritionAboutActivity extends AppCompatActivity {
    private ImageView backImage;
    private TextView startButton;

    /**
     * Called after setContentView so the lookups find the layout's views.
     */
    private void initViews() {
        backImage=(ImageView) findViewById(R.id.img_back);
        startButton=(TextView) findViewById(R.id.start_Nutrition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nutrition_about);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initViews();

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes at once; this screen shows no interstitial.
                finish();
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so backing out of NutritionActivity returns here.
                Intent intent=new Intent(NutritionAboutActivity.this,NutritionActivity.class);
                startActivity(intent);
            }
        });
    }
}
