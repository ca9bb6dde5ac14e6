/*
 * MulaiAplikasi provides buka and teksBaris, which ActivityUtamaTest also uses. Its mulai test
 * prints the action bar title, every row, whether the stop button shows, and the banner's child
 * classes.
 */
package com.Meltarel.LaguBTSDynamiteOffline;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app on its host, Robolectric: builds ActivityUtama, lets the song list load and
 * prints what the screen shows. Run with: mvn test -Dtest=MulaiAplikasi
 */
@RunWith(RobolectricTestRunner.class)
public class MulaiAplikasi {

    /**
     * Builds ActivityUtama as the launcher does and runs its list loading to the end.
     */
    static ActivityUtama buka() {
        PausedExecutorService executor = new PausedExecutorService();
        // Installed before the activity is built, so any AsyncTask started during setup waits on
        // this executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        ActivityUtama activity = Robolectric.buildActivity(ActivityUtama.class).setup().get();
        // runAll runs the queued background work. Its publishProgress calls only post to the main
        // looper.
        executor.runAll();
        // Idling delivers the posted progress updates to the listener and runs ad callbacks posted
        // by loadAd.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static String teksBaris(ListView listView, int position) {
        // A fresh row is built for each call, so no recycled view affects the text.
        View baris = listView.getAdapter().getView(position, null, listView);
        return ((TextView) baris.findViewById(R.id.judul)).getText() + " [" + ((TextView) baris.findViewById(R.id.set)).getText() + "]";
    }

    @Test
    public void mulai() {
        ActivityUtama activity = buka();
        System.out.println("Action bar: " + activity.getActionBar().getTitle());
        ListView listView = activity.findViewById(R.id.main_grid_view);
        for (int i = 0; i < listView.getCount(); i++) {
            System.out.println((i + 1) + ". " + teksBaris(listView, i));
        }
        // The stop button counts as shown only when VISIBLE. Both GONE and INVISIBLE print false.
        boolean stop = activity.findViewById(R.id.stop).getVisibility() == View.VISIBLE;
        System.out.println("Stop button shown: " + stop);
        LinearLayout banner = activity.findViewById(R.id.banner_smart);
        for (int i = 0; i < banner.getChildCount(); i++) {
            System.out.println("Banner: " + banner.getChildAt(i).getClass().getName());
        }
    }
}
