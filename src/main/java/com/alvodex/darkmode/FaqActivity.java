/*
 * Shows the fixed activity_faq layout; every question and answer comes from its resources, with no
 * code behind them.
 */
package com.alvodex.darkmode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * FAQ screen: questions and answers on car mode, manufacturers and Android 9 or above.
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faq);
    }

}
