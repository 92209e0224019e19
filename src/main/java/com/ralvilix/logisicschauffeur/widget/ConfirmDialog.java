/*
 * Builds a modal confirmation dialog with a title, a message and up to two buttons, sized from
 * dimension resources over a transparent window background. The setters only record text,
 * listeners and button choices in fields and return the dialog for chaining. show() then copies
 * that state into the views through initState(), so values set after show() appear only at the
 * next show(). Each button first dismisses the dialog and then calls its listener, passing 1 for
 * confirm and 0 for cancel. By default neither the back key nor an outside touch closes it.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvilix.logisicschauffeur.R;

/**
 * 规范的 Dialog 封装。包含头部文字、中间内容以及两个对应按钮。
 * <p>
 * <p>无需 add 到布局中，只需在 new 后调用 show() 方法展示即可<p>默认关闭手机返回按钮，点击屏幕外部也不会消失。
 */
public class ConfirmDialog extends Dialog {

    /**
     * initState() picks among these backgrounds: the cancel and confirm pair when both buttons
     * show, and the single-button one when only one shows.
     */
    private static int BG_BTN_CANCLE = R.drawable.bg_dialog_btn_cancle;
    private static int BG_BTN_CONFIRM = R.drawable.bg_dialog_btn_confirm;
    private static int BG_BTN_ONE = R.drawable.bg_dialog_btn_one;

    TextView tvDialogTitle;
    TextView tvDialogContent;
    Button btnDialogCancle;
    Button btnDialogConfirm;
    /**
     * These empty strings hold only until the constructor loads the default title, confirm and
     * cancel text from string resources; the message stays empty unless a setter fills it.
     */
    String mTitleStr = "";
    String mMsgContent = "";
    String mConfirmStr = "";
    String mCancelStr = "";
    /**
     * Either listener may stay null, in which case its button only dismisses the dialog.
     */
    DialogInterface.OnClickListener mCancelListener;
    DialogInterface.OnClickListener mConfirmListener;
    /**
     * These flags are read only in initState(), so changing them takes effect at the next show().
     */
    private boolean isShowCancle;
    private boolean isShowConfirm;

    /**
     * Chooses between the text colour and dialog_confirm_content_color for the message, applied in
     * initState().
     */
    private boolean showBlackMsgContent;

    /**
     * 创建一个新的对象，点击屏幕或者返回键都不会消失，如需点击或返回键消失，可调用 {@link #canTouchOutside(boolean)} 方法
     *
     * @param isShowCancle  是否显示取消按钮
     * @param isShowConfirm 是否显示确定按钮
     */
    public ConfirmDialog(@NonNull Context context, boolean isShowCancle, boolean isShowConfirm) {
        // Uses a Holo dialog theme without an action bar, so the visible title comes only from the
        // layout's own title view.
        super(context, android.R.style.Theme_Holo_Dialog_NoActionBar);
        this.isShowCancle = isShowCancle;
        this.isShowConfirm = isShowConfirm;

        // The layout is inflated without a parent, so the window params set below, not the layout
        // root, fix the dialog size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null, false);
        this.setContentView(view);

        tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        tvDialogContent = view.findViewById(R.id.tv_dialog_content);
        btnDialogCancle = view.findViewById(R.id.btn_dialog_cancle);
        btnDialogConfirm = view.findViewById(R.id.btn_dialog_confirm);

        // Dims what is behind to half brightness, takes the fixed width and height from the dp_250
        // and dp_144 dimensions, and clears the theme's window background so only the layout
        // draws.
        Window window = getWindow();
        window.setDimAmount(0.5f);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = view.getResources().getDimensionPixelSize(R.dimen.dp_250);
        params.height = view.getResources().getDimensionPixelSize(R.dimen.dp_144);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mTitleStr = context.getResources().getString(R.string.dialog_title);
        mConfirmStr = context.getResources().getString(R.string.confirm);
        mCancelStr = context.getResources().getString(R.string.cancle);

        // Blocks the back key; canTouchOutside(true) relaxes this.
        setCancelable(false);

        // The click handlers read the listener fields at click time, so a later
        // setConfirmButtonEvent or setCancleButtonEvent call still takes effect.
        initEvent();

    }


    /**
     * Shows both buttons.
     */
    public ConfirmDialog(@NonNull Context context) {
        this(context, true, true);
    }

