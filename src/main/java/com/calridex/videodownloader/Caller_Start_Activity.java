package com.calridex.videodownloader;

import androidx.appcompat.app.AppCompatActivity;

// The start screen that the splash opens.
public class Caller_Start_Activity extends AppCompatActivity {
}
