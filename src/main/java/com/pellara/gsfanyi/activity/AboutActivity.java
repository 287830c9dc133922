/*
 * Shows the app name and the installed versionName under a top bar whose back button closes the
 * screen.
 */
package com.pellara.gsfanyi.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.pellara.gsfanyi.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import twychd.com.exarpflj.R;

/**
 * 关于：应用名称与版本
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("关于");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // Stays empty if the package lookup fails, so the text then ends in "版本 " with no number.
        String version = "";
        try {
            // Flags 0 asks only for the basic PackageInfo.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView tvAbout = findViewById(R.id.tvAbout);
        tvAbout.setText(getString(R.string.app_name) + "\n版本 " + version);
    }
}
