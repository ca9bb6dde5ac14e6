/*
 * Holds shared static values: a Base64 key string, a counter, and the fixed catalogue of songs as
 * KontenModel entries, each with a title, an .xml file name and a .txt file name. All three fields
 * are public, static and non-final, so any class can read or reassign them. The state lives once
 * per process and starts fresh when the process restarts.
 */
package com.Meltarel.LaguBTSDynamiteOffline;

public class Konstan {
    /**
     * Kept as a Base64 string. DeskripsiAsset Base64-decodes its key before building an AES key
     * spec, so any value stored here must stay valid Base64.
     */
    public static String keyDeskripsi = "lRJoyqwuDTzMBYCxfRF6YQ==";

    /**
     * A mutable counter shared by the whole process. It starts at zero on each process start and
     * is not saved anywhere.
     */
    public static int hitungAds = 0;
    /**
     * Thirty-three entries, at indices 0 to 32, in display order. Each entry passes the title
     * first, then the .xml name as the audio value, then the .txt name as the lyric value. The
     * file names must match the file names exactly, character for character. For example, the
     * Dynamite entry uses two spaces after "BTS" in both file names while its title uses one.
     * Titles and file names include Korean characters, parentheses, "&" and a backtick, so they
     * must be kept exactly as written.
     */
    public static KontenModel[] LIST_KONTEN = {
            new KontenModel("BTS - Permission to Dance", "BTS - Permission to Dance.xml", "BTS - Permission to Dance.txt"),
            new KontenModel("BTS - Butter", "BTS - Butter.xml", "BTS - Butter.txt"),
            new KontenModel("BTS - 방탄소년단 Film Out", "BTS - 방탄소년단 Film Out.xml", "BTS - 방탄소년단 Film Out.txt"),
            new KontenModel("BTS - Life Goes On", "BTS - Life Goes On.xml", "BTS - Life Goes On.txt"),
            new KontenModel("BTS - Dynamite", "BTS  - Dynamite.xml", "BTS  - Dynamite.txt"),
            new KontenModel("BTS - Boy With Luv Feat. Halsey", "BTS - Boy With Luv Feat. Halsey.xml", "BTS - Boy With Luv Feat. Halsey.txt"),
            new KontenModel("BTS - (쩔어) DOPE", "BTS - (쩔어) DOPE.xml", "BTS - (쩔어) DOPE.txt"),
            new KontenModel("BTS - Blood Sweat & Tears", "BTS - Blood Sweat & Tears.xml", "BTS - Blood Sweat & Tears.txt"),
            new KontenModel("BTS - MAP OF THE SOUL PERSONA", "BTS - MAP OF THE SOUL PERSONA.xml", "BTS - MAP OF THE SOUL PERSONA.txt"),
            new KontenModel("BTS - Butterfly", "BTS - Butterfly.xml", "BTS - Butterfly.txt"),
            new KontenModel("BTS - Dionysus", "BTS - Dionysus.xml", "BTS - Dionysus.txt"),
            new KontenModel("BTS - DNA", "BTS - DNA.xml", "BTS - DNA.txt"),
            new KontenModel("BTS - EPILOGUE - Young Forever", "BTS - EPILOGUE - Young Forever.xml", "BTS - EPILOGUE - Young Forever.txt"),
            new KontenModel("BTS - FAKE LOVE", "BTS - FAKE LOVE.xml", "BTS - FAKE LOVE.txt"),
            new KontenModel("BTS - FIRE (불타오르네)", "BTS - FIRE (불타오르네).xml", "BTS - FIRE (불타오르네).txt"),
            new KontenModel("BTS - Go Go", "BTS - Go Go.xml", "BTS - Go Go.txt"),
            new KontenModel("BTS - HOME", "BTS - HOME.xml", "BTS - HOME.txt"),
            new KontenModel("BTS - I NEED U", "BTS - I NEED U.xml", "BTS - I NEED U.txt"),
            new KontenModel("BTS - IDOL", "BTS - IDOL.xml", "BTS - IDOL.txt"),
            new KontenModel("BTS - Jamais Vu", "BTS - Jamais Vu.xml", "BTS - Jamais Vu.txt"),
            new KontenModel("BTS - Make It Right", "BTS - Make It Right.xml", "BTS - Make It Right.txt"),
            new KontenModel("BTS - MIC Drop", "BTS - MIC Drop.xml", "BTS - MIC Drop.txt"),
            new KontenModel("BTS - Not Today", "BTS - Not Today.xml", "BTS - Not Today.txt"),
            new KontenModel("BTS - Save ME", "BTS - Save ME.xml", "BTS - Save ME.txt"),
            new KontenModel("BTS - 봄날 (Spring Day)", "BTS - 봄날 (Spring Day).xml", "BTS - 봄날 (Spring Day).txt"),
            new KontenModel("BTS - 소우주 (Mikrokosmos)", "BTS - 소우주 (Mikrokosmos).xml", "BTS - 소우주 (Mikrokosmos).txt"),
            new KontenModel("BTS (Rap Monster_ V) - 네시 (4 O`CLOCK)", "BTS (Rap Monster_ V) - 네시 (4 O`CLOCK).xml", "BTS (Rap Monster_ V) - 네시 (4 O`CLOCK).txt"),
            new KontenModel("BTS - For You", "BTS - For You.xml", "BTS - For You.txt"),
            new KontenModel("BTS - Heartbeat", "BTS - Heartbeat.xml", "BTS - Heartbeat.txt"),
            new KontenModel("BTS - Just One Day", "BTS - Just One Day.xml", "BTS - Just One Day.txt"),
            new KontenModel("BTS - Lights", "BTS - Lights.xml", "BTS - Lights.txt"),
            new KontenModel("BTS - N. O", "BTS - N. O.xml", "BTS - N. O.txt"),
            new KontenModel("BTS - No More Dream", "BTS - No More Dream.xml", "BTS - No More Dream.txt")
    };

}
