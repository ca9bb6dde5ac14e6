/*
 * These Robolectric tests open ActivityUtama through MulaiAplikasi.buka and check list contents,
 * the ad banner choice, the home button, playback, stopping, a missing asset and the contact
 * ringtone flow. setUp records every media source and every created player so tests can check what
 * was played and each player's state. Some tests change statics (AdView.adsAvailable, LIST_KONTEN)
 * and restore them in finally.
 */
package com.Meltarel.LaguBTSDynamiteOffline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.Meltarel.LaguBTSDynamiteOffline.helper.SettingDialog;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtamaTest {

    /**
     * Collects each data source handed to a player, in order.
     */
    private final List<DataSource> diputar = new ArrayList<>();
    /**
     * Holds player shadows in creation order, so index 0 is the first player created in the test.
     */
    private final List<ShadowMediaPlayer> pemutar = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            diputar.add(source);
            // Every source gets 250 ms of duration and no preparation delay, so a started song
            // completes once 250 ms of looper time pass.
            return new ShadowMediaPlayer.MediaInfo(250, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> pemutar.add(shadow));
    }

    /**
     * Decrypts the expected song bytes the same way the app does, for comparing with written
     * files.
     */
    private static byte[] lagu(Activity activity, int position) {
        return new DeskripsiAsset(activity, Konstan.keyDeskripsi).getByte(Konstan.LIST_KONTEN[position].getAudio());
    }

    private static void ketuk(Activity activity, int position) {
        ListView listView = activity.findViewById(R.id.main_grid_view);
        // Builds a fresh row for the position and clicks it, with the position also used as the
        // item id.
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
    }

    @Test
    public void bukaMenampilkanSemuaJudulBerurutanTanpaTombolStop() {
        ActivityUtama activity = MulaiAplikasi.buka();
        ListView listView = activity.findViewById(R.id.main_grid_view);
        assertEquals(33, listView.getCount());
        for (int i = 0; i < 33; i++) {
            // A row reads "title [Set]" in teksBaris's format, so each of the 33 titles must match
            // LIST_KONTEN at the same index.
            assertEquals(Konstan.LIST_KONTEN[i].getJudul() + " [Set]", MulaiAplikasi.teksBaris(listView, i));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.stop).getVisibility());
    }

    @Test
    public void bannerStartAppSaatIklanGagalDanAdViewSaatTermuat() {
        LinearLayout banner = MulaiAplikasi.buka().findViewById(R.id.banner_smart);
        // By default the stubbed AdView reports a failed load, and the test expects a StartApp
        // Banner as the only child.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof Banner);
        AdView.adsAvailable = true;
        try {
            banner = MulaiAplikasi.buka().findViewById(R.id.banner_smart);
        } finally {
            // The static flag is reset so later tests again see failed ads.
            AdView.adsAvailable = false;
        }
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void tombolHomeMenutupLayar() {
        ActivityUtama activity = MulaiAplikasi.buka();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ketukBarisMemutarLaguItuSampaiSelesai() throws Exception {
        ActivityUtama activity = MulaiAplikasi.buka();
        View stop = activity.findViewById(R.id.stop);
        // Row 4 is used in several tests because its asset is known to decrypt.
        ketuk(activity, 4);
        String file = Paths.get(activity.getCacheDir().getPath(), "lagu").toString();
        byte[] dimainkan = Files.readAllBytes(Paths.get(file));
        // A "RIFF" header shows the cache file holds decrypted audio, not the asset's raw bytes.
        assertEquals("RIFF", new String(dimainkan, 0, 4, "US-ASCII"));
        assertArrayEquals(lagu(activity, 4), dimainkan);
        // There is exactly one source, the cache file path.
        assertEquals(Arrays.asList(DataSource.toDataSource(file)), diputar);
        assertEquals(State.STARTED, pemutar.get(0).getState());
        assertEquals(View.VISIBLE, stop.getVisibility());

        ketuk(activity, 0);
        // Tapping another row must end the first player (stop plus release) and start a second one
        // on the same file, now holding song 0.
        assertEquals(State.END, pemutar.get(0).getState());
        assertEquals(State.STARTED, pemutar.get(1).getState());
        assertArrayEquals(lagu(activity, 0), Files.readAllBytes(Paths.get(file)));

        // 300 ms exceeds the 250 ms duration, so completion fires and the stop button hides again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, stop.getVisibility());
    }

    @Test
    public void tombolStopMenghentikanLagu() {
        ActivityUtama activity = MulaiAplikasi.buka();
        View stop = activity.findViewById(R.id.stop);
        ketuk(activity, 4);
        stop.performClick();
        assertEquals(State.END, pemutar.get(0).getState());
        assertEquals(View.GONE, stop.getVisibility());
    }

    @Test
    public void laguTanpaAssetTidakDiputar() {
        ActivityUtama activity = MulaiAplikasi.buka();
        // This first confirms getByte returns null for the missing name, so the tap below reaches
        // the null branch.
        assertNull(new DeskripsiAsset(activity, Konstan.keyDeskripsi).getByte("tidak ada.xml"));
        Konstan.LIST_KONTEN[4].setAudio("tidak ada.xml");
        try {
            ketuk(activity, 4);
        } finally {
            // LIST_KONTEN is static and shared across tests, so the asset name is restored even if
            // the tap throws.
            Konstan.LIST_KONTEN[4].setAudio("BTS  - Dynamite.xml");
        }
        // No player was created, which means the null check returned before playback.
        assertTrue(pemutar.isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.stop).getVisibility());
    }

    @Test
    public void setRingtoneKontak() throws Exception {
        ActivityUtama activity = MulaiAplikasi.buka();
        ListView listView = activity.findViewById(R.id.main_grid_view);
        listView.getAdapter().getView(4, null, listView).findViewById(R.id.set).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_kontak).performClick();
        // The dialog must have written the decrypted song to filePath.
        assertArrayEquals(lagu(activity, 4), Files.readAllBytes(Paths.get(SettingDialog.filePath)));

        IntentForResult pilih = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9000, pilih.requestCode);
        assertEquals(Intent.ACTION_PICK, pilih.intent.getAction());
        assertEquals(Contacts.CONTENT_URI, pilih.intent.getData());
        // Contact 7 resolves to a one-row cursor. The result must update that URI's
        // CUSTOM_RINGTONE to filePath and toast the contact's name.
        Uri kontak = Uri.withAppendedPath(Contacts.CONTENT_URI, "7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER));
        cursor.setResults(new Object[][]{{"7", "Jimin", "1"}});
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        resolver.setCursor(kontak, cursor);
        shadowOf(activity).receiveResult(pilih.intent, Activity.RESULT_OK, new Intent().setData(kontak));

        ShadowContentResolver.UpdateStatement update = resolver.getUpdateStatements().get(0);
        assertEquals(kontak, update.getUri());
        assertEquals(SettingDialog.filePath, update.getContentValues().getAsString(Contacts.CUSTOM_RINGTONE));
        assertEquals("Ringtone assigned to: Jimin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pilihKontakBatalAtauTidakDitemukan() {
        ActivityUtama activity = MulaiAplikasi.buka();
        Intent pilih = new Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI);
        activity.startActivityForResult(pilih, 9000);
        // A cancelled pick must show no toast.
        shadowOf(activity).receiveResult(pilih, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());

        activity.startActivityForResult(pilih, 9000);
        Uri kontak = Uri.withAppendedPath(Contacts.CONTENT_URI, "8");
        // An empty cursor means the contact is not found. Some toast must appear, and no update
        // may be made.
        shadowOf(activity.getContentResolver()).setCursor(kontak, new RoboCursor());
        shadowOf(activity).receiveResult(pilih, Activity.RESULT_OK, new Intent().setData(kontak));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertTrue(shadowOf(activity.getContentResolver()).getUpdateStatements().isEmpty());
    }
}
