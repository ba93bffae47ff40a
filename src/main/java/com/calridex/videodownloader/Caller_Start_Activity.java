package com.calridex.videodownloader;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

// The start screen that the splash opens: it loads the app's ad config, then opens the How-to-use screen.
public class Caller_Start_Activity extends AppCompatActivity implements Snaptube_MyApplication.StartAdListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Snaptube_MyApplication) getApplication()).loadAds(this);
    }

    @Override
    public void onAdsLoaded() {
        startActivity(new Intent(this, HowToUseActivity.class));
    }
}
