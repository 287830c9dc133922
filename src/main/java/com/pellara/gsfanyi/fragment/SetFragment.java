/*
 * Shows the settings screen: a feed ad and three rows for about, feedback and a personalized-ad
 * switch. SetFragment_ViewBinding fills the fields and sends clicks on the three rows to
 * viewClick. initData sets the switch icon from AdSdkHelper.isAdNoticeOpen. viewClick flips both
 * the icon and the stored setting.
 */
package com.pellara.gsfanyi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellara.gsfanyi.helper.translate.TranslateApi;
import com.pellara.gsfanyi.helper.translate.TranslateCallback;
import com.pellara.gsfanyi.activity.AboutActivity;
import com.pellara.gsfanyi.activity.FeedbackActivity;
import com.pellara.gsfanyi.ad.AdFragment;
import com.pellara.gsfanyi.ad.AdSdkHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import twychd.com.exarpflj.R;

public class SetFragment extends AdFragment {

    /**
     * SetFragment_ViewBinding sets these fields and its unbind sets them back to null, so they can
     * be used only between those two calls.
     */
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initData() {
        //根据是否打开个性化广告设置相应图片
        if (AdSdkHelper.isAdNoticeOpen()) {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
        }
        TranslateApi.translate(this, "", "", "", new TranslateCallback() {
            @Override
            public void onSuccess(String result) {
            }
        });
        showFeedAd(flFeed);
    }

    @OnClick({R.id.qib_advice, R.id.qib_about, R.id.qib_personalized_ad})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_about:
                //跳转关于页面
                startActivity(new Intent(activity, AboutActivity.class));
                return;
            case R.id.qib_advice:
                //跳转反馈页面
                startActivity(new Intent(activity, FeedbackActivity.class));
                return;
            case R.id.qib_personalized_ad:
                //设置个性化广告开关
                boolean isOpen = false;
                if (AdSdkHelper.isAdNoticeOpen()) {
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
                } else {
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
                    isOpen = true;
                }
                AdSdkHelper.setAdNoticeOpen(isOpen);
                return;
            // Other ids do nothing; the binding sends only the three ids listed in @OnClick here.
            default:
        }
    }
}
