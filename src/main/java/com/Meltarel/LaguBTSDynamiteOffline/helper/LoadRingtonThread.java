package com.Meltarel.LaguBTSDynamiteOffline.helper;

import android.os.AsyncTask;

import com.Meltarel.LaguBTSDynamiteOffline.Konstan;

/**
 * Makes one RingtoneDetails per Konstan.LIST_KONTEN entry, in order, in the background, and hands
 * each to the listener on the main thread.
 */
public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {

    private ResultLoadListner listener;

    public LoadRingtonThread(ResultLoadListner listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(String... params) {
        // The loop index becomes the ringtoneid, so each id equals that song's position in
        // LIST_KONTEN. Reordering the array changes which asset an id finds.
        for (int i = 0; i < Konstan.LIST_KONTEN.length; i++) {
            publishProgress(new RingtoneDetails(Konstan.LIST_KONTEN[i].getJudul(), i));
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(RingtoneDetails... values) {
        // Each publishProgress call above sends one song, so values holds exactly one item here.
        listener.onResultLoad(values);
    }
}
