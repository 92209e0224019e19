/*
 * Attaches the nine views of a quote row (name, amount, both plates, remark, the consent and
 * contact buttons, the row container and the portrait) to the holder's fields, and clears them on
 * unbind.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class CheckOfferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckOfferAdapter.ViewHolder target;

  @UiThread
  public CheckOfferAdapter$ViewHolder_ViewBinding(CheckOfferAdapter.ViewHolder target,
      View source) {
    // target lets unbind reach the holder and also records whether unbinding has already happened.
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at construction, so
    // the adapter_check_offer layout must provide all nine.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_check_offer_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_adapter_check_offer_money, "field 'tvMoney'", TextView.class);
    target.tvCarHead = Utils.findRequiredViewAsType(source, R.id.tv_adapter_check_offer_car_head, "field 'tvCarHead'", TextView.class);
    target.tvCarSweep = Utils.findRequiredViewAsType(source, R.id.tv_adapter_check_offer_car_sweep, "field 'tvCarSweep'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_adapter_check_offer_remark, "field 'tvRemark'", TextView.class);
    target.tvConsent = Utils.findRequiredViewAsType(source, R.id.tv_adapter_check_offer_consent, "field 'tvConsent'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_adapter_check_offer_contact, "field 'tvContact'", TextView.class);
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.ll_adapter_check_offer, "field 'llOffer'", LinearLayout.class);
    // The portrait must be the app's CircleImageView, not a plain ImageView, for this typed lookup
    // to pass.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_check_offer_head_portrait, "field 'ivPortrait'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOfferAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; a repeat throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvCarHead = null;
    target.tvCarSweep = null;
    target.tvRemark = null;
    target.tvConsent = null;
    target.tvContact = null;
    target.llOffer = null;
    target.ivPortrait = null;
  }
}
