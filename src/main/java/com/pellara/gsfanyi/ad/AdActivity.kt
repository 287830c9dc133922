package com.pellara.gsfanyi.ad

import android.widget.FrameLayout
import com.pellara.gsfanyi.base.BaseActivity
import twychd.com.exarpflj.R

/**
 * Base of the detail screens: a screen names its layout and fills its views in initView, and may
 * show a banner above and below its content.
 */
abstract class AdActivity : BaseActivity() {

    protected abstract val layoutRes: Int

    protected abstract fun initView()

    override fun getLayoutId(): Int = layoutRes

    override fun initData() = initView()

    fun showAds(top: FrameLayout, bottom: FrameLayout) {
        AdSdkHelper.loadExpressAd(this, R.string.ad_banner_code_id, top)
        AdSdkHelper.loadExpressAd(this, R.string.ad_banner_code_id, bottom)
    }
}
