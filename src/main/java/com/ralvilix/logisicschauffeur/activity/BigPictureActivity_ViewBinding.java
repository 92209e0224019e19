/*
 * Finds the MyImageView BigPictureActivity needs by id, stores it in the activity's field, and
 * nulls it on unbind. unbind can run only once.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.MyImageView;

public class BigPictureActivity_ViewBinding implements Unbinder {
  private BigPictureActivity target;

  @UiThread
  public BigPictureActivity_ViewBinding(BigPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPictureActivity_ViewBinding(BigPictureActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not a MyImageView.
    target.ivBigPicture = Utils.findRequiredViewAsType(source, R.id.iv_big_picture, "field 'ivBigPicture'", MyImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPictureActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigPicture = null;
  }
}
