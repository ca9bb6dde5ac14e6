/*
 * Holds one catalogue entry: a title, an audio file name and a lyrics file name. Each value can be
 * read and replaced through its getter and setter, so an entry stored in a shared array can be
 * changed in place.
 */
package com.Meltarel.LaguBTSDynamiteOffline;

public class KontenModel {

   private String judul;
   private String audio;
   private String lirik;

    public KontenModel(String judul, String audio, String lirik) {
        this.judul = judul;
        this.audio = audio;
        this.lirik = lirik;
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getLirik() {
        return lirik;
    }

    public void setLirik(String lirik) {
        this.lirik = lirik;
    }
}
