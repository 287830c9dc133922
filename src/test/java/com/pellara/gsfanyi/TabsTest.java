/*
 * Robolectric tests that open each content tab, tap the first row of its list and follow the
 * activity that starts. Each check compares what the screen shows with a PellaraDatabase query
 * made in the test. The author test also checks that a dynasty radio button moves the ViewPager,
 * and that the page's fragment lists that dynasty's authors, each of which leads to their works.
 * The poem test reads the HTML last loaded into the detail WebView to check the image widths and
 * where the content was cut.
 */
package com.pellara.gsfanyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellara.gsfanyi.activity.JuziDetailActivity;
import com.pellara.gsfanyi.activity.ZixunDetailActivity;
import com.pellara.gsfanyi.activity.ZuopinActivity;
import com.pellara.gsfanyi.activity.ZuozheActivity;
import com.pellara.gsfanyi.entity.JuziEntity;
import com.pellara.gsfanyi.entity.ZuozheEntity;
import com.pellara.gsfanyi.fragment.ZuozheFragment;
import com.pellara.gsfanyi.helper.PellaraDatabase;

import org.junit.Test;

import twychd.com.exarpflj.R;

public class TabsTest extends AppTestCase {

    /** The tap goes through refreshData: the ad stand-in has no interstitial, and onPostReady opens. */
    @Test
    public void juziTapOpensItsDetailWithEmptyAdContainers() throws Exception {
        Activity main = startApp();
        RecyclerView list = openTab(main, "名句").getView().findViewById(R.id.list);
        // The expected row is read straight from the database, so the test works with whatever
        // data is bundled, provided the list shows rows in query order.
        JuziEntity first = PellaraDatabase.queryJuziList().get(0);
        tapItem(list, 0);
        JuziDetailActivity detail = follow(main, JuziDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals(first.getTitle(), text(root, R.id.tvTitle));
        assertEquals(first.getLaizi(), text(root, R.id.chaodai));
        // Both ad containers must stay empty because TTAdNative here answers every load through
        // onError, so no ad view is ever added.
        assertEquals(0, ((FrameLayout) root.findViewById(R.id.adContainerTop)).getChildCount());
        assertEquals(0, ((FrameLayout) root.findViewById(R.id.adContainerBottom)).getChildCount());
    }

    @Test
    public void dynastyButtonMovesThePagerAndAnAuthorOpensHisWorks() throws Exception {
        Activity main = startApp();
        Fragment tab3 = openTab(main, "作者");
        ((RadioButton) tab3.getView().findViewById(R.id.radio6)).setChecked(true);
        idle();
        ViewPager pager = tab3.getView().findViewById(R.id.viewPager);
        // Checking radio6 must select page index 5, which is the page whose fragment is built for
        // 唐代 below.
        assertEquals(5, pager.getCurrentItem());
        // The fragment is reached through the adapter because ViewPager gives no direct access to
        // its pages, and its view must already exist for the list lookup below.
        ZuozheFragment tang = (ZuozheFragment) pager.getAdapter().instantiateItem(pager, 5);
        assertEquals("唐代", tang.getArguments().getString("chaodai"));
        RecyclerView authors = tang.getView().findViewById(R.id.list);
        assertEquals(PellaraDatabase.queryZuozheByDynasty("唐代").size(), authors.getAdapter().getItemCount());
        tapItem(authors, 0);
        ZuozheActivity author = follow(main, ZuozheActivity.class);
        // The author arrives as a Serializable extra named entity, and only its sysId is compared
        // with the first 唐代 row.
        ZuozheEntity entity = (ZuozheEntity) author.getIntent().getSerializableExtra("entity");
        assertEquals(PellaraDatabase.queryZuozheByDynasty("唐代").get(0).getSysId(), entity.getSysId());
        RecyclerView works = author.findViewById(R.id.list);
        assertEquals(PellaraDatabase.queryZuopinByParent(entity.getSysId()).size(), works.getAdapter().getItemCount());
        // Equal counts of zero would pass the check above, but tapItem(works, 0) needs at least
        // one row.
        assertTrue(works.getAdapter().getItemCount() > 0);
        tapItem(works, 0);
        ZuopinActivity work = follow(author, ZuopinActivity.class);
        assertEquals(PellaraDatabase.queryZuopinByParent(entity.getSysId()).get(0).getTitle(),
                text(work.getWindow().getDecorView(), R.id.tvTitle));
    }

    @Test
    public void shiciTapOpensTheContentCutAfterTheMarkerWithFittedImages() throws Exception {
        Activity main = startApp();
        RecyclerView list = openTab(main, "诗词").getView().findViewById(R.id.rv);
        tapItem(list, 0);
        ZixunDetailActivity detail = follow(main, ZixunDetailActivity.class);
        assertEquals(PellaraDatabase.queryShiciList().get(0).getTitle(), detail.getIntent().getStringExtra("title"));
        WebView webView = detail.findViewById(R.id.webview);
        // This is the HTML the activity passed to loadDataWithBaseURL, so the checks see the
        // content after the activity rewrote it.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("width=\"100%\""));
        // The content must stop before 本诗常考: 考生参考 has to remain, while neither 本诗常考 nor the later
        // 扩展阅读 may appear.
        assertTrue(html.contains("考生参考"));
        assertFalse(html.contains("本诗常考"));
        assertFalse(html.contains("扩展阅读"));
    }
}
