package com.solvenex.soft.eidmubarak.mAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenex.soft.eidmubarak.R;

/**
 * Holds the views of a card (my_apps) or of an other-apps item (my_apps_firebase); the views that
 * a layout lacks stay null.
 */
public class MyHolderPlay extends RecyclerView.ViewHolder {

    public TextView txt;
    public TextView txt_eid;
    public ImageView imageView;
    public View extFab_share;
    /** The card as a whole, which the share captures. */
    public View photo;

    public MyHolderPlay(View itemView) {
        super(itemView);
        txt = itemView.findViewById(R.id.txt);
        txt_eid = itemView.findViewById(R.id.txt_eid);
        imageView = itemView.findViewById(R.id.imageView);
        extFab_share = itemView.findViewById(R.id.extFab_share);
        photo = itemView.findViewById(R.id.photo);
    }
}
