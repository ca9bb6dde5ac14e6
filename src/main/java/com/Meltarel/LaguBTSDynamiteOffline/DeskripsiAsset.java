/*
 * Reads a file from the app's assets under audio/ and decrypts it with AES, using a key given as a
 * Base64 string to the constructor. getByte returns the decrypted bytes. It is synchronized, so
 * calls on the same instance run one at a time.
 */
package com.Meltarel.LaguBTSDynamiteOffline;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DeskripsiAsset {

    private Context context;
    private String key = "";

    public DeskripsiAsset(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public synchronized byte[] getByte(String namaFile) {
        byte[] decodedBytes = null ;

        // The key is Base64-decoded again on every call. Its decoded length must be a valid AES
        // key size, or init below throws InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES");

        try {
            InputStream inputStream = context.getAssets().open("audio/" + namaFile);
            int sizeIs = inputStream.available();
            byte[] bufferData = new byte[sizeIs];
            inputStream.read(bufferData);
            inputStream.close();
            // The plain "AES" transformation uses the provider's default mode and padding, so each
            // asset must have been encrypted with that same transformation and key.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            decodedBytes = cipher.doFinal(bufferData);
        } catch (NoSuchAlgorithmException | IllegalBlockSizeException | InvalidKeyException | IOException | BadPaddingException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        // The result is null whenever one of the caught exceptions occurs, so callers must check
        // for null before using it.
        return decodedBytes ;
    }
}
