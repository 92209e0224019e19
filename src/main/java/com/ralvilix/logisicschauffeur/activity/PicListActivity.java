/*
 * Lists one stage's photos and uploads new ones. onCreate reads the type and transport id, titles
 * the screen from TITLES and loads the list through the presenter. getPicSuccess fills the adapter
 * and shows either the list or the empty view. The add button starts UploadPicturesUtils, and
 * picFile uploads the file it is handed. upPicSuccess then reloads the list.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.PicListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.PicListModel;
import com.ralvilix.logisicschauffeur.presenter.PicListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.PicListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.UploadPicturesUtils;
import com.ralvilix.logisicschauffeur.view.PicListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.io.File;
import java.util.List;

/**
 * Photos of one progress stage of a transport (type "0" 发货, "1" 回单, "2" 快递, "3" 提货), with
 * an upload button. A tap on a photo opens it full size (PicListAdapter).
 */
public class PicListActivity extends BaseActivity implements View.OnClickListener, UploadPicturesUtils.UploadPic, PicListView {

    /**
     * Indexed by the parsed type: "1" gives the title 回单照片. A type outside "0".."3", non-numeric
     * or missing throws in onCreate.
     */
    private static final String[] TITLES = {"发货", "回单", "快递", "提货"};

    @BindView(R.id.lv_pic_list)
    ListView lvPic;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.tv_pic_list_add)
    TextView tvAdd;
    private PicListAdapter adapter;
    private PicListPresenter picListPresenter;
    private UploadPicturesUtils uploadPicturesUtils = new UploadPicturesUtils(this, this);
    /**
     * type and transportId come from the intent and are sent with every fetch and upload.
     */
    private String type;
    private String transportId;

    /**
     * status is the transport state from getFromState; it is carried as an extra only.
     */
    public static void start(Context context, String type, String transportId, String status) {
        Intent starter = new Intent(context, PicListActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("transportId", transportId);
        starter.putExtra("status", status);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_list);
        type = getIntent().getStringExtra("type");
        transportId = getIntent().getStringExtra("transportId");
        new StatusBar(this, TITLES[Integer.parseInt(type)] + "照片", true).init();
        ButterKnife.bind(this);
        tvAdd.setOnClickListener(this);
        adapter = new PicListAdapter(this);
        lvPic.setAdapter(adapter);
        // The presenter must exist before getPic, and later before picFile, since both use it.
        picListPresenter = new PicListPresenterImp(this);
        getPic();
    }

    /**
     * The presenter's parameters are positional: token, transport id, type.
     */
    private void getPic() {
        picListPresenter.getPic(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), transportId, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the upload helper, so a cancelled pick is dropped here.
        if (resultCode == RESULT_OK) {
            uploadPicturesUtils.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // The add button is the only view given this listener, so no id check is needed.
        uploadPicturesUtils.uploadPic(0);
    }

    @Override
    public void picFile(int picPosition, File file) {
        // A null file uploads nothing.
        if (file != null) {
            picListPresenter.upPic(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), file, transportId, type);
        }
    }

    @Override
    public void getPicSuccess(List<PicListModel> list) {
        // A null list leaves the adapter and both views as they were.
        if (list == null) {
            return;
        }
        adapter.setData(list);
        // Exactly one of the list and the empty view shows; an empty list gives the empty view.
        lvPic.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        llNone.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void upPicSuccess() {
        // The list is fetched again from the server rather than edited locally, so the new photo
        // appears in the server's order.
        getPic();
    }
}
