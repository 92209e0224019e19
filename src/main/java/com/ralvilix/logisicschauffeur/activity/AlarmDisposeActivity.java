/*
 * Shows one alarm's handling state and lets the user submit a handling description of up to 300
 * characters. start passes the alarm id as the "id" extra; onCreate sets the layout and title bar,
 * binds views, then initData reads the id and asks the presenter for details. The presenter
 * answers through getDetailListSuccess, which fills the handled-info block or hides it, and
 * through saveHandlingSuccess, which shows a toast and closes the screen. The input frame and
 * submit button are hidden when the user's company type is "2" or the alarm is already handled.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.AlarmDisposeModel;
import com.ralvilix.logisicschauffeur.presenter.AlarmDisposePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.AlarmDisposePresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.AlarmDisposeView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

public class AlarmDisposeActivity extends BaseActivity implements AlarmDisposeView {

    @BindView(R.id.ll_alarm_dispose)
    LinearLayout llAlarmDispose;
    @BindView(R.id.tv_alarm_dispose_status)
    TextView tvStatus;
    @BindView(R.id.tv_alarm_dispose_person)
    TextView tvPerson;
    @BindView(R.id.tv_alarm_dispose_time)
    TextView tvTime;
    @BindView(R.id.tv_alarm_dispose_describe)
    TextView tvDescribe;
    @BindView(R.id.et_alarm_dispose)
    EditText etAlarmText;
    @BindView(R.id.tv_alarm_dispose_text_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_alarm_dispose_submit)
    TextView tvSubmit;
    @BindView(R.id.fl_adapter_alarm_dispose)
    FrameLayout flAlarmDispose;//处理

    private AlarmDisposePresenter alarmDisposePresenter;
    /**
     * Read from the "id" intent extra in initData and sent with both the detail request and the
     * save request.
     */
    private String id;    //告警Id

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AlarmDisposeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_dispose);
        StatusBar statusBar = new StatusBar(this, "告警处理", true);
        statusBar.init();
        // Binding must come after setContentView so the ids resolve, and before initData, which
        // changes visibility of bound views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        alarmDisposePresenter = new AlarmDisposePresenterImp(this);
        alarmDisposePresenter.getDetailList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);
        // Users of company type "2" only view the alarm: both the input frame and the submit
        // button are hidden, whatever the detail answer says.
        if (LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type().equals("2")) {
            flAlarmDispose.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        }
        setClick();
    }

    private void setClick() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; text made only of spaces is sent as
                // is.
                if (etAlarmText.getText().toString().equals("")) {
                    SnackBarUtils.showToast(AlarmDisposeActivity.this, "处理描述不能为空！");
                } else {
                    alarmDisposePresenter.saveHandling(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id,
                            etAlarmText.getText().toString());//提交接口
                }
            }
        });

        etAlarmText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;
            int maxLength = 300;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text reference given before the change; afterTextChanged reads its
                // length for both the counter and the limit check.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = etAlarmText.getSelectionStart();
                editEnd = etAlarmText.getSelectionEnd();
                // The counter shows the current length against the limit, for example "12/300".
                tvQuantity.setText(temp.length() + "/" + maxLength);
                if (temp.length() > maxLength) {
                    SnackBarUtils.showToast(AlarmDisposeActivity.this, "你输入的字数已经超过了限制！");
                    // Removes from one position before the cursor up to the selection end; when
                    // the cursor sits after a just-typed 301st character, that character is the
                    // one removed.
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    etAlarmText.setText(s);
                    etAlarmText.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    public void getDetailListSuccess(String handle, List<AlarmDisposeModel> AlarmList) {
        // A null list leaves the screen unchanged. Only the status "已处理" fills the handled block
        // from the first record's account, update time and suggestion and hides the input; any
        // other status hides the handled block instead.
        if (AlarmList != null) {
            if (handle.equals("已处理")) {
                flAlarmDispose.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                tvStatus.setText("处理状态：" + handle);
                tvPerson.setText("处理人：" + AlarmList.get(0).getAccount());
                tvTime.setText("处理时间：" + AlarmList.get(0).getUpdate_time());
                tvDescribe.setText("处理意见：" + AlarmList.get(0).getSuggestion());

            } else {
                llAlarmDispose.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void saveHandlingSuccess() {
        SnackBarUtils.showToast(AlarmDisposeActivity.this, "提交成功！");
        finish();
    }
}
