/*
 * RingtonePlayer asks DeskripsiAsset, keyed by Konstan.keyDeskripsi, for the LIST_KONTEN entry's
 * audio bytes. It writes them to the cache file "lagu", points a fresh player at that path and
 * reports start and completion through the context cast to OnTaskCompleted.
 */
package com.Meltarel.LaguBTSDynamiteOffline.helper;

import android.content.Context;
import android.media.MediaPlayer;

import com.Meltarel.LaguBTSDynamiteOffline.DeskripsiAsset;
import com.Meltarel.LaguBTSDynamiteOffline.Konstan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decrypts one song into the cache folder and plays it. One MediaPlayer is shared, so a new song
 * stops the one playing.
 */
public class RingtonePlayer {

    public interface OnTaskCompleted {
        void onTaskStart();

        void onTaskCompleted();
    }

    /**
     * The player is static, so every instance and stopPlaying share it. It is null whenever
     * nothing is playing.
     */
    private static MediaPlayer mediaPlayer;

    private Context context;
    private int ringtoneid;

    /**
     * The context must also be the OnTaskCompleted listener.
     */
    public RingtonePlayer(int ringtoneid, Context context) {
        this.ringtoneid = ringtoneid;
        this.context = context;
    }

    public void startPlaying() {
        byte[] lagu = new DeskripsiAsset(context, Konstan.keyDeskripsi).getByte(Konstan.LIST_KONTEN[ringtoneid].getAudio());
        // A null result leaves any current song playing, and no listener call is made.
        if (lagu == null) {
            return;
        }
        // The old player is stopped before the shared cache file is overwritten.
        stopPlaying();
        // The cast throws ClassCastException if the context does not implement OnTaskCompleted.
        final OnTaskCompleted listener = (OnTaskCompleted) context;
        try {
            File file = new File(context.getCacheDir(), "lagu");
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(lagu);
            outputStream.close();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            // The player is released and nulled before the listener runs, so the listener sees
            // nothing playing.
            mediaPlayer.setOnCompletionListener(player -> {
                stopPlaying();
                listener.onTaskCompleted();
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            // onTaskStart runs only after prepare and start succeed. An IOException skips it.
            listener.onTaskStart();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void stopPlaying() {
        // With no player, the call does nothing, so it can be made repeatedly.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
