/*
 * Shows a bottom popup holding a signature pad, dimming the host activity while it is open and
 * restoring it on dismiss. Clear wipes the pad and reapplies a white background, a black pen and a
 * stroke width of 5. Confirm saves the drawing to a fixed cache file and passes that path to the
 * presenter, or shows a toast if nothing was drawn or saving failed.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvilix.logisicschauffeur.R;

import java.io.IOException;

public class ContractPopupwindow extends PopupWindow {

    private View view;
    private Activity activity;
    /**
     * Receives the saved signature path; confirm calls it without a null check.
     */
    private TransmitDataPresenter presenter;
    /**
     * File in the app's cache dir (the app may not write /sdcard); each confirmed signature
     * overwrites the previous file here.
     */
    private String path;

    public ContractPopupwindow(Activity activity, TransmitDataPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        // The path is fixed at construction, so every popup built here writes the same file name.
        path = activity.getCacheDir() + "/qm.png";
        initPopupwindow();
    }

    private void initPopupwindow(){
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.popupwindow_contract, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is 900 raw pixels, not dp, so its visual size varies with screen density.
        setHeight(900);
        setFocusable(true);
        setAnimationStyle(R.style.bottom_top_show);

        //设置窗口背景半透明
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole activity window while the popup shows; the dismiss listener sets alpha
        // back to 1.
        params.alpha = 0.6f;
        activity.getWindow().setAttributes(params);

        setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch reported outside the content closes the popup, and returning true
                // consumes it.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams param = activity.getWindow().getAttributes();
                param.alpha = 1f;
                activity.getWindow().setAttributes(param);
                dismiss();
            }
        });
        initViews();
    }

    private void initViews() {
        TextView cleanButton = (TextView) view.findViewById(R.id.tv_popupwindow_clean);
        TextView confirmButton = (TextView) view.findViewById(R.id.tv_popupwindow_confirm);
        LinePathView viewLinepata = (LinePathView) view.findViewById(R.id.view_linepata_contract);
        viewLinepata.setBackColor(Color.WHITE);
        viewLinepata.setPaintWidth(5);
        viewLinepata.setPenColor(Color.BLACK);
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background, width and pen are set again after clear() to match the setup in
                // initViews().
                viewLinepata.clear();
                viewLinepata.setBackColor(Color.WHITE);
                viewLinepata.setPaintWidth(5);
                viewLinepata.setPenColor(Color.BLACK);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTouched() gates saving, so an empty pad gives a toast and leaves the popup
                // open.
                if (viewLinepata.getTouched()) {
                    try {
                        // Each confirm overwrites the same cache file and the presenter gets only
                        // its path, so the presenter should read the file before another confirm
                        // replaces it.
                        viewLinepata.save(path, true, 10);
                        presenter.contract(path);
                        dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On IOException the popup stays open and the presenter is not called, so
                        // the user can retry.
                        Toast.makeText(activity, "签名保存失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "您没有签名哦~", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public interface TransmitDataPresenter {
        /**
         * Receives the cache-file path of the saved signature.
         */
        void contract(String url);
    }
}
