/*
 * Collects a search term and hands it to whichever screen is listening. start() passes a hint that
 * the empty field shows. Pressing the keyboard's search action posts the typed text as a
 * SearchBean on the default EventBus and closes the screen. An empty term shows a toast and keeps
 * the screen open. Only subscribers that are registered at the moment of the post receive the
 * term, because it is sent as a normal, non-sticky event.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.bean.SearchBean;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.widget.StatusBarSearch;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.et_title_search)
    EditText etSearch;

    /**
     * Holds the last submitted text. It is set only when the search action fires.
     */
    private String editText = "";
    private String hint = "";

    public static void start(Context context, String hint) {
        context.startActivity(new Intent(context, SearchActivity.class)
                .putExtra("hint", hint));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        StatusBarSearch statusBarSearch = new StatusBarSearch(this);
        statusBarSearch.init();
        initData();
    }

    private void initData() {
        // getStringExtra returns null when the activity was started without a hint.
        hint = getIntent().getStringExtra("hint");
        etSearch.setHint(hint);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Other actions return false so that the
                // editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editText = etSearch.getText().toString();
                    if (TextUtils.isEmpty(editText)) {
                        SnackBarUtils.showToast(SearchActivity.this, "搜索内容不能为空！");
                    } else {
                        InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the soft keyboard using the window token of the view that
                        // currently has focus.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        SearchBean searchBean = new SearchBean();
                        searchBean.setSearch(editText);
                        // The term is posted before finish(), so subscribers receive it as this
                        // screen closes. Returning true marks the search action as consumed.
                        EventBus.getDefault().post(searchBean);
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
