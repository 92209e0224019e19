/*
 * Lets the user take a photo or pick one from the gallery, compresses it, and returns it as a File
 * to the caller's callback along with a slot position. The helper serves either an Activity or a
 * BaseFragment: the constructor that was used decides which one launches intents, and the code
 * tests activity for null to choose. Calls must come in order: uploadPic shows the choice dialog
 * and prepares the temp file, the chosen action starts another activity, and the host must forward
 * its own onActivityResult here so the image reaches the UploadPic callback.
 */
package com.ralvilix.logisicschauffeur.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.widget.BottomOptionDialog;

import java.io.File;

/**
 * 相机拍照工具类
 */
public class UploadPicturesUtils {
    /**
     * The two request codes tell onActivityResult whether a reply came from the camera or from the
     * album.
     */
    private static final int CAMERA_REQUEST_CODE = 0x1;
    private static final int ALBUM_REQUEST_CODE = 0x2;
    private Activity activity;
    private BaseFragment fragment;
    private UploadPic uploadPic;
    /**
     * Target file for the camera. A new timestamped name is made on every uploadPic call, and
     * onActivityResult reads it back.
     */
    private File tempFile;
    private Uri uri;
    /**
     * Slot index given to uploadPic and passed back unchanged with the picked file.
     */
    private int picPosition = 0;

    public UploadPicturesUtils() {
    }

    public UploadPicturesUtils(Activity activity, UploadPic uploadPic) {
        this.activity = activity;
        this.uploadPic = uploadPic;
    }

    public UploadPicturesUtils(BaseFragment activity, UploadPic uploadPic) {
        this.fragment = activity;
        this.uploadPic = uploadPic;
    }

    public void uploadPic(int position) {
        picPosition = position;
        // The name is the current time in milliseconds, so calls made in different milliseconds
        // get different files under external storage.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath() + "/"
                + System.currentTimeMillis() + ".jpg");
        final BottomOptionDialog bottomOptionDialog;
        if (activity == null) {
            bottomOptionDialog = new BottomOptionDialog(fragment.getActivity());
            bottomOptionDialog.setOptionItems(new String[]{
                    fragment.getString(R.string.take_picture),
                    fragment.getString(R.string.choose_pic_from_mobile),
            });
        } else {
            bottomOptionDialog = new BottomOptionDialog(activity);
            bottomOptionDialog.setOptionItems(new String[]{
                    activity.getString(R.string.take_picture),
                    activity.getString(R.string.choose_pic_from_mobile),
            });
        }

        bottomOptionDialog.setOnOptionItemClickListener(new BottomOptionDialog.OnOptionItemClickListener() {
            @Override
            public void onOptionItemClick(String option, int position) {
                // Option 0 is the camera and option 1 is the album, matching the order of the
                // strings set above.
                switch (position) {
                    case 0:
                        openCamera();
                        bottomOptionDialog.dismiss();
                        break;
                    case 1:
                        takePic();
                        bottomOptionDialog.dismiss();
                        break;
                }
            }
        });
        bottomOptionDialog.show();
    }

    // 从相册选择
    private void takePic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        if (activity == null) {
            fragment.startActivityForResult(intent, ALBUM_REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, ALBUM_REQUEST_CODE);
        }
    }

    // 调用照相机
    private void openCamera() {
        // 指定调用相机拍照后照片的储存路径
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            if (activity == null) {
                uri = FileProvider.getUriForFile(fragment.getActivity(), "com.ralvilix.logisicschauffeur.fileprovider", tempFile);
            } else {
                uri = FileProvider.getUriForFile(this.activity, "com.ralvilix.logisicschauffeur.fileprovider", tempFile);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(tempFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (activity == null) {
            fragment.startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * 进行拍照取得的图片的处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // 调用相机拍照
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // On N and later the temp file's own path is compressed;
                    // BitmapUtil.compressImage returns a path, which is wrapped in a new File.
                    uploadPic.picFile(picPosition, new File(BitmapUtil.compressImage(String.valueOf(tempFile))));
                } else {
                    // Below N the URI is a file URI, and its encoded path is the same temp file
                    // path.
                    uploadPic.picFile(picPosition, new File(BitmapUtil.compressImage(uri.getEncodedPath())));
                }
                break;
            case ALBUM_REQUEST_CODE:
                // 直接从相册获取
                String realPathFromUri;
                if (activity == null) {
                    // The gallery returns a content URI in data, which is resolved to a filesystem
                    // path before compressing.
                    realPathFromUri = PhotoFromPhotoAlbum.getRealPathFromUri(fragment.getActivity(), data.getData());
                } else {
                    realPathFromUri = PhotoFromPhotoAlbum.getRealPathFromUri(activity, data.getData());
                }
                uploadPic.picFile(picPosition, new File(BitmapUtil.compressImage(realPathFromUri)));

                break;

        }
    }

    public interface UploadPic {
        void picFile(int picPosition, File tempFile);
    }
}
