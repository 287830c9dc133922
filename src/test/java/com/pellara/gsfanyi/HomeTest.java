/*
 * Drives the 首页 tab the way a user would and checks where each action leads. It covers a tap on
 * the wenyan list, the search box with empty and real input, and the 唐诗三百 button down to a poem's
 * detail tabs. Most expected values come from PellaraDatabase itself, so the tests follow the
 * bundled data.
 */
package com.pellara.gsfanyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pellara.gsfanyi.activity.PellaraDetailActivity;
import com.pellara.gsfanyi.activity.PellaraListActivity;
import com.pellara.gsfanyi.activity.SearchActivity;
import com.pellara.gsfanyi.activity.WywDetailActivity;
import com.pellara.gsfanyi.adapter.HomeAdapter;
import com.pellara.gsfanyi.adapter.ZiliaoAdapter;
import com.pellara.gsfanyi.entity.PellaraEntity;
import com.pellara.gsfanyi.helper.PellaraDatabase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import twychd.com.exarpflj.R;

public class HomeTest extends AppTestCase {

    @Test
    public void wenyanTapOpensItsDetail() throws Exception {
        Activity main = startApp();
        View home = openTab(main, "首页").getView();
        RecyclerView list = home.findViewById(R.id.list);
        // Fixed at 70, so this breaks when the bundled data or the choice of rows on the home tab
        // changes.
        assertEquals(70, list.getAdapter().getItemCount());
        // Position 0 of the home list must be the row at index 10 of queryWenyanList, so the list
        // starts ten rows into that query; the detail must show that row's title and yiwen.
        PellaraEntity eleventh = PellaraDatabase.queryWenyanList().get(10);
        tapItem(list, 0);
        WywDetailActivity detail = follow(main, WywDetailActivity.class);
        assertEquals(eleventh.getTitle(), text(detail.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(eleventh.getYiwen(), text(detail.getWindow().getDecorView(), R.id.changeContent));
    }

    @Test
    public void emptySearchIsRefusedByButtonAndEnterKey() throws Exception {
        Activity main = startApp();
        View home = openTab(main, "首页").getView();
        home.findViewById(R.id.pellara_search_btn).performClick();
        idle();
        assertEquals("未输入古诗词名字", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion passes only if the Enter key shows its own toast, not the
        // button's.
        ShadowToast.reset();
        EditText box = home.findViewById(R.id.pellara_seach_txt_2);
        // Only a key-down Enter is sent, so the box must act on ACTION_DOWN.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals("未输入古诗词名字", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may start a screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void searchListsTheMatchesAndOpensOne() throws Exception {
        Activity main = startApp();
        View home = openTab(main, "首页").getView();
        ((EditText) home.findViewById(R.id.pellara_seach_txt_2)).setText("歌");
        home.findViewById(R.id.pellara_search_btn).performClick();
        idle();
        SearchActivity search = follow(main, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.list);
        ZiliaoAdapter adapter = (ZiliaoAdapter) list.getAdapter();
        assertTrue(adapter.getItemCount() > 0);
        for (PellaraEntity entity : adapter.getData()) {
            assertTrue(entity.getTitle().contains("歌"));
        }
        // The screen must show every match, not a subset, so its count equals the query's for 歌.
        assertEquals(PellaraDatabase.searchPellaraByTitle("歌").size(), adapter.getItemCount());
        tapItem(list, 0);
        PellaraDetailActivity detail = follow(search, PellaraDetailActivity.class);
        assertEquals(adapter.getItem(0).getTitle(), text(detail.getWindow().getDecorView(), R.id.tvTitle));
    }

    @Test
    public void tangshiListOpensAPoemWhoseTabsShowTranslationNotesAndAppreciation() throws Exception {
        Activity main = startApp();
        openTab(main, "首页").getView().findViewById(R.id.btn_tangshi).performClick();
        idle();
        PellaraListActivity listScreen = follow(main, PellaraListActivity.class);
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) listScreen.findViewById(R.id.list)).getAdapter();
        // Equal counts show that the button opens the list for type 唐诗三百.
        assertEquals(PellaraDatabase.queryPellaraByType("唐诗三百").size(), adapter.getItemCount());
        int blank = -1;
        // Keeps the last index whose 赏析 is empty; -1 means none was found.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getShangxi().isEmpty()) {
                blank = i;
            }
        }
        assertTrue("a 唐诗三百 poem has an empty 赏析", blank >= 0);
        // This row must lie within the 4000 pixels that tapItem lays out, or it has no view
        // holder.
        tapItem(listScreen.findViewById(R.id.list), blank);
        PellaraDetailActivity detail = follow(listScreen, PellaraDetailActivity.class);
        PellaraEntity poem = adapter.getItem(blank);
        View root = detail.getWindow().getDecorView();
        // The detail opens on yiwen; the radios then swap the one changeContent view among the
        // three texts.
        assertEquals(poem.getYiwen(), text(root, R.id.changeContent));
        ((RadioButton) root.findViewById(R.id.radio2)).setChecked(true);
        assertEquals(poem.getZhushi(), text(root, R.id.changeContent));
        ((RadioButton) root.findViewById(R.id.radio3)).setChecked(true);
        // An empty shangxi is shown as 无 rather than as a blank view.
        assertEquals("无", text(root, R.id.changeContent));
        ((RadioButton) root.findViewById(R.id.radio1)).setChecked(true);
        assertEquals(poem.getYiwen(), text(root, R.id.changeContent));
    }
}
