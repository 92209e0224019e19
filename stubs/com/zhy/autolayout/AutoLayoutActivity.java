package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the AutoLayout library's AutoLayoutActivity: a plain androidx AppCompatActivity. */
public class AutoLayoutActivity extends AppCompatActivity {
}
