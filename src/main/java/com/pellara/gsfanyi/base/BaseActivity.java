/*
 * Base class for plain QMUI activities. onCreate fills the context fields, plays the enter
 * transition, inflates the subclass layout, binds ButterKnife views, then calls initWidgets and
 * initData in that order. On API 23 and up it asks for dark status-bar icons and lets the layout
 * extend under the status bar. finish plays the matching exit animation, and showLoading and
 * dismissTipDialog manage one modal loading dialog, which onDestroy cancels.
 */
package com.pellara.gsfanyi.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import twychd.com.exarpflj.R;

/**
 * Activity 基类
 */

public abstract class BaseActivity extends QMUIActivity {

    protected Context context;
    protected Activity activity;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    // region 初始化页面
    // 设置布局
    protected abstract int getLayoutId();

    // 初始化其它控件
    protected void initWidgets() {
    }

    // 初始化数据
    protected abstract void initData();

    // 显示Dialog
    public void showLoading(String loadText) {
        // Closes any dialog already showing before its reference is overwritten, so repeated calls
        // don't stack dialogs.
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(loadText);
        tipDialog = builder.create();
        // Not cancelable, so the back key won't close it and the caller must call
        // dismissTipDialog.
        tipDialog.setCancelable(false);
        tipDialog.show();
    }

    // 取消Dialog
    public void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * 设置界面退出动画
     */
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Must follow setContentView because the bound views are looked up in the inflated layout;
        // initWidgets and initData run after it so they can use those views.
        ButterKnife.bind(this);
        initWidgets();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
