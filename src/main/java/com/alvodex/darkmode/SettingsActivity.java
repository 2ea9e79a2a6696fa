/*
 * Runs the settings screen: five rows for contact, FAQ, app info, share and rate. Each one builds
 * an Intent on click and starts it, and a missing handler app is caught and logged. onCreate first
 * sets the status bar for the running API level and lays the content out behind it, then binds the
 * rows. Back navigation is handled in two places, the toolbar icon through SettingsToMainListener
 * and the hardware back key, which starts MainActivity in a cleared task.
 */
package com.alvodex.darkmode;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.SettingsToMainListener;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Bound in onCreate after setContentView; each gets exactly one click listener there.
     */
    public ConstraintLayout contactButton,
                     faqButton,
                     appInfoButton,
                     shareButton,
                     rateButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        // Make the status bar translucent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            // Applies from KitKat up to, but not including, 5.1. On API 21 this flag is set here
            // and then cleared again in the block below, so it stays set only on API 19 and 20.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // Lay the content out behind the status bar
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN draws the content under the status bar
            // while the bar itself stays visible.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }

        // API 21+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            // With the translucent flag cleared, a transparent status bar colour lets the content
            // drawn beneath it show through.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_settings);

        toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.ic_back));
        // The navigation listener gets this activity so it can act on it when the icon is tapped.
        toolbar.setNavigationOnClickListener(new SettingsToMainListener(this));

        // Init Settings submenu views
        contactButton = findViewById(R.id.layout_settings_contact);
        faqButton = findViewById(R.id.layout_settings_faq);
        appInfoButton = findViewById(R.id.layout_settings_appInfo);
        shareButton = findViewById(R.id.layout_settings_shareApp);
        rateButton = findViewById(R.id.layout_settings_rateUs);

        // contactButton
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when the package lookup fails, so the mail then opens with no
                // prefilled body text.
                String deviceInfo = null;
                try {
                    PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                    String appVersion = pInfo.versionName;
                    // Starts with blank lines and a divider, so the user's own message goes above
                    // the OS version, app version, brand, model and manufacturer.
                    deviceInfo = "\n\n-----------------------------\n" +
                            "Please don't remove this information\n Device OS: Android \n Device OS Version: " +
                            Build.VERSION.RELEASE + "\n App Version: " + appVersion + "\n Device Brand: " + Build.BRAND + "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER + "\n\n-----------------------------\n Dark Mode from Dusk Studio";
                } catch (PackageManager.NameNotFoundException e) {
                    // Without the package info the mail is sent without device information
                }
                // ACTION_SENDTO with a mailto URI built by Uri.fromParts limits the handlers to
                // mail apps.
                Intent contactIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","support@mail.example", null));
                contactIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.settings_contact_subject));
                contactIntent.putExtra(Intent.EXTRA_TEXT, deviceInfo);
                try {
                    String mailTitle = getResources().getString(R.string.settings_contact_message);
                    // A chooser with a titled list is always shown; if no app can handle it, the
                    // exception is logged and the screen stays open.
                    SettingsActivity.this.startActivity(Intent.createChooser(contactIntent, mailTitle));
                }
                catch (ActivityNotFoundException exception)
                {
                    exception.printStackTrace();
                    Log.e("Settings Contact us: ", "Contact us ActivityNotFoundException");
                }
            }
        });

        // faqButton
        faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent faqIntent = new Intent(SettingsActivity.this, FaqActivity.class);
                SettingsActivity.this.startActivity(faqIntent);
            }
        });

        // appInfoButton
        appInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent appInfoIntent = new Intent(SettingsActivity.this, AboutActivity.class);
                SettingsActivity.this.startActivity(appInfoIntent);
            }
        });

        // shareButton
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = getResources().getString(R.string.settings_title_share_message);
                Intent shareSettingIntent = new Intent();
                shareSettingIntent.setAction(Intent.ACTION_SEND);
                // The share text is the localized message followed by a space and the store
                // listing address.
                shareSettingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + " https://play.google.com/store/apps/details?id=com.alvodex.darkmode");
                // The text/plain type lets any app that accepts plain text show up in the chooser.
                shareSettingIntent.setType("text/plain");
                try {
                    String shareTitle = getResources().getString(R.string.settings_title_share_info);
                    SettingsActivity.this.startActivity(Intent.createChooser(shareSettingIntent, shareTitle));
                }
                catch (ActivityNotFoundException exception)
                {
                    exception.printStackTrace();
                    Log.e("Settings Share: ", "Share ActivityNotFoundException");
                }
            }
        });

        // rateButton
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rateSettingIntent = new Intent(Intent.ACTION_VIEW);
                try {
                    // Opens the listing with ACTION_VIEW in whatever app handles the address; with
                    // no such app the exception is logged.
                    rateSettingIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.alvodex.darkmode"));
                    SettingsActivity.this.startActivity(rateSettingIntent);
                }
                catch (ActivityNotFoundException exception)
                {
                    exception.printStackTrace();
                    Log.e("Settings Rate us: ", "Rate us ActivityNotFoundException");
                }
            }
        });

    }

    // If Android has back button, return.
    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        // On the back key a new MainActivity is started with NEW_TASK and CLEAR_TASK, so the old
        // task is cleared; other keys only go to super.
        Intent settingsToMainIntent = new Intent(this, MainActivity.class);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            settingsToMainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(settingsToMainIntent);
        }
        // The event still reaches super, so the normal back handling also runs after the start.
        return super.onKeyDown(keyCode, event);
    }

    // Helper of the Activity
    public static void setWindowFlag(Activity activity, final int bits, boolean on)
    {
        // Same flag helper as in MainActivity: it reads the current attributes, sets or clears
        // only the given bits and writes them back.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();

        if (on)
            winParams.flags |= bits;
        else
            winParams.flags &= ~bits;

        // Example: flags 0b1010 with bits 0b0010 turned off become 0b1000; the change applies only
        // after this write.
        win.setAttributes(winParams);
    }

}
