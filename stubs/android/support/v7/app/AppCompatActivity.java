/*
 * Stand-in for the support library's AppCompatActivity, whose Maven artifacts can't load here: a
 * plain Activity with only what this app calls.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Returns the platform ActionBar, unlike the support class's own ActionBar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
