/*
 * Shows a list of English newspapers under an ad banner and opens the tapped paper in
 * NewsSiteActivity. onAttach stores the host activity. onCreateView then loads the name and URL
 * string arrays from resources, builds a NewsListAdapter from the names and image ids, and
 * registers the click listener. The listener indexes the same arrays by row position, so the name
 * array, the URL array and englishImageIds run in parallel: entry i of each belongs to the same
 * paper.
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

public class EnglishNewsSectionFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a fragment.
     */
    public static final String ARG_SECTION_NUMBER = "section_number";
    private int mPosition;
    private String[] english_news_papers_list;
    private String[] english_news_papers_list_url;
    private Context context;
    ListView dataListView;
    NewsListAdapter adapter;

    /**
     * Drawable ids in list order, matched by index to the name and URL arrays loaded in
     * onCreateView; adding a paper means adding it at the same index in all three.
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
    @Override
    public void onDestroy() {
        context = null;
        english_news_papers_list_url = null;
        englishImageIds = null;
        super.onDestroy();
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_section_dummy, container, false);

        english_news_papers_list=getResources().getStringArray(R.array.english_news_papers);
        english_news_papers_list_url=getResources().getStringArray(R.array.english_news_papers_url);

        dataListView = (ListView) rootView.findViewById(R.id.fragment_listview);

        AdView mAdView = (AdView)rootView.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The cast relies on onAttach having stored the host activity, and the framework calls
        // onAttach before onCreateView.
        adapter = new NewsListAdapter((Activity) context, english_news_papers_list,englishImageIds);


        //Setting the adapter
        dataListView.setAdapter(adapter);
        dataListView.setOnItemClickListener(new PaperClickListener());
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context  = activity;
    }

    private class PaperClickListener implements ListView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(context, NewsSiteActivity.class);

            // position is the tapped row, so row 3 sends the URL and name at index 3. A URL array
            // shorter than the name array throws ArrayIndexOutOfBoundsException for the extra
            // rows. Category 0 tags the English list, the same value NewsSectionFragment sends for
            // section 0.
            intent.putExtra("url", english_news_papers_list_url[position].toString());
            intent.putExtra("paperName", english_news_papers_list[position].toString());
            intent.putExtra("category",0);
            intent.putExtra("paperNo", position);
            startActivity(intent);

        }
    }
}
