/*
 * SettingDialog decrypts the chosen song through DeskripsiAsset and saves it under its title. The
 * static filePath is how the later picker result finds the file. Playback's cache file is never
 * touched.
 */
package com.Meltarel.LaguBTSDynamiteOffline.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.Meltarel.LaguBTSDynamiteOffline.DeskripsiAsset;
import com.Meltarel.LaguBTSDynamiteOffline.Konstan;
import com.Meltarel.LaguBTSDynamiteOffline.KontenModel;
import com.Meltarel.LaguBTSDynamiteOffline.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Offers to set one song as a contact's ringtone: writes the decrypted song to the ringtones
 * folder, keeps its path in filePath and starts the contact picker (request code 9000), whose
 * result ActivityUtama handles.
 */
public class SettingDialog extends Dialog {

    /**
     * filePath is set only after a successful write and keeps its last value otherwise. Each later
     * dialog overwrites it.
     */
    public static String filePath;

    public SettingDialog(final Context context, final RingtoneDetails ringtoneDetails) {
        super(context);
        setTitle(ringtoneDetails.getJudul());
        setContentView(R.layout.setting_dialog);
        findViewById(R.id.set_kontak).setOnClickListener(view -> {
            KontenModel konten = Konstan.LIST_KONTEN[ringtoneDetails.getRingtoneid()];
            try {
                byte[] lagu = new DeskripsiAsset(context, Konstan.keyDeskripsi).getByte(konten.getAudio());
                // The file is named after the song title, so writing the same song again replaces
                // the earlier file.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), konten.getJudul());
                FileOutputStream outputStream = new FileOutputStream(file);
                outputStream.write(lagu);
                outputStream.close();
                filePath = file.getAbsolutePath();
                // The dialog is dismissed before the picker starts.
                dismiss();
                ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 9000);
            } catch (Exception e) {
                // On any exception the toast shows its message, filePath is left unchanged and no
                // picker is started.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        });
    }
}
