/*
 * Screen where a driver supplies four photos (ID front, ID back, driving licence and portrait) and
 * submits them together. Once the view exists it creates an upload presenter and a driver-data
 * presenter and asks the latter for user data with the current token. getPictureDataSuccess fills
 * in stored photo URLs, wires the taps and, for type "0", makes the screen read-only. A tap on a
 * photo starts UploadPicturesUtils with a slot index from 0 to 3; the result flows back through
 * picFile to the upload presenter, and uploadPicSuccess stores the returned URL in the matching
 * field. Submit sends all four URLs only when none is empty.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.DirverBasicModel;
import com.ralvilix.logisicschauffeur.model.DirverPapersModel;
import com.ralvilix.logisicschauffeur.model.DirverPictureModel;
import com.ralvilix.logisicschauffeur.presenter.DirverDataPresenter;
import com.ralvilix.logisicschauffeur.presenter.UploadPicPrisenter;
import com.ralvilix.logisicschauffeur.presenter.imp.DirverDataPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.UploadPicPresenterImp;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.utils.UploadPicturesUtils;
import com.ralvilix.logisicschauffeur.view.DirverDataView;
import com.ralvilix.logisicschauffeur.view.UploadPicView;

import java.io.File;

public class DataPapersPictureFragment extends BaseFragment implements DirverDataView, UploadPicturesUtils.UploadPic,UploadPicView,View.OnClickListener {
    private View view;
    @BindView(R.id.iv_picture_idcard_up)
    ImageView ivIdcardUp;
    @BindView(R.id.iv_picture_idcard_down)
    ImageView ivIdcardDown;
    @BindView(R.id.iv_picture_driving_licence)
    ImageView ivDrivingLicence;
    @BindView(R.id.iv_picture_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_picture_submit)
    TextView tvSubmit;
    private DirverDataPresenter dirverDataPresenter;
    /**
     * Built at field initialization with this fragment as both arguments, so picked files come
     * back through picFile, the UploadPic callback below.
     */
    private UploadPicturesUtils uploadPicturesUtils = new UploadPicturesUtils(this,this);
    /**
     * The four URL fields start empty and are filled either from stored data in
     * getPictureDataSuccess or from an upload result in uploadPicSuccess. The submit check treats
     * an empty value as a photo not yet supplied.
     */
    private String idCardUp="";
    private String idCardDown="";
    private String drivingLicence="";
    private String photo="";
    private UploadPicPrisenter uploadPicPrisenter;

    public static DataPapersPictureFragment newInstance() {
        Bundle args = new Bundle();
        DataPapersPictureFragment frag = new DataPapersPictureFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_data_papers_picture, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only RESULT_OK results are forwarded, so a cancelled or failed pick is dropped here
            // and never reaches UploadPicturesUtils.
            if(resultCode == Activity.RESULT_OK){
                uploadPicturesUtils.onActivityResult(requestCode, resultCode, data);
            }
    }

    private void initView(){
        // The presenters take this fragment as their view, so their results arrive in the
        // callbacks below. The data request uses the token held by the application object.
        uploadPicPrisenter = new UploadPicPresenterImp(this);
        dirverDataPresenter = new DirverDataPresenterImp(this);
        dirverDataPresenter.getUserInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    /**
     * This screen acts on none of these four DirverDataView callbacks; only the picture results
     * further down change its state.
     */
    @Override
    public void dirverBasicSuccess() {

    }

    @Override
    public void getBasicDataSuccess(DirverBasicModel basicModel) {

    }

    @Override
    public void dirverPapersSuccess() {

    }

    @Override
    public void getPapersDataSuccess(DirverPapersModel papersModel) {

    }

    @Override
    public void onClick(View view) {
        // The slot indexes are fixed: 0 is the ID front, 1 the ID back, 2 the driving licence and
        // 3 the portrait. uploadPicSuccess uses the same numbering to decide which view and field
        // receive the returned URL.
        switch (view.getId()){
            case R.id.iv_picture_idcard_up:
                //上传身份证正面
                uploadPicturesUtils.uploadPic(0);
                break;
            case R.id.iv_picture_idcard_down:
                //上传身份证反面
                uploadPicturesUtils.uploadPic(1);
                break;
            case R.id.iv_picture_driving_licence:
                //上传驾驶证照片
                uploadPicturesUtils.uploadPic(2);
                break;
            case R.id.iv_picture_photo:
                //上传免冠照
                uploadPicturesUtils.uploadPic(3);
                break;
            case R.id.tv_picture_submit:
                //提交
                if(TextUtils.isEmpty(idCardUp)){
                    SnackBarUtils.showToast(getContext(),"请您上传身份证正面照！");
                    return;
                }if(TextUtils.isEmpty(idCardDown)){
                    SnackBarUtils.showToast(getContext(),"请您上传身份证反面照！");
                    return;
                }if(TextUtils.isEmpty(drivingLicence)){
                    SnackBarUtils.showToast(getContext(),"请您上传驾驶证照片！");
                    return;
                }if(TextUtils.isEmpty(photo)){
                    SnackBarUtils.showToast(getContext(),"请您上传免冠照！");
                    return;
                }
                dirverDataPresenter.dirverAuthInfoPicture(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "2",idCardUp,idCardDown,drivingLicence,photo);
                break;
                default:
                    break;
        }
    }

    @Override
    public void getPictureDataSuccess(DirverPictureModel pictureModel) {
        // Listeners are attached only in this callback, so taps on the photos and on submit do
        // nothing until the picture data has arrived.
        ivIdcardUp.setOnClickListener(this);
        ivIdcardDown.setOnClickListener(this);
        ivDrivingLicence.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Type "0" makes the screen read-only: submit is hidden and the four photos are disabled.
        // Any other type shows submit and leaves the photos' enabled state unchanged.
        if(pictureModel.getType().equals("0")){
            tvSubmit.setVisibility(View.GONE);
            ivIdcardUp.setEnabled(false);
            ivIdcardDown.setEnabled(false);
            ivDrivingLicence.setEnabled(false);
            ivPhoto.setEnabled(false);
        }else {
            tvSubmit.setVisibility(View.VISIBLE);
        }
        // A stored URL fills both the view and the field, so a photo already on record counts as
        // supplied when submit is checked and does not have to be uploaded again.
        if (!TextUtils.isEmpty(pictureModel.getIdentity_photo_up())) {
            idCardUp = pictureModel.getIdentity_photo_up();
            ImageUtils.loadImg(getContext(), pictureModel.getIdentity_photo_up(), ivIdcardUp);
        }
        if (!TextUtils.isEmpty(pictureModel.getIdentity_photo_down())) {
            idCardDown = pictureModel.getIdentity_photo_down();
            ImageUtils.loadImg(getContext(), pictureModel.getIdentity_photo_down(), ivIdcardDown);
        }
        if (!TextUtils.isEmpty(pictureModel.getDriverslicense_photo())) {
            drivingLicence = pictureModel.getDriverslicense_photo();
            ImageUtils.loadImg(getContext(), pictureModel.getDriverslicense_photo(), ivDrivingLicence);
        }
        if (!TextUtils.isEmpty(pictureModel.getPortrait())) {
            photo = pictureModel.getPortrait();
            ImageUtils.loadImg(getContext(), pictureModel.getPortrait(), ivPhoto);
        }
    }

    @Override
    public void dirverPictureSuccess() {
        // Shows a confirmation and then closes the host activity, which ends the flow after a
        // successful submission.
        SnackBarUtils.showToast(getContext(),"提交成功");
        getActivity().finish();
    }

    //选择图片
    @Override
    public void picFile(int type, File file) {
        // A null file is skipped. Otherwise the slot index passes through unchanged and goes to
        // the upload presenter together with the file and the token.
        if(file!=null)
            uploadPicPrisenter.uploadPic(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),type,file);
    }

    @Override
    public void uploadPicSuccess(int type, String imgUrl) {
        // Each case shows the uploaded image and records its URL for the submit check. A type
        // outside 0 to 3 matches no case and is ignored.
        switch (type){
            case 0:
                //上传身份证正面
                ImageUtils.loadImg(getContext(),imgUrl,ivIdcardUp);
                idCardUp = imgUrl;
                break;
            case 1:
                //上传身份证反面
                ImageUtils.loadImg(getContext(),imgUrl,ivIdcardDown);
                idCardDown = imgUrl;
                break;
            case 2:
                //上传驾驶证照片
                ImageUtils.loadImg(getContext(),imgUrl,ivDrivingLicence);
                drivingLicence = imgUrl;
                break;
            case 3:
                //上传免冠照
                ImageUtils.loadImg(getContext(),imgUrl,ivPhoto);
                photo = imgUrl;
                break;
        }
    }
}
