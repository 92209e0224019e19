/*
 * Lets the user submit a price quote for one order. The order id arrives as an intent extra, and
 * the user picks truck heads and trailers on SelectCarActivity. The price, the description and the
 * comma-joined id lists then go to OrderPricePresenter. Each header row opens the picker with its
 * current ids. The returned list replaces headList or tailList, rebuilds the matching id string
 * and refreshes its list view. Tapping a row asks for confirmation before removing it, and the id
 * string is rebuilt again. Submit validates the list sizes but sends the strings, so each list and
 * its string must be kept in step.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.OrderPriceAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.CarManageFragmentModel;
import com.ralvilix.logisicschauffeur.presenter.OrderPricePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.OrderPricePresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.OrderPriceView;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;
import com.ralvilix.logisicschauffeur.widget.MyListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Serves as the view that OrderPricePresenterImp reports back to, and as the single click listener
 * for both header rows and the submit button.
 */
public class OrderPriceActivity extends BaseActivity implements OrderPriceView, View.OnClickListener {
    @BindView(R.id.ll_order_price_head)
    LinearLayout llHead;
    @BindView(R.id.ll_order_price_sweep)
    LinearLayout llSweep;
    @BindView(R.id.tv_order_price_text_quantity)
    TextView tvTextQuantity;
    @BindView(R.id.tv_order_price_submit)
    TextView tvSubmit;
    @BindView(R.id.lv_order_price_head)
    MyListView lvHead;
    @BindView(R.id.lv_order_price_sweep)
    MyListView lvSweep;
    @BindView(R.id.et_order_price_money)
    EditText etPrice;
    @BindView(R.id.et_order_price_describe)
    EditText etDescribe;
    /**
     * Overwritten in initData from the "id" extra; it becomes null if the launching intent lacks
     * that extra.
     */
    private String id = "";
    private OrderPricePresenter orderPricePresenter;
    /**
     * Both adapters are created on first use by headAdapter and tailAdapter and reused afterwards.
     */
    private OrderPriceAdapter headAdapter, tailAdapter;
    /**
     * Comma-separated ids of the chosen heads: ids 5 and 9 give "5,9". It is passed to
     * SelectCarActivity under "data" and sent on submit.
     */
    private String car_head_ids = "";
    private String car_sweep_ids = "";
    /**
     * Chosen head models shown in lvHead; submit requires this list to be non-empty and the same
     * size as tailList.
     */
    private List<CarManageFragmentModel> headList = new ArrayList<>();
    private List<CarManageFragmentModel> tailList = new ArrayList<>();

