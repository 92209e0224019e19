/*
 * Enables a TextView button only while every EditText given to it holds text, and reports the same
 * result to one static listener. A textChangeListener wraps the button, and addAllEditText
 * attaches one shared TextWatcher to each field. After each edit, check scans all fields and sets
 * the button's enabled state. The listener is static, so every instance reports to whichever
 * listener was set last. Nothing is checked when fields are added, so the button keeps its state
 * until the first edit.
 */
package com.ralvilix.logisicschauffeur.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables a button only while all of its input fields hold text.
 */
public class WorksSizeCheckUtil {
    /**
     * One listener for the whole app: the screen that set it last gets the callbacks.
     */
    private static IEditTextChangeListener mChangeListener;

    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public static class textChangeListener {
        private TextView button;
        private EditText[] editTexts;

        public textChangeListener(TextView button) {
            this.button = button;
        }

        /**
         * A later call replaces the array, and watchers added earlier then check the new fields.
         */
        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    check();
                }
            };
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(watcher);
            }
            return this;
        }

        private void check() {
            boolean allFilled = true;
            // With no fields, allFilled stays true and the button is enabled.
            for (EditText editText : editTexts) {
                if (TextUtils.isEmpty(editText.getText())) {
                    allFilled = false;
                    break;
                }
            }
            button.setEnabled(allFilled);
            if (mChangeListener != null) {
                mChangeListener.textChange(allFilled);
            }
        }
    }

    public interface IEditTextChangeListener {
        void textChange(boolean isHasContent);
    }
}
