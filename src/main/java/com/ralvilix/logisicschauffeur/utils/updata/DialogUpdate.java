package com.ralvilix.logisicschauffeur.utils.updata;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;

/**
 * Offers a newer version: the update button opens the download address in a browser. When the
 * installed version is below mark_low the update is forced and the dialog cannot be closed.
 */
public class DialogUpdate extends DialogFragment implements View.OnClickListener {
    private UpdateModel model;
    private boolean force;

    public static DialogUpdate newInstance(UpdateModel model, int versionCode) {
        DialogUpdate dialog = new DialogUpdate();
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        args.putInt("versionCode", versionCode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        model = (UpdateModel) getArguments().getSerializable("model");
        force = model.getMark_low() > getArguments().getInt("versionCode");
        setCancelable(!force);
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        ((TextView) view.findViewById(R.id.tv_dialog_update_desc)).setText(model.getDesc());
        view.findViewById(R.id.tv_dialog_update_confirm).setOnClickListener(this);
        View cancel = view.findViewById(R.id.tv_dialog_update_cancel);
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(this);
        return view;
    }

    /**
     * The main screens ask for the version when they open, so the reply may come after the screen
     * has saved its state; the dialog is then added all the same and shows when the screen is back.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_update_confirm) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getDown())));
        }
        if (!force) {
            dismiss();
        }
    }
}