    /**
     * Starts the screen for one order, storing its id under the "id" extra that initData reads
     * back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OrderPriceActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_price);
        StatusBar statusBar = new StatusBar(this, "报价", true);
        statusBar.init();
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        orderPricePresenter = new OrderPricePresenterImp(this);
        llHead.setOnClickListener(this);
        llSweep.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Keeps the counter text current and limits the description to 300 characters.
        etDescribe.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置
            private final int charMaxNum = 300;//最大字符限制

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = etDescribe.getSelectionStart();
                editEnd = etDescribe.getSelectionEnd();
                // The counter reads like "120/300" after every edit.
                tvTextQuantity.setText(temp.length() + "/" + charMaxNum);
                // Past the limit, a toast warns. The text from one character before the selection
                // start to the selection end is removed and set again, which runs this watcher
                // once more.
                if (temp.length() > charMaxNum) {
                    SnackBarUtils.showToast(OrderPriceActivity.this, "你输入的字数已经超过了限制！");
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    etDescribe.setText(s);
                    etDescribe.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * On later calls only the list is handed to the existing adapter. The row click listener is
     * set on every call, so a tapped head row reaches deleteData with flag 0.
     */
    private void headAdapter() {
        if (headAdapter == null) {
            headAdapter = new OrderPriceAdapter(this);
            headAdapter.setData(headList);
            lvHead.setAdapter(headAdapter);
        } else {
            headAdapter.setData(headList);
        }
        lvHead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                deleteData(0, position);
            }
        });
    }

    /**
     * Same pattern as headAdapter for trailers, with tapped rows reaching deleteData with flag 1.
     */
    private void tailAdapter() {
        if (tailAdapter == null) {
            tailAdapter = new OrderPriceAdapter(this);
            tailAdapter.setData(tailList);
            lvSweep.setAdapter(tailAdapter);
        } else {
            tailAdapter.setData(tailList);
        }
        lvSweep.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                deleteData(1, position);
            }
        });
    }

    /**
     * Removes the row only after the dialog is confirmed; flag 0 selects headList and any other
     * value selects tailList.
     */
    private void deleteData(final int flag, final int position) {
        new ConfirmDialog(this, true, true).showTitle(false)
                .setMessageContent("是否确定删除？")
                .setConfirmButtonEvent(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (flag == 0) {
                            headList.remove(position);
                            car_head_ids = "";
                            // Rebuilds the id string by prefixing each id with a comma and then
                            // dropping the first character: ids 5 and 9 give ",5,9", then "5,9".
                            // An emptied list leaves the string empty.
                            if (headList.size() != 0) {
                                for (int c = 0; c < headList.size(); c++) {
                                    car_head_ids += "," + headList.get(c).getId();
                                }
                                car_head_ids = car_head_ids.substring(1);
                            }
                            headAdapter();
                        } else {
                            tailList.remove(position);
                            car_sweep_ids = "";
                            if (tailList.size() != 0) {
                                for (int s = 0; s < tailList.size(); s++) {
                                    car_sweep_ids += "," + tailList.get(s).getId();
                                }
                                car_sweep_ids = car_sweep_ids.substring(1);
                            }
                            tailAdapter();
                        }
                    }
                }).show();
    }

    /**
     * Called once the quote upload succeeds; shows a toast and closes the screen.
     */
    @Override
    public void saveOrderDriverSuccess() {
        SnackBarUtils.showToast(this, "上传报价成功");
        finish();
    }

    @Override
    public void onClick(View view) {
        // One intent serves both rows. "select" is "0" with request code 111 for heads and "1"
        // with request code 222 for trailers, and "data" carries the current ids.
        Intent intent = new Intent(this, SelectCarActivity.class);
        switch (view.getId()) {
            case R.id.ll_order_price_head:
                intent.putExtra("select", "0");
                intent.putExtra("data", car_head_ids);
                startActivityForResult(intent, 111);
                break;
            case R.id.ll_order_price_sweep:
                intent.putExtra("select", "1");
                intent.putExtra("data", car_sweep_ids);
                startActivityForResult(intent, 222);
                break;
            case R.id.tv_order_price_submit:
                // The checks run in order: equal counts, then both non-empty, then a price. Once
                // the counts are equal, the second check only fires when both lists are empty.
                // When all pass, the presenter receives the user's app token, the order id, both
                // id strings, the price and the description.
                if (headList.size() != tailList.size()) {
                    SnackBarUtils.showToast(this, "选择的车头和车板数量不一致!");
                } else if (headList.size() == 0 || tailList.size() == 0) {
                    SnackBarUtils.showToast(this, "车头和车板数量不能为零!");
                } else if (TextUtils.isEmpty(etPrice.getText())) {
                    SnackBarUtils.showToast(this, "请输入价格!");
                } else {
                    orderPricePresenter.saveOrderDriver(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                            id, car_head_ids, car_sweep_ids, etPrice.getText().toString(), etDescribe.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is picked from the result code returned with the data, 111 for heads and 222
        // for trailers. Any other code, or a null intent, leaves both lists unchanged.
        switch (resultCode) {
            case 111:
                if (data != null) {
                    headList.clear();
                    // The "selectCar" extra is cast to a collection of CarManageFragmentModel and
                    // replaces the whole head list rather than adding to it.
                    headList.addAll((Collection<CarManageFragmentModel>) data.getSerializableExtra("selectCar"));
                    car_head_ids = "";
                    // Joins the ids the same way deleteData does: ids 3 and 7 give "3,7".
                    for (int c = 0; c < headList.size(); c++) {
                        car_head_ids += "," + headList.get(c).getId();
                    }
                    car_head_ids = car_head_ids.substring(1);
                    headAdapter();
                }
                break;
            case 222:
                if (data != null) {
                    tailList.clear();
                    // The returned trailers replace tailList entirely, and car_sweep_ids is
                    // rebuilt to match before the list view refreshes.
                    tailList.addAll((Collection<CarManageFragmentModel>) data.getSerializableExtra("selectCar"));
                    car_sweep_ids = "";
                    for (int s = 0; s < tailList.size(); s++) {
                        car_sweep_ids += "," + tailList.get(s).getId();
                    }
                    car_sweep_ids = car_sweep_ids.substring(1);
                    tailAdapter();
                }
                break;
        }
    }
}
