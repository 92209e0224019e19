/*
 * Opens the platform DatePickerDialog with a given theme, title and starting date, and passes the
 * result to an OnDatePickerListener. The dialog counts months from 0 while callers use 1 to 12, so
 * the month is lowered by one on the way in and raised by one on the way out. Passing 3 opens
 * March, and picking March returns 3.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

/**
 * Shows the platform date picker; months go in and come out as 1 to 12.
 */
public class DatePickerView {
    public static final int THEME_HOLO_DARK = AlertDialog.THEME_HOLO_DARK;

    public static void showDatePickerDialog(Activity activity, int theme, String title, int year, int month, int day,
                                            final OnDatePickerListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                listener.onConfirm(year, month + 1, dayOfMonth);
            }
        }, year, month - 1, day);
        dialog.setTitle(title);
        // The negative button cancels the dialog, so it also ends up here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                listener.onCancel();
            }
        });
        dialog.show();
    }

    public interface OnDatePickerListener {
        void onConfirm(int year, int month, int day);

        void onCancel();
    }
}
