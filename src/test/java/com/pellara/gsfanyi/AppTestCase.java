/*
 * Base for the Robolectric tests that drive the app from the outside. startApp launches whatever
 * activity the manifest names as launcher, openTab selects a tab by title, tapItem clicks a list
 * row, and follow takes the intent an activity just sent and builds the activity it names. Each
 * step ends with idle, so queued main-thread work has finished before the test reads the screen
 * with text, find or latestDialogShows.
 */
package com.pellara.gsfanyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.function.Predicate;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import twychd.com.exarpflj.R;

/**
 * Starts the app as a person would (the manifest's launcher activity) and follows what it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Context appContext() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        // Runs the work queued on the main looper, so posted clicks, callbacks and fragment
        // transactions finish before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher activity that the manifest names. */
    protected static Activity startApp() throws ClassNotFoundException {
        Intent launch = appContext().getPackageManager().getLaunchIntentForPackage(appContext().getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        return activity;
    }

    /** Starts the app, taps the tab with this title and returns the fragment the pager shows. */
    protected static Fragment openTab(Activity main, String title) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Selects every tab whose text matches; an unknown title selects nothing, and the title
        // check below then fails.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        idle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(title, tabs.getTabAt(pager.getCurrentItem()).getText().toString());
        // The adapter is asked for the item at the current page, and the check below requires that
        // fragment to already have a view.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertNotNull(fragment.getView());
        return fragment;
    }

    /** The activity that the given one started last, checked by class, and started itself. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Consumes the recorded intent, so a second call returns the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    protected static void tapItem(RecyclerView list, int position) {
        // An exact 1080 by 4000 pixel measure and layout make the RecyclerView create and bind its
        // rows. Without it no view holder exists and the lookup returns null, as it also does for
        // a position that does not fit in 4000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the latest dialog (a tip or a list) shows this text. */
    protected static boolean latestDialogShows(String expected) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // contentEquals compares characters, so styled text such as a Spanned still matches.
        return dialog != null && dialog.isShowing()
                && find(dialog.getWindow().getDecorView(), TextView.class, view -> expected.contentEquals(view.getText())) != null;
    }

    /** The first view under root, itself included, of this type that matches. */
    protected static <T extends View> T find(View root, Class<T> type, Predicate<T> matches) {
        // Depth-first: the root is tested before its children, and children are tested in index
        // order.
        if (type.isInstance(root) && matches.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
