/*
 * Base class for QMUI fragment-hosting activities. onCreate makes the status bar either
 * translucent or light-mode depending on isImmersiveEnabled, plays the enter transition, calls
 * beforeSetContent, sets the subclass layout, binds ButterKnife views and then calls initData.
 * onActivityResult sends request code 0x401 to the onSystemPermissionReturn hook. onDestroy
 * unregisters the activity from the default EventBus when a subclass registered it, then cancels
 * any dialogs still held.
 */
package com.pellara.gsfanyi.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import twychd.com.exarpflj.R;

/**
 * FragmentActivity 基类
 */

public abstract class BaseFragmentActivity extends QMUIFragmentActivity  {


    // 对话框
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    // region 初始化页面
    // 设置布局
    protected abstract int getLayoutId();
    // 是否沉浸式状态栏
    protected boolean isImmersiveEnabled() {
        // Defaults to a translucent status bar; a subclass returns false to get light-mode
        // status-bar icons instead.
        return true;
    }
    // 设置布局前预操作
    protected void beforeSetContent(){}
    // 初始化数据
    protected void initData(){}
    // endregion

    /**
     * 设置界面退出动画
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersiveEnabled()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        // Runs before the layout is set, for work that must happen before inflation.
        beforeSetContent();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code gets only the default handling from super.
        if (requestCode == 0x401) {
            onSystemPermissionReturn();
        }
    }

    @Override
    protected void onDestroy() {

        // The isRegistered check lets activities that never registered with EventBus pass through
        // without calling unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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

    // region 权限申请
    protected void onSystemPermissionReturn() {
        // The default only prints a line; subclasses override this to react after returning from
        // the system screen.
        System.out.println("BaseFragmentActivity-turnSystemPermissionBack");
    }
    // endregion

}
