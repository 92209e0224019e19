package com.trycatch.mysnackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;

/**
 * Stand-in for TSnackbar: show() lays a text bar (id R.id.snackbar_text) over the top of the
 * window's content for the given time, so the text can be read from the view tree.
 */
public class TSnackbar {

    /** Milliseconds the bar stays. */
    public static final int LENGTH_SHORT = 1500;

    private final ViewGroup parent;
    private final TextView view;
    private final int duration;

    private TSnackbar(View anchor, String text, int duration) {
        parent = anchor.getRootView().findViewById(android.R.id.content);
        view = new TextView(anchor.getContext());
        view.setId(R.id.snackbar_text);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        this.duration = duration;
    }

    /** appearDirection is ignored: the bar always shows at the top. */
    public static TSnackbar make(View view, String text, int duration, int appearDirection) {
        return new TSnackbar(view, text, duration);
    }

    public void setPromptThemBackground(Prompt prompt) {
        view.setBackgroundColor(prompt.color);
    }

    public View getView() {
        return view;
    }

    public void show() {
        // A view outside any window has nowhere to show the bar.
        if (parent == null) {
            return;
        }
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(view);
            }
        }, duration);
    }
}
