/*
 * Opens a screen that only inflates the add-project layout: start launches it with an explicit
 * intent carrying no extras, and onCreate sets the content view after the base class setup.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;

public class AddProjectActivity extends BaseActivity {


    public static void start(Context context){

        context.startActivity(new Intent(context, AddProjectActivity.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project);






    }
}
