/*
 * Builds one text from the name and the version at creation and puts it in txtView_about; nothing
 * updates it later.
 */
package com.alvodex.darkmode;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen: the app's name and its versionName.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        String about = getResources().getString(R.string.app_name);
        try {
            // Reads this package's versionName with flags 0. A NameNotFoundException skips the
            // whole appended line, label included. With versionName 1.0 the text ends in " 1.0"
            // (see appInfoRowShowsNameAndVersion).
            about += "\n" + getResources().getString(R.string.about_version) + " "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Without the package info only the name is shown
        }
        ((TextView) findViewById(R.id.txtView_about)).setText(about);
    }

}
