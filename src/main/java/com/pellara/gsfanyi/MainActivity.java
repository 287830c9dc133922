/*
 * Builds the main screen: six fragments go into one FragmentAdapter on the ViewPager, and the
 * TabLayout is bound to that pager so taps and swipes stay in step. Each tab then gets its Chinese
 * title from TITLES by position.
 */
package com.pellara.gsfanyi;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellara.gsfanyi.adapter.FragmentAdapter;
import com.pellara.gsfanyi.base.BaseFragment;
import com.pellara.gsfanyi.base.BaseFragmentActivity;
import com.pellara.gsfanyi.fragment.HomeFragment;
import com.pellara.gsfanyi.fragment.SetFragment;
import com.pellara.gsfanyi.fragment.Tab2Fragment;
import com.pellara.gsfanyi.fragment.Tab3Fragment;
import com.pellara.gsfanyi.fragment.TransTextFragment;
import com.pellara.gsfanyi.fragment.WordFragment;

import java.util.ArrayList;
import java.util.Arrays;

import twychd.com.exarpflj.R;

/**
 * The start: six tabs in one pager, switched by the tab bar below it.
 */
public class MainActivity extends BaseFragmentActivity {
    /**
     * Index i names the fragment at index i of the list in initData, so the two must keep the same
     * order and length.
     */
    private static final String[] TITLES = {"首页", "名句", "作者", "诗词", "翻译", "设置"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        ArrayList<BaseFragment> fragments = new ArrayList<>(Arrays.asList(new HomeFragment(), new Tab2Fragment(),
                new Tab3Fragment(), new WordFragment(), new TransTextFragment(), new SetFragment()));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set after setupWithViewPager, which rebuilds the tabs from the adapter; with
        // fewer pages than titles, getTabAt returns null here.
        for (int i = 0; i < TITLES.length; i++) {
            tabLayout.getTabAt(i).setText(TITLES[i]);
        }
    }
}
