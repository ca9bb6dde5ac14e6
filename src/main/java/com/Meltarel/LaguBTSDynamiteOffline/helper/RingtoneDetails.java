package com.Meltarel.LaguBTSDynamiteOffline.helper;

/**
 * One song of the list: its title and its index in Konstan.LIST_KONTEN, which finds its asset.
 */
public class RingtoneDetails {

    private String judul;
    /**
     * Index into Konstan.LIST_KONTEN; it must lie inside that array, or the player and dialog
     * lookups throw.
     */
    private int ringtoneid;

    public RingtoneDetails(String judul, int ringtoneid) {
        this.judul = judul;
        this.ringtoneid = ringtoneid;
    }

    public String getJudul() {
        return judul;
    }

    public int getRingtoneid() {
        return ringtoneid;
    }
}
