/*
 * Shows the single image whose path or URL comes in the "img" extra. The image is loaded into a
 * MyImageView, and the view's callback closes the screen.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.widget.MyImageView;

/**
 * @描述：用来查看大图
 */
public class BigPictureActivity extends BaseActivity implements MyImageView.PersonalActionUpListener {
    @BindView(R.id.iv_big_picture)
    MyImageView ivBigPicture;
    private String img;


    /**
     * @param context 上下文
     * @param img     传入需要显示的大图
     */
    public static void start(Context context, String img) {
        Intent intent = new Intent(context, BigPictureActivity.class)
                .putExtra("img", img);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_picture);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        img = getIntent().getStringExtra("img");
        // The close callback is registered even when no image is given, so the user can still
        // leave an empty screen.
        ivBigPicture.setListener(this);
        // A missing extra leaves the view without an image.
        if (img != null) {
            ImageUtils.loadImg(this, img, ivBigPicture);
        }
    }


    @Override
    public void personalCallBack() {
        // Called by MyImageView through PersonalActionUpListener; it ends the screen.
        finish();
    }
}
