/*
 * ListAdapter turns the loaded RingtoneDetails into baris_lagu rows. Each row's set button carries
 * the item bound at that moment, and that item's index later picks the asset SettingDialog writes.
 */
package com.Meltarel.LaguBTSDynamiteOffline.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.Meltarel.LaguBTSDynamiteOffline.R;

import java.util.List;

/**
 * Shows each song's title in list order, with a button that opens SettingDialog for that song.
 */
public class ListAdapter extends ArrayAdapter<RingtoneDetails> {

    public ListAdapter(Context context, List<RingtoneDetails> ringtons) {
        super(context, R.layout.baris_lagu, ringtons);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated. A recycled row keeps its views, and both of them
        // are rebound below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.baris_lagu, parent, false);
        }
        final RingtoneDetails ringtoneDetails = getItem(position);
        ((TextView) convertView.findViewById(R.id.judul)).setText(ringtoneDetails.getJudul());
        // The listener is replaced on every bind, so a recycled row opens the dialog for its
        // current item rather than the one it showed before.
        convertView.findViewById(R.id.set).setOnClickListener(view -> new SettingDialog(getContext(), ringtoneDetails).show());
        return convertView;
    }
}
