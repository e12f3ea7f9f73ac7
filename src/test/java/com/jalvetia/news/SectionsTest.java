/*
 * Robolectric tests for the section lists and for what a tap opens, reusing MainActivityTest's
 * launch, page and rows. tap clicks a row and reads back the intent the app started. assertOpens
 * checks that intent against the name and URL resources for a category and row. The tests cover
 * the Hindi page and its ad view, survival across recreation, matching resource counts, opening a
 * site, and the per-section fragment classes.
 */
package com.jalvetia.news;

import static com.jalvetia.news.MainActivityTest.launch;
import static com.jalvetia.news.MainActivityTest.page;
import static com.jalvetia.news.MainActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /** Taps row i of list and returns the intent that the tap started. */
    static Intent tap(ListView list, int i) {
        // getChildAt counts only the rows currently laid out, so i is shifted by
        // getFirstVisiblePosition to reach the row's view.
        list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
        // Robolectric records started activities instead of running them. getNextStartedActivity
        // takes the oldest recorded intent off that record, so each intent is read once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * category is the section the tap should report and i is the tapped row. Missing int extras
     * read as -1, which matches no section or row.
     */
    static void assertOpens(Intent intent, int category, int namesId, int urlsId, int i) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Only the target class is compared, not flags or other intent fields.
        assertEquals(NewsSiteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(res.getStringArray(urlsId)[i], intent.getStringExtra("url"));
        assertEquals(res.getStringArray(namesId)[i], intent.getStringExtra("paperName"));
        assertEquals(category, intent.getIntExtra("category", -1));
        assertEquals(i, intent.getIntExtra("paperNo", -1));
    }

    @Test
    public void sectionPageListsItsPapersAndLoadsTheAd() throws Exception {
        ListView list = page(launch(), 1);
        rows(list, R.array.hindi_news_papers, new NewsSectionFragment().hindiImageIds);
        // At least one row must be an actual child view, which shows the list was measured and
        // laid out, not just given an adapter.
        assertTrue("rows are laid out on the page", list.getChildCount() > 0);
        // The ad view is searched for under the list's parent, so the layout must keep adView in
        // the same container as fragment_listview.
        assertTrue(((View) list.getParent()).findViewById(R.id.adView) instanceof AdView);

        // After recreation the fragment manager restores the pager's fragments from saved state
        // rather than through getItem, so the restored page 1 must still list the Hindi papers.
        ActivityController<MainActivity> recreated = Robolectric.buildActivity(MainActivity.class).setup();
        page(recreated.get(), 1);
        rows(page(recreated.recreate().get(), 1), R.array.hindi_news_papers,
                new NewsSectionFragment().hindiImageIds);
    }

    @Test
    public void eachSectionsNamesUrlsAndImagesAgreeInCount() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        NewsSectionFragment f = new NewsSectionFragment();
        // Each entry groups a section's names array, URL array and image ids. All three must match
        // in length, because row i takes its name, URL and image from index i.
        Object[][] sections = {
                {R.array.english_news_papers, R.array.english_news_papers_url, f.englishImageIds},
                {R.array.hindi_news_papers, R.array.hindi_news_papers_url, f.hindiImageIds},
                {R.array.job_news_papers, R.array.job_news_papers_url, f.jobImageIds},
                {R.array.magazine, R.array.magazine_url, f.magazineIds},
                {R.array.other_news_papers, R.array.other_news_papers_url, f.otherImageIds},
        };
        for (Object[] s : sections) {
            // The casts undo the Object[] packing: the first two entries are resource ids, and the
            // third is the image array.
            int names = res.getStringArray((Integer) s[0]).length;
            assertEquals(names, res.getStringArray((Integer) s[1]).length);
            assertEquals(names, ((Integer[]) s[2]).length);
        }
    }

    @Test
    public void tappingAPaperOpensItsSite() throws Exception {
        // Taps row 2, the third paper, on the English page, which is category 0.
        Intent intent = tap(page(launch(), 0), 2);
        assertOpens(intent, 0, R.array.english_news_papers, R.array.english_news_papers_url, 2);

        // The captured intent is replayed into NewsSiteActivity by hand, because it was only
        // recorded and never run.
        Activity site = Robolectric.buildActivity(NewsSiteActivity.class, intent).setup().get();
        // The shadow WebView keeps the last URL given to loadUrl. The expected URL and title are
        // the English section's entry at index 2.
        assertEquals("https://indianexpress.com/",
                shadowOf((WebView) site.findViewById(R.id.webView)).getLastLoadedUrl());
        // The title comes from the paperName extra.
        assertEquals("The Indian Express", site.getTitle().toString());
    }

    @Test
    public void perSectionFragmentsListAndOpenTheirOwnSection() throws Exception {
        // Each entry holds a fragment instance, its names and URL arrays, and the expected image
        // ids. The array index doubles as the category each tap must report, so the order must
        // stay English, Hindi, Jobs, Magazines.
        Object[][] fragments = {
                {new EnglishNewsSectionFragment(), R.array.english_news_papers, R.array.english_news_papers_url,
                        new EnglishNewsSectionFragment().englishImageIds},
                {new HindiNewsSectionFragment(), R.array.hindi_news_papers, R.array.hindi_news_papers_url,
                        new HindiNewsSectionFragment().hindiImageIds},
                {new JobNewsSectionFragment(), R.array.job_news_papers, R.array.job_news_papers_url,
                        new JobNewsSectionFragment().jobImageIds},
                {new MagazineNewsSectionFragment(), R.array.magazine, R.array.magazine_url,
                        new MagazineNewsSectionFragment().magazineIds},
        };
        for (int category = 0; category < fragments.length; category++) {
            Object[] s = fragments[category];
            // A fresh activity per section gives each fragment its own host, separate from the
            // pages the earlier checks used.
            FragmentActivity activity = launch();
            Fragment fragment = (Fragment) s[0];
            // The fragment is placed over the whole content area, outside the pager.
            // executePendingTransactions runs the commit now, so the fragment's view exists below.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
            activity.getSupportFragmentManager().executePendingTransactions();
            // Idling the main looper runs posted work such as list layout, so rows have child
            // views before tap looks them up.
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = (ListView) fragment.getView().findViewById(R.id.fragment_listview);
            rows(list, (Integer) s[1], (Integer[]) s[3]);
            // Tapping the last row, at count minus 1, checks that names and URLs still line up at
            // the end of each array.
            int last = list.getCount() - 1;
            assertOpens(tap(list, last), category, (Integer) s[1], (Integer) s[2], last);
        }
    }
}
