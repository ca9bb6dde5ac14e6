/*
 * Shows a tappable list of ringtones, plays the one tapped, and can set a stored ringtone path as
 * the custom ringtone of a contact the user picks. onCreate creates the list and adapter, wires
 * the list and the stop button to this activity, and starts a LoadRingtonThread with this activity
 * as its ResultLoadListner. onResultLoad appends the delivered entries to the shared list. The
 * RingtonePlayer callbacks show the stop button when playback starts and hide it when it ends. A
 * banner slot holds an AdMob ad once it loads, or a StartApp banner if it fails.
 */
package com.Meltarel.LaguBTSDynamiteOffline;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.Meltarel.LaguBTSDynamiteOffline.helper.ListAdapter;
import com.Meltarel.LaguBTSDynamiteOffline.helper.LoadRingtonThread;
import com.Meltarel.LaguBTSDynamiteOffline.helper.ResultLoadListner;
import com.Meltarel.LaguBTSDynamiteOffline.helper.RingtoneDetails;
import com.Meltarel.LaguBTSDynamiteOffline.helper.RingtonePlayer;
import com.Meltarel.LaguBTSDynamiteOffline.helper.SettingDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtama extends AppCompatActivity implements ResultLoadListner, AdapterView.OnItemClickListener, RingtonePlayer.OnTaskCompleted, View.OnClickListener {

    final Context context = this;
    /**
     * Static, so every instance shares it; each onCreate replaces it with a new empty list. The
     * adapter wraps this same list, so entries added to it appear after notifyDataSetChanged.
     */
    public static List<RingtoneDetails> ringtons;

    private ListAdapter adapter;
    private ImageView stop;
    /**
     * Built once in onCreate and used for the single AdMob banner request.
     */
    private AdRequest requestIklan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        setContentView(R.layout.utama_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before setAdapter below, since the adapter field is null until this call
        // creates it around the new list.
        initialiseVariables();
        requestIklan = new AdRequest.Builder().build();

        final LinearLayout linearLayout = findViewById(R.id.banner_smart);
        // The AdView is built in code and only put into the layout in onAdLoaded, so until a load
        // result arrives the container keeps what the layout declares.
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner));
        adView.loadAd(requestIklan);

        adView.setAdListener(new AdListener(){

            @Override
            public void onAdFailedToLoad(int i) {
                // Fall back to the StartApp banner
                linearLayout.removeAllViews();
                linearLayout.addView(new Banner(getApplicationContext()));
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                //Hide startapp's banner
                linearLayout.removeAllViews();
                linearLayout.addView(adView);
                super.onAdLoaded();
            }
        });

        ListView listView = findViewById(R.id.main_grid_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        stop = findViewById(R.id.stop);
        stop.setOnClickListener(this);
        // "this" is passed as the listener, and loaded entries reach onResultLoad; the string
        // argument is passed to execute unchanged.
        LoadRingtonThread loadRingtonThread = new LoadRingtonThread(this);
        loadRingtonThread.execute("");
    }

    public void initialiseVariables() {
        ringtons = new ArrayList<>();
        adapter = new ListAdapter(this, ringtons);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the stop view is registered with this listener, so any click here stops playback
        // and hides the button straight away.
        RingtonePlayer.stopPlaying();
        stop.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is used directly as an index into ringtons, so the adapter must show
        // the list in its own order. A new player is built for each tap, with this activity
        // receiving its start and completion callbacks.
        RingtonePlayer ringtonePlayer = new RingtonePlayer(ringtons.get(position).getRingtoneid(), this);
        ringtonePlayer.startPlaying();
    }

    @Override
    public void onResultLoad(RingtoneDetails... result) {
        // The adapter is notified once per entry, so a batch of three entries causes three
        // refreshes of the list.
        for (RingtoneDetails ringtoneDetails : result) {
            ringtons.add(ringtoneDetails);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9000: contact picked for assigning the ringtone
        if (requestCode == 9000 && resultCode == RESULT_OK) {
            // Any failure in this block, such as a null intent, a cursor with no rows or a
            // rejected update, is caught below and its message is shown as a toast.
            try {
                Uri contactUri = data.getData();
                // The last path segment of the picked contact URI is stored as the raw contact id.
                // For example, a URI ending in /42 gives "42".
                String rawcontactid = contactUri.getLastPathSegment();
                String[] projection = {ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER};
                Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
                // Only the first row of the query is read; the contact's _ID from that row builds
                // the URI that the update below targets.
                cursor.moveToFirst();
                String contactid = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String nama = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                Uri contactIdUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactid);
                cursor.close();
                ContentValues values = new ContentValues();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawcontactid);
                // SettingDialog.filePath is a static field, so it must already hold the chosen
                // ringtone's path when the picker returns here.
                values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, SettingDialog.filePath);
                getContentResolver().update(contactIdUri, values, null, null);
                Toast.makeText(ActivityUtama.this, "Ringtone assigned to: " + nama, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(ActivityUtama.this, e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTaskCompleted() {
        // Called back by RingtonePlayer when playback ends; it mirrors onClick but leaves the
        // stopping to the player.
        stop.setVisibility(View.GONE);
    }

    @Override
    public void onTaskStart() {
        stop.setVisibility(View.VISIBLE);
    }

    //Listener ActionBar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up button is routed to onBackPressed, so it behaves exactly like the
        // system back key.
        if (id == android.R.id.home) {

            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
