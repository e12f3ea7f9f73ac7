/*
 * Shows one of five lists of papers under an ad banner, chosen by a section number, and opens the
 * tapped paper in NewsSiteActivity. The section number travels from the position constructor
 * through the fragment arguments into mPosition. onCreateView uses it to pick the names and image
 * ids for the adapter, and the click listener uses it again to pick the matching URL and name
 * arrays. Sections 0 to 3 give the English, Hindi, job and magazine lists; any other number gives
 * the remaining list. onAttach supplies the activity used by both the adapter and the intents.
 */
package com.jalvetia.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class NewsSectionFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a fragment.
     */
    public static final String ARG_SECTION_NUMBER = "section_number";
    private int mPosition;
    private String[] english_news_papers_list;
    private String[] hindi_news_papers_list;
    private String[] job_news_list;
    private String[] other_news_papers_list;
    private String[] magazine_list;
    private String[] english_news_papers_list_url;
    private String[] hindi_news_papers_list_url;
    private String[] job_news_list_url;
    private String[] other_news_papers_list_url;
    private String[] magazine_list_url;
    private Context context;
    ListView dataListView;
    NewsListAdapter adapter;

    /**
     * One image id array per section; each is matched by index to the name and URL arrays of that
     * section.
     */
    Integer[] englishImageIds = {
            R.drawable.times_of_india,
            R.drawable.the_hindu,
            R.drawable.indian_express,
            R.drawable.ndtv,
            R.drawable.bbc,
            R.drawable.economic_times,
            R.drawable.financial_express,
            R.drawable.deccan_chronicle,
            R.drawable.dna,
            R.drawable.hindustan_times,
            R.drawable.mid_day,
            R.drawable.the_telegraph,
    };
    Integer[] hindiImageIds = {
            R.drawable.jagran,
            R.drawable.bhaskar,
            R.drawable.amarujala,
            R.drawable.kesri,
            R.drawable.aajtak,
            R.drawable.ibn,
            R.drawable.abpnews,
            R.drawable.zeenews,
            R.drawable.navbharat,
            R.drawable.hindustan,
            R.drawable.patrika,
            R.drawable.haribhoomi,
            R.drawable.aajtak
    };
    Integer[] jobImageIds = {
            R.drawable.rojgar,
            R.drawable.indgovtjobs,
            R.drawable.empnews,
            R.drawable.empnewspaper,
            R.drawable.govtjobs,
    };
    Integer[] otherImageIds = {
            R.drawable.lokmat,
            R.drawable.gujrat,
            R.drawable.sakal,
            R.drawable.dailypunjabtimes,
            R.drawable.manorama,
            R.drawable.daily,
            R.drawable.mathrubhumi,
            R.drawable.anandbazar,
            R.drawable.eenadu
    };
    Integer[] magazineIds = {
            R.drawable.intoday,
            R.drawable.outlook,
            R.drawable.theweek,
            R.drawable.biztoday,
            R.drawable.chip,
            R.drawable.tehelka,
            R.drawable.frontline,
    };
    /**
     * Clears the held activity and arrays as the fragment is destroyed; onCreateView reloads the
     * string arrays each time it builds a view.
     */
    @Override
    public void onDestroy() {
        context = null;
        englishImageIds = null;
        hindiImageIds = null;
        jobImageIds = null;
        otherImageIds = null;
        english_news_papers_list = null;
        hindi_news_papers_list = null;
        job_news_list = null;
        other_news_papers_list = null;
        english_news_papers_list_url = null;
        hindi_news_papers_list_url = null;
        job_news_list_url = null;
        other_news_papers_list_url = null;
        magazine_list = null;
        magazine_list_url = null;
        super.onDestroy();
    }

    /**
     * Leaves mPosition at 0, which shows the English list. The framework uses this no-argument
     * constructor when it re-creates a fragment, then restores the arguments, so onCreateView
     * reads the section number that the position constructor stored there.
     */
    public NewsSectionFragment(){

    }
    /**
     * Sets mPosition for immediate use and saves the same number in the arguments, where
     * onCreateView reads it back.
     */
    public NewsSectionFragment(int position){
        mPosition = position;
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, position);
        setArguments(args);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_section_dummy, container, false);

        // The arguments override the field. Bundle.getInt yields 0 when the key is absent, which
        // selects the English list.
        if (getArguments() != null) {
            mPosition = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        // All ten arrays are loaded whatever the section; only the pair chosen by mPosition is
        // read afterwards.
        english_news_papers_list=getResources().getStringArray(R.array.english_news_papers);
        english_news_papers_list_url=getResources().getStringArray(R.array.english_news_papers_url);
        hindi_news_papers_list=getResources().getStringArray(R.array.hindi_news_papers);
        hindi_news_papers_list_url=getResources().getStringArray(R.array.hindi_news_papers_url);
        job_news_list=getResources().getStringArray(R.array.job_news_papers);
        job_news_list_url=getResources().getStringArray(R.array.job_news_papers_url);
        magazine_list=getResources().getStringArray(R.array.magazine);
        magazine_list_url=getResources().getStringArray(R.array.magazine_url);
        other_news_papers_list=getResources().getStringArray(R.array.other_news_papers);
        other_news_papers_list_url=getResources().getStringArray(R.array.other_news_papers_url);

        dataListView = (ListView) rootView.findViewById(R.id.fragment_listview);

        // The layout must contain the adView id; otherwise findViewById returns null and loadAd
        // throws NullPointerException.
        AdView mAdView = (AdView)rootView.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Example: mPosition 3 builds the magazine adapter, while 5, 9 or -1 all fall to the final
        // else and show the remaining list.
        if(mPosition == 0) {
            adapter = new NewsListAdapter((Activity) context, english_news_papers_list,englishImageIds);
        }
        else if(mPosition == 1) {
            adapter = new NewsListAdapter((Activity) context, hindi_news_papers_list,hindiImageIds);
        }
        else if(mPosition == 2) {
            adapter = new NewsListAdapter((Activity) context, job_news_list,jobImageIds);
        }
        else if(mPosition == 3)
            adapter = new NewsListAdapter((Activity) context, magazine_list,magazineIds);
        else
            adapter = new NewsListAdapter((Activity) context, other_news_papers_list,otherImageIds);

        //Setting the adapter
        dataListView.setAdapter(adapter);
        // The listener reads mPosition at click time, so its branches must match the adapter
        // choice above or a row would open a paper from a different list.
        dataListView.setOnItemClickListener(new PaperClickListener());
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs before onCreateView, so the (Activity) casts there see the host activity.
        super.onAttach(activity);
        context  = activity;
    }

    private class PaperClickListener implements ListView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(context, NewsSiteActivity.class);
            // Same mapping as the adapter: with mPosition 3 and row 2, the intent gets
            // magazine_list_url[2], magazine_list[2], category 3 and paperNo 2.
            if(mPosition == 0) {
                intent.putExtra("url", english_news_papers_list_url[position].toString());
                intent.putExtra("paperName", english_news_papers_list[position].toString());
                intent.putExtra("category", 0);
                intent.putExtra("paperNo", position);
            }
            else if(mPosition == 1){
                intent.putExtra("url", hindi_news_papers_list_url[position].toString());
                intent.putExtra("paperName", hindi_news_papers_list[position].toString());
                intent.putExtra("category",1);
                intent.putExtra("paperNo", position);
            }
            else if(mPosition == 2){
                intent.putExtra("url", job_news_list_url[position].toString());
                intent.putExtra("paperName", job_news_list[position].toString());
                intent.putExtra("category",2);
                intent.putExtra("paperNo", position);
            }
            else if(mPosition == 3){
                intent.putExtra("url", magazine_list_url[position].toString());
                intent.putExtra("paperName", magazine_list[position].toString());
                intent.putExtra("category",3);
                intent.putExtra("paperNo", position);
            }
            else{
                // Every section outside 0 to 3 is sent with category 4, so category equals
                // mPosition only for sections 0 to 4.
                intent.putExtra("url", other_news_papers_list_url[position].toString());
                intent.putExtra("paperName", other_news_papers_list[position].toString());
                intent.putExtra("category",4);
                intent.putExtra("paperNo", position);
            }
            // NewsSiteActivity has to read the same keys set above: url, paperName, category and
            // paperNo.
            startActivity(intent);

        }
    }
}
