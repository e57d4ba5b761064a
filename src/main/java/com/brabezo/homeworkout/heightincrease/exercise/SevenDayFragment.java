/*
 * Shows a seven-day plan screen where each day has a card, an about button and an exercise button,
 * and each tap on them goes through one shared interstitial ad before the matching page opens.
 * onCreateView inflates the layout, starts the ads SDK, builds and loads one interstitial, looks
 * up the 21 views, then attaches one ad listener and 21 click listeners. When an ad is loaded, a
 * click only shows it and stores its target in pendingDay; onAdClosed later reads pendingDay and
 * starts the page. When no ad is loaded, the click starts the page at once. Day pages get their
 * heading string as an extra, while exercise pages get no extras.
 */
package com.brabezo.homeworkout.heightincrease.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class SevenDayFragment extends android.support.v4.app.Fragment {

    /**
     * Card n and about button n open the same Day page and store the same pendingDay value n, so
     * two controls share each of the codes 1 to 7.
     */
    CardView dayCard1, dayCard2, dayCard3, dayCard4, dayCard5, dayCard6, dayCard7;
    /**
     * Exercise button n stores pendingDay n + 7, so the seven buttons use the codes 8 to 14 and
     * never clash with the day codes.
     */
    Button exerciseButton1, exerciseButton2, exerciseButton3, exerciseButton4, exerciseButton5, exerciseButton6, exerciseButton7;
    Button aboutButton1, aboutButton2, aboutButton3, aboutButton4, aboutButton5, aboutButton6, aboutButton7;
    /**
     * One instance serves every click on this view; it is loaded again in onAdClosed after each ad
     * is shown, so a later click can show another ad.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    // Page to open once the interstitial closes: 1-7 day pages, 8-14 exercise pages
    private int pendingDay;

    /**
     * Entry n-1 is the heading for day n. For example, day 3 reads index 2 and sends it under the
     * key heading2.
     */
    String[] dayHeadings = {"Day 1", "Day 2", "Day 3", "Day 4", "Day 5", "Day 6", "Day 7"

    };

    /**
     * pendingDay starts at 0, which matches no case in onAdClosed, so closing an ad before any
     * click has stored a target starts no activity.
     */
    public SevenDayFragment() {
        pendingDay = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The base call runs first, but its return value is dropped; the layout inflated below is
        // the view this method returns.
        super.onCreateView(inflater,container,savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View rootView = inflater.inflate(R.layout.fragment_seven_day, container, false);
        // The SDK is started with the app id from resources before the interstitial is built, and
        // this runs again on each view creation.
        com.google.android.gms.ads.MobileAds.initialize(rootView.getContext(), getString(R.string.appId));

        // A new interstitial replaces any earlier one each time the view is created, and the first
        // load starts here. A click made just after the screen opens can therefore find no ad
        // ready and open its page directly.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(rootView.getContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        // The casts have no null checks, so the layout must hold every id; each of these views
        // gets a listener below.
        aboutButton1 = (Button) rootView.findViewById(R.id.btn_about_1);
        aboutButton2 = (Button) rootView.findViewById(R.id.btn_about_2);
        aboutButton3 = (Button) rootView.findViewById(R.id.btn_about_3);
        aboutButton4 = (Button) rootView.findViewById(R.id.btn_about_4);
        aboutButton5 = (Button) rootView.findViewById(R.id.btn_about_5);
        aboutButton6 = (Button) rootView.findViewById(R.id.btn_about_6);
        aboutButton7 = (Button) rootView.findViewById(R.id.btn_about_7);

        // The cards are click targets in their own right and open the same Day pages as the about
        // buttons.
        dayCard1 = (CardView) rootView.findViewById(R.id.day1);
        dayCard2 = (CardView) rootView.findViewById(R.id.day2);
        dayCard3 = (CardView) rootView.findViewById(R.id.day3);
        dayCard4 = (CardView) rootView.findViewById(R.id.day4);
        dayCard5 = (CardView) rootView.findViewById(R.id.day5);
        dayCard6 = (CardView) rootView.findViewById(R.id.day6);
        dayCard7 = (CardView) rootView.findViewById(R.id.day7);


        // btn_01 to btn_07 are the exercise buttons, tied to pendingDay 8 to 14 in that order.
        exerciseButton1 = (Button) rootView.findViewById(R.id.btn_01);
        exerciseButton2 = (Button) rootView.findViewById(R.id.btn_02);
        exerciseButton3 = (Button) rootView.findViewById(R.id.btn_03);
        exerciseButton4 = (Button) rootView.findViewById(R.id.btn_04);
        exerciseButton5 = (Button) rootView.findViewById(R.id.btn_05);
        exerciseButton6 = (Button) rootView.findViewById(R.id.btn_06);
        exerciseButton7 = (Button) rootView.findViewById(R.id.btn_07);

        /*Ads code start*/

        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            // Opens the pending page and loads the next interstitial
            @Override
            public void onAdClosed() {
                Intent i;
                String headingList;
                // Any value outside 1 to 14, including the starting 0, matches no case, so no
                // activity starts, but the ad is still reloaded below.
                switch (pendingDay) {
                    case 1:
                        // rootView supplies the context here because this callback has no clicked
                        // view of its own.
                        i = new Intent(rootView.getContext(), Day1.class);

                        // Each Day page reads its heading under its own key: heading0 for day 1
                        // up to heading6 for day 7.
                        headingList = dayHeadings[0];
                        i.putExtra("heading0", headingList);
                        startActivity(i);
                        break;

                    case 2:
                        i = new Intent(rootView.getContext(), Day2.class);

                        // Same pattern as case 1, shifted by one: code 2 reads index 1 and uses
                        // the key heading1.
                        headingList = dayHeadings[1];
                        i.putExtra("heading1", headingList);
                        startActivity(i);
                        break;

                    case 3:
                        i = new Intent(rootView.getContext(), Day3.class);

                        headingList = dayHeadings[2];
                        i.putExtra("heading2", headingList);
                        startActivity(i);
                        break;

                    case 4:
                        i = new Intent(rootView.getContext(), Day4.class);

                        headingList = dayHeadings[3];
                        i.putExtra("heading3", headingList);
                        startActivity(i);
                        break;

                    case 5:
                        i = new Intent(rootView.getContext(), Day5.class);
                        headingList = dayHeadings[4];
                        i.putExtra("heading4", headingList);
                        startActivity(i);
                        break;

                    case 6:
                        i = new Intent(rootView.getContext(), Day6.class);

                        headingList = dayHeadings[5];
                        i.putExtra("heading5", headingList);
                        startActivity(i);
                        break;

                    case 7:
                        i = new Intent(rootView.getContext(), Day7.class);

                        headingList = dayHeadings[6];
                        i.putExtra("heading6", headingList);
                        startActivity(i);
                        break;




                    // Codes 8 to 14 map to exercise day code minus 7, for example 10 gives
                    // Exercise_day3, and these intents carry no heading extra.
                    case 8:
                        i = new Intent(rootView.getContext(), Exercise_day1.class);
                        startActivity(i);
                        break;

                    case 9:
                        i = new Intent(rootView.getContext(), Exercise_day2.class);
                        startActivity(i);
                        break;

                    case 10:
                        i = new Intent(rootView.getContext(), Exercise_day3.class);
                        startActivity(i);
                        break;

                    case 11:
                        i = new Intent(rootView.getContext(), Exercise_day4.class);
                        startActivity(i);
                        break;

                    case 12:
                        i = new Intent(rootView.getContext(), Exercise_day5.class);
                        startActivity(i);
                        break;

                    case 13:
                        i = new Intent(rootView.getContext(), Exercise_day6.class);
                        startActivity(i);
                        break;

                    case 14:
                        i = new Intent(rootView.getContext(), Exercise_day7.class);
                        startActivity(i);
                        break;

                }

                // pendingDay is not cleared here, so it keeps its value until the next click that
                // shows an ad overwrites it.
                interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }
        });


        /*Ads code end*/


        aboutButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // When isLoaded() returns true, the page is not opened here. It opens only from the
                // listener, which reads pendingDay. Otherwise the page opens at once without an
                // ad.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Storing the code after show() still works, because onAdClosed runs only once
                    // the user dismisses the ad. That happens on the main thread after this
                    // handler has returned, so the callback reads the new value.
                    pendingDay = 1;
                } else {
                    // The direct path builds the same intent as case 1 of onAdClosed, so the page
                    // gets the same heading extra whether or not an ad was shown.
                    Intent i = new Intent(view.getContext(), Day1.class);

                    String headingList = dayHeadings[0];
                    i.putExtra("heading0", headingList);
                    startActivity(i);

                }
            }
        });
        // Same as about button 1 for day 2: code 2, heading index 1, key heading1.
        aboutButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 2;
                } else {
                    Intent i = new Intent(view.getContext(), Day2.class);

                    String headingList = dayHeadings[1];
                    i.putExtra("heading1", headingList);
                    startActivity(i);

                }
            }
        });
        // Day 3 handler: code 3, heading index 2, key heading2, with the same ad check.
        aboutButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 3;
                } else {
                    Intent i = new Intent(view.getContext(), Day3.class);

                    String headingList = dayHeadings[2];
                    i.putExtra("heading2", headingList);
                    startActivity(i);

                }
            }
        });
        // Day 4 handler: code 4, heading index 3, key heading3.
        aboutButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 4;
                } else {
                    Intent i = new Intent(view.getContext(), Day4.class);

                    String headingList = dayHeadings[3];
                    i.putExtra("heading3", headingList);
                    startActivity(i);

                }
            }
        });
        // Day 5 handler: code 5, heading index 4, key heading4.
        aboutButton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 5;
                } else {
                    Intent i = new Intent(view.getContext(), Day5.class);

                    String headingList = dayHeadings[4];
                    i.putExtra("heading4", headingList);
                    startActivity(i);

                }
            }
        });
        // Day 6 handler: code 6, heading index 5, key heading5.
        aboutButton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 6;
                } else {
                    Intent i = new Intent(view.getContext(), Day6.class);

                    String headingList = dayHeadings[5];
                    i.putExtra("heading5", headingList);
                    startActivity(i);

                }
            }
        });
        // Day 7 handler: code 7, heading index 6, key heading6, the last entry of dayHeadings.
        aboutButton7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 7;
                } else {
                    Intent i = new Intent(view.getContext(), Day7.class);

                    String headingList = dayHeadings[6];
                    i.putExtra("heading6", headingList);
                    startActivity(i);

                }
            }
        });




        // Card 1 stores the same code 1 as about button 1, so both reach Day1 through the same
        // onAdClosed case.
        dayCard1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 1;
                } else {
                    Intent i = new Intent(rootView.getContext(), Day1.class);

                    String headingList = dayHeadings[0];
                    i.putExtra("heading0", headingList);
                    startActivity(i);

                }
            }
        });

        // Exercise button 1 stores 1 + 7 = 8, which onAdClosed maps to Exercise_day1.
        exerciseButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 8;
                } else {
                    // With no ad ready, Exercise_day1 opens with no extras, the same as case 8.
                    Intent i = new Intent(rootView.getContext(), Exercise_day1.class);

                    startActivity(i);

                }
            }
        });




        // Card 2 matches about button 2: code 2, and the direct path sends heading1.
        dayCard2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 2;
                } else {
                    Intent i = new Intent(rootView.getContext(), Day2.class);

                    String headingList = dayHeadings[1];
                    i.putExtra("heading1", headingList);
                    startActivity(i);

                }
            }
        });

        // Exercise button 2 stores 2 + 7 = 9, which maps to Exercise_day2.
        exerciseButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 9;
                } else {
                    Intent i = new Intent(rootView.getContext(), Exercise_day2.class);

                    startActivity(i);

                }
            }
        });




        // Card 3 stores code 3 and, with no ad ready, sends dayHeadings[2] under heading2.
        dayCard3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 3;
                } else {
                    Intent i = new Intent(rootView.getContext(), Day3.class);

                    String headingList = dayHeadings[2];
                    i.putExtra("heading2", headingList);
                    startActivity(i);

                }
            }
        });

        // Exercise button 3 stores 3 + 7 = 10, which maps to Exercise_day3.
        exerciseButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 10;
                } else {
                    Intent i = new Intent(rootView.getContext(), Exercise_day3.class);

                    startActivity(i);

                }
            }
        });




        // Card 4 stores code 4; its direct path sends heading3.
        dayCard4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 4;
                } else {
                    Intent i = new Intent(rootView.getContext(), Day4.class);

                    String headingList = dayHeadings[3];
                    i.putExtra("heading3", headingList);
                    startActivity(i);

                }
            }
        });

        // Exercise button 4 stores 4 + 7 = 11, which maps to Exercise_day4.
        exerciseButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 11;
                } else {
                    Intent i = new Intent(rootView.getContext(), Exercise_day4.class);

                    startActivity(i);

                }
            }
        });


        // Card 5 stores code 5; its direct path sends heading4.
        dayCard5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 5;
                } else {
                    Intent i = new Intent(rootView.getContext(), Day5.class);

                    String headingList = dayHeadings[4];
                    i.putExtra("heading4", headingList);
                    startActivity(i);

                }
            }
        });

        // Exercise button 5 stores 5 + 7 = 12, which maps to Exercise_day5.
        exerciseButton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 12;
                } else {
                    Intent i = new Intent(rootView.getContext(), Exercise_day5.class);

                    startActivity(i);

                }
            }
        });


        // Card 6 stores code 6; its direct path sends heading5.
        dayCard6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 6;
                } else {
                    Intent i = new Intent(rootView.getContext(), Day6.class);

                    String headingList = dayHeadings[5];
                    i.putExtra("heading5", headingList);
                    startActivity(i);

                }
            }
        });

        // Exercise button 6 stores 6 + 7 = 13, which maps to Exercise_day6.
        exerciseButton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 13;
                } else {
                    Intent i = new Intent(rootView.getContext(), Exercise_day6.class);

                    startActivity(i);

                }
            }
        });



        // Card 7 stores code 7; its direct path sends heading6.
        dayCard7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 7;
                } else {
                    Intent i = new Intent(rootView.getContext(), Day7.class);

                    String headingList = dayHeadings[6];
                    i.putExtra("heading6", headingList);
                    startActivity(i);

                }
            }
        });

        // Exercise button 7 stores 7 + 7 = 14, the highest code onAdClosed handles, which maps to
        // Exercise_day7.
        exerciseButton7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    pendingDay = 14;
                } else {
                    Intent i = new Intent(rootView.getContext(), Exercise_day7.class);

                    startActivity(i);

                }
            }
        });

        // Every listener attached above captures rootView and the fragment's fields, so pendingDay
        // and the single interstitial are shared by all 21 controls on the returned view.
        return rootView;
    }
}