    private void initEvent() {
        btnDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed; the which argument 1 marks confirm.
                ConfirmDialog.this.dismiss();
                if (null != mConfirmListener) {
                    mConfirmListener.onClick(ConfirmDialog.this, 1);
                }
            }
        });

        btnDialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss();
                if (null != mCancelListener) {
                    // The value 0 marks cancel, so one listener can serve both buttons by checking
                    // which.
                    mCancelListener.onClick(ConfirmDialog.this, 0);
                }
            }
        });
    }

    /**
     * 设置点击屏幕或返回键是否能取消 Dialog，默认都不可以
     *
     * @param touchOutside ture：能。false：不能。
     */
    public ConfirmDialog canTouchOutside(boolean touchOutside) {
        // In the platform Dialog, setCanceledOnTouchOutside(true) also turns cancelable on, which
        // is why the back key then works too; passing false does not turn cancelable back off.
        setCanceledOnTouchOutside(touchOutside);
        return this;
    }

    /**
     * 设置确认信息内容是否是黑色字体
     *
     * @param showBlackMsgContent true 设置为黑色字体。 false 为默认颜色。
     */
    public ConfirmDialog showBlackMsgContent(boolean showBlackMsgContent) {
        this.showBlackMsgContent = showBlackMsgContent;
        return this;
    }

    /**
     * The title and message overloads each write one shared field, so whichever call runs last
     * before show() wins; the resource forms resolve the string immediately.
     */
    public ConfirmDialog setDialogTitle(int titleResId) {
        this.mTitleStr = getContext().getResources().getString(titleResId);
        return this;
    }

    public ConfirmDialog setDialogTitle(@Nullable String title) {
        this.mTitleStr = title;

        return this;
    }

    public ConfirmDialog setMessageContent(String massage) {
        this.mMsgContent = massage;

        return this;
    }

    public ConfirmDialog setMessageContent(int messageResId) {
        this.mMsgContent = getContext().getResources().getString(messageResId);
        return this;
    }

    /**
     * 只显示确定按钮
     */
    public ConfirmDialog onlyShowBtnConfirm() {
        // This overrides the flags from the constructor; when combined with onlyShowBtnCancle, the
        // last of the two calls decides.
        isShowConfirm = true;
        isShowCancle = false;
        return this;
    }

    /**
     * 只显示取消按钮
     */
    public ConfirmDialog onlyShowBtnCancle() {
        isShowConfirm = false;
        isShowCancle = true;
        return this;
    }

    /**
     * 设置是否显示头标题
     */
    public ConfirmDialog showTitle(boolean isShowTitle) {
        // Unlike the other setters, this changes the view at once rather than at show(), and
        // initState() never resets it.
        tvDialogTitle.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Passing a null listener keeps the button but makes it only dismiss.
     */
    public ConfirmDialog setConfirmButton(String confirmButtonStr, DialogInterface.OnClickListener confirmListener) {
        this.mConfirmStr = confirmButtonStr;
        this.mConfirmListener = confirmListener;

        return this;
    }

    public ConfirmDialog setConfirmButtonEvent(DialogInterface.OnClickListener confirmListener) {
        this.mConfirmListener = confirmListener;

        return this;
    }

    public ConfirmDialog setCancleButton(String cancleButtonStr, DialogInterface.OnClickListener cancleListener) {
        this.mCancelStr = cancleButtonStr;
        this.mCancelListener = cancleListener;

        return this;
    }

    public ConfirmDialog setCancleButtonEvent(DialogInterface.OnClickListener cancelListener) {
        this.mCancelListener = cancelListener;

        return this;
    }

    @Override
    public void show() {
        // This must run before super.show() so the views hold the current fields when the window
        // first appears.
        initState();
        super.show();
    }

    private void initState() {
        // For example, new ConfirmDialog(ctx).onlyShowBtnConfirm() sets confirm true and cancel
        // false, so this branch gives confirm the single-button background and hides cancel.
        if (isShowConfirm && !isShowCancle) {
            //只显示确定
            btnDialogConfirm.setBackgroundResource(BG_BTN_ONE);
            btnDialogCancle.setVisibility(View.GONE);
            btnDialogConfirm.setVisibility(View.VISIBLE);
        } else if (!isShowConfirm && isShowCancle) {
            //只显示取消
            btnDialogCancle.setBackgroundResource(BG_BTN_ONE);
            btnDialogConfirm.setVisibility(View.GONE);
            btnDialogCancle.setVisibility(View.VISIBLE);
        } else if (isShowCancle && isShowConfirm) {
            //显示取消和确定
            btnDialogConfirm.setBackgroundResource(BG_BTN_CONFIRM);
            btnDialogCancle.setBackgroundResource(BG_BTN_CANCLE);
            btnDialogCancle.setVisibility(View.VISIBLE);
            btnDialogConfirm.setVisibility(View.VISIBLE);
        } else {
            // With both flags false there is no button; unless canTouchOutside(true) was called,
            // the dialog then closes only through dismiss() or cancel() from code.
            btnDialogCancle.setVisibility(View.GONE);
            btnDialogConfirm.setVisibility(View.GONE);
        }

        tvDialogTitle.setText(mTitleStr);
        tvDialogContent.setText(mMsgContent);
        btnDialogConfirm.setText(mConfirmStr);
        btnDialogCancle.setText(mCancelStr);
        // The colour is reapplied at every show(), so toggling showBlackMsgContent between shows
        // switches it.
        tvDialogContent.setTextColor(showBlackMsgContent ? getContext().getResources().getColor(R.color.text) : getContext().getResources().getColor(R.color.dialog_confirm_content_color));

    }
}
