/*
 * Shows short top-bar messages styled by a Prompt type, and shows toasts through a single cached
 * Toast.
 */
package com.ralvilix.logisicschauffeur.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvilix.logisicschauffeur.R;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

public class SnackBarUtils {
    /**
     * One Toast is reused for every call, so a new message replaces the text of the one showing
     * instead of queueing behind it.
     */
    private static Toast toast;

    public static void showShort(View root, String msg, Prompt prompt) {
        show(root, msg, TSnackbar.LENGTH_SHORT, prompt);
    }

    private static void show(View root, String msg, int length, Prompt prompt) {
        // 0: appearance direction of the snackbar
        TSnackbar snackbar = TSnackbar.make(root, msg, length,
                0);
        snackbar.setPromptThemBackground(prompt);
        // The message TextView is found by the library's own id, so it can be centered and cleared
        // of compound drawables before the bar is shown.
        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setGravity(Gravity.CENTER);
        tv.setCompoundDrawables(null, null, null, null);
        snackbar.show();
    }

    public static void showToast(Context context, String msg) {
        // The application context of the first caller is kept with the cached Toast.
        if (toast == null) {
             toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();

    }
    /**
     * Same reuse as the String overload; here msg is a string resource id.
     */
    public static void showToast(Context context, int msg) {
         if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }
         toast.setText(msg);
         toast.show();

    }
}
