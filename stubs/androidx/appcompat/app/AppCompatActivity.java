// Stand-in for AppCompat's AppCompatActivity: a framework Activity with its support fragment
// manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    private final FragmentManager supportFragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }
}
