/*
 * Stand-in for the zxing camera scanner: the camera is a device, so the code is typed into a text
 * field (the scanner's reading) and 确定 returns it the way the scanner does.
 */
package com.ralvilix.logisicschauffeur.zxing.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

/**
 * 扫一扫: finishes with RESULT_OK, the code under "codedContent" and a bitmap under "codedBitmap".
 */
public class CaptureActivity extends BaseActivity {

    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        new StatusBar(this, "扫一扫", true).init();
        EditText etCode = findViewById(R.id.et_capture_code);
        findViewById(R.id.tv_capture_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No camera frame here, so the bitmap is a blank 1x1 image.
                setResult(RESULT_OK, new Intent()
                        .putExtra(DECODED_CONTENT_KEY, etCode.getText().toString())
                        .putExtra(DECODED_BITMAP_KEY, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
                finish();
            }
        });
    }
}
