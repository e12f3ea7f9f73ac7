/*
 * Robolectric tests that start the app through its launcher intent and check the pager's sections.
 * launch, page and rows are static helpers that SectionsTest also uses. launch resolves and sets
 * up the launcher activity, page switches the pager and returns that page's ListView, and rows
 * checks each row against the string resources and image ids.
 */
package com.jalvetia.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The activity is found by resolving the MAIN/LAUNCHER intent for this package, so these tests
     * follow whichever activity the manifest marks as the launcher.
     */
    static FragmentActivity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible, so the pager and
        // its first fragments exist on return. The cast fails if the launcher is not a
        // FragmentActivity.
        return (FragmentActivity) Robolectric.buildActivity(cls, launcher).setup().get();
    }

    /**
     * With smoothScroll false the switch happens at once, so the fragment at that position is in
     * the manager before the lookup below.
     */
    static ListView page(FragmentActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        // FragmentPagerAdapter tags each fragment as android:switcher:<pager id>:<position>, and
        // that tag locates the page's fragment without holding a reference to it.
        return (ListView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position)
                .getView().findViewById(R.id.fragment_listview);
    }

    /** Checks that list shows names beside imageIds, row by row, and returns the names. */
    static String rows(ListView list, int namesId, Integer[] imageIds) {
        String[] names = list.getResources().getStringArray(namesId);
        // An extra name with no row, or a row with no name, fails here.
        assertEquals(names.length, list.getCount());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Passing null as the recycled view makes the adapter inflate a fresh row for each
            // position, so rows that would be off screen are checked too.
            android.view.View row = list.getAdapter().getView(i, null, list);
            String name = ((TextView) row.findViewById(R.id.row_name)).getText().toString();
            assertEquals(names[i], name);
            // The shadow records which resource id the drawable was created from. The Integer is
            // unboxed so that both sides are compared as numbers.
            assertEquals((int) imageIds[i], shadowOf(((ImageView) row.findViewById(R.id.row_image))
                    .getDrawable()).getCreatedFromResId());
            shown.append("  ").append(name).append('\n');
        }
        return shown.toString();
    }

    @Test
    public void startShowsFiveTitledSectionsWithEnglishFirst() throws Exception {
        FragmentActivity activity = launch();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // These are the default-locale texts of the TITLES resources, in pager order.
        String[] titles = {"English", "Hindi", "Jobs", "Magazines", "Others"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
        assertEquals(0, pager.getCurrentItem());
        // The expected images come from a fresh fragment's englishImageIds field, so this checks
        // that names and images are paired, not the image values themselves.
        String shown = rows(page(activity, 0), R.array.english_news_papers,
                new NewsSectionFragment().englishImageIds);
        // Prints the start page's title and its names to the test output.
        System.out.println(activity.getClass().getSimpleName() + " started; page '"
                + pager.getAdapter().getPageTitle(0) + "' lists:\n" + shown);
    }

    @Test
    public void fifthPageFallsBackToOtherPapers() throws Exception {
        // Position 4 must list other_news_papers with otherImageIds.
        rows(page(launch(), 4), R.array.other_news_papers, new NewsSectionFragment().otherImageIds);
    }
}
