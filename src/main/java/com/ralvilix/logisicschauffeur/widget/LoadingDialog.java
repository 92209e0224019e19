/*
 * Shows a modal loading dialog with an icon, a progress spinner and a message on a transparent
 * window dimmed to 0.2 that does not close on outside taps; each setter returns the dialog so
 * calls can be chained before or after show.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvilix.logisicschauffeur.R;

public class LoadingDialog extends Dialog {

    ImageView imgLoadingIcon;
    ProgressBar pbLoading;
    TextView tvLoadingMsg;

    public LoadingDialog(@NonNull Context context) {
        // The Holo no-action-bar dialog theme is used, with the layout inflated without a parent.
        super(context, android.R.style.Theme_Holo_Dialog_NoActionBar);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        imgLoadingIcon = rootView.findViewById(R.id.img_loading_icon);
        pbLoading = rootView.findViewById(R.id.pb_loading);
        tvLoadingMsg = rootView.findViewById(R.id.tv_loading_msg);

        setContentView(rootView);
        Window window = getWindow();
        if (null != window) {
            window.setDimAmount(0.2f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog setLoadingMsg(String msg) {
        this.tvLoadingMsg.setText(msg);
        return this;
    }

    public LoadingDialog setLoadingMsg(int msgId) {
        this.tvLoadingMsg.setText(msgId);
        return this;
    }

    /**
     * error and success make the same visibility change and leave the icon image alone, so both
     * show whatever image the layout gives the icon.
     */
    public LoadingDialog error() {
        this.pbLoading.setVisibility(View.INVISIBLE);
        this.imgLoadingIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public LoadingDialog success() {
        this.pbLoading.setVisibility(View.INVISIBLE);
        this.imgLoadingIcon.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Swaps back to the spinner and hides the icon.
     */
    public LoadingDialog loading() {
        this.pbLoading.setVisibility(View.VISIBLE);
        this.imgLoadingIcon.setVisibility(View.INVISIBLE);
        return this;
    }
}
