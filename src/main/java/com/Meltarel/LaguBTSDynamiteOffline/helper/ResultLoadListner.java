package com.Meltarel.LaguBTSDynamiteOffline.helper;

/**
 * Receives the songs that LoadRingtonThread loads, on the main thread.
 */
public interface ResultLoadListner {

    /**
     * LoadRingtonThread calls this once per song, in list order.
     */
    void onResultLoad(RingtoneDetails... result);
}
