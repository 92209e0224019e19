/*
 * Finds the four service entries by id in the given root view and assigns them to the fragment's
 * fields, then clears them again in unbind. The fragment may use these fields only between the
 * constructor and unbind.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class ServeFragment_ViewBinding implements Unbinder {
  private ServeFragment target;

  @UiThread
  public ServeFragment_ViewBinding(ServeFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately when the layout lacks that id or the view is not a
    // LinearLayout.
    target.llAllocation = Utils.findRequiredViewAsType(source, R.id.ll_serve_allocation, "field 'llAllocation'", LinearLayout.class);
    target.llBreakTheLaw = Utils.findRequiredViewAsType(source, R.id.ll_serve_break_the_law, "field 'llBreakTheLaw'", LinearLayout.class);
    target.llEscory = Utils.findRequiredViewAsType(source, R.id.ll_serve_escory, "field 'llEscory'", LinearLayout.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_serve_information, "field 'llInformation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind throw instead of clearing the fields
    // again.
    ServeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAllocation = null;
    target.llBreakTheLaw = null;
    target.llEscory = null;
    target.llInformation = null;
  }
}
