/*
 * Shows the user's bound bank cards in a popup that slides up from the bottom over the given
 * activity. The constructor does all the setup at once. It inflates the layout, sets size and
 * focus, dims the activity window, and wires outside-touch and dismiss handling before binding the
 * list. Tapping a card hands that card's model to the presenter and closes the popup. Tapping the
 * new-card row opens the add-card screen and closes it. The dismiss listener then restores the
 * window's full alpha.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.MoneyAddBankCardActivity;
import com.ralvilix.logisicschauffeur.adapter.BankCardPopupwindowAdapter;
import com.ralvilix.logisicschauffeur.model.MoneyBindingBankCardModel;

import java.util.List;

public class BankCardListPopupwindow extends PopupWindow {
    private List<MoneyBindingBankCardModel> list = null;
    private Activity activity;
    private View view;
    private MyListView lvPopupwindow;
    private BankCardPopupwindowAdapter adapter;
    private LinearLayout llNewCard;
    private BankCardListPresenter presenter;

    public BankCardListPopupwindow(Activity activity, List<MoneyBindingBankCardModel> list, BankCardListPresenter presenter) {
        this.activity = activity;
        this.list = list;
        this.presenter = presenter;
        initPopupwindow();
    }

    private void initPopupwindow() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.popupwindow_bank_card_list,null,false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is a fixed 800 pixels, not derived from the screen size, while the width
        // fills the parent.
        setHeight(800);
        // Being focusable lets the popup take key input, so Back closes it.
        setFocusable(true);
        setAnimationStyle(R.style.bottom_top_show);

        // The dimming happens here in the constructor, not when the popup is shown, so the
        // activity darkens to 0.6 as soon as this object is built.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);

        this.setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE is delivered to this view only because outside touches are
                // enabled just above.
                if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
                    dismiss();
                    return true;
                }

                return false;
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close path runs this listener: card tap, new-card tap and outside touch.
                // Each therefore brings the activity back to full opacity.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
                dismiss();
            }
        });


        initViews();
    }

    private void initViews() {
        lvPopupwindow = (MyListView) view.findViewById(R.id.lv_popupwindow_list);
        llNewCard = (LinearLayout) view.findViewById(R.id.ll_popupwindow_new_card);
        adapter();

        llNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoneyAddBankCardActivity.start(activity);
                dismiss();
            }
        });
    }

    /**
     * Creates the adapter on the first call and only swaps its data on later ones. The item
     * listener is set again on each call.
     */
    private void adapter() {
        if (adapter == null) {
            adapter = new BankCardPopupwindowAdapter(activity);
            adapter.setData(list);
            lvPopupwindow.setAdapter(adapter);
        }else{
            adapter.setData(list);
        }
        lvPopupwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes the same list the adapter was given, so the rows must stay
                // in that list's order.
                presenter.contract(list.get(position));
                dismiss();
            }
        });
    }

    /**
     * Receives the card the user picked, just before the popup closes.
     */
    public interface BankCardListPresenter {
        void contract(MoneyBindingBankCardModel model);
    }
}
