/*
 * Checks that the main screen has six tabs titled 首页 to 设置 in order, and that tapping each one
 * shows the fragment of the matching class.
 */
package com.pellara.gsfanyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.pellara.gsfanyi.fragment.HomeFragment;
import com.pellara.gsfanyi.fragment.SetFragment;
import com.pellara.gsfanyi.fragment.Tab2Fragment;
import com.pellara.gsfanyi.fragment.Tab3Fragment;
import com.pellara.gsfanyi.fragment.TransTextFragment;
import com.pellara.gsfanyi.fragment.WordFragment;

import org.junit.Test;

import twychd.com.exarpflj.R;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startShowsSixTabsAndEachTabShowsItsFragment() throws Exception {
        Activity main = startApp();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        String[] titles = {"首页", "名句", "作者", "诗词", "翻译", "设置"};
        Class<?>[] fragments = {HomeFragment.class, Tab2Fragment.class, Tab3Fragment.class, WordFragment.class,
                TransTextFragment.class, SetFragment.class};
        // Checks the first page before any other tab has been picked.
        assertTrue(openTab(main, "首页") instanceof HomeFragment);
        // Walks from the last tab back to the first, so every select moves away from the tab shown
        // before and the pager must really change page.
        for (int i = titles.length - 1; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertTrue(titles[i], fragments[i].isInstance(openTab(main, titles[i])));
        }
    }
}
