/*
 * Shows a list of Hindi newspapers under an ad banner and opens the tapped paper in
 * NewsSiteActivity. The host activity arrives through onAttach. onCreateView reads the Hindi name
 * and URL arrays from resources and hands the names and hindiImageIds to a NewsListAdapter. The
 * click listener maps the tapped row back to the same index in both string arrays, so the three
 * arrays must list the papers in one order.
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

public class HindiNewsSectionFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a fragment.
     */
    public static final String ARG_SECTION_NUMBER = "section_number";
    private int mPosition;
    private String[] hindi_news_papers_list;
    private String[] hindi_news_papers_list_url;
    private Context context;
    ListView dataListView;
    NewsListAdapter adapter;
    /**
     * Drawable ids in list order; row i of the list pairs entry i here with name i and URL i from
     * the Hindi string arrays.
     */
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
    @Override
    public void onDestroy() {
        hindiImageIds = null;
        hindi_news_papers_list =null;
        hindi_news_papers_list_url = null;
        super.onDestroy();
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_section_dummy, container, false);

        hindi_news_papers_list=getResources().getStringArray(R.array.hindi_news_papers);
        hindi_news_papers_list_url=getResources().getStringArray(R.array.hindi_news_papers_url);

        dataListView = (ListView) rootView.findViewById(R.id.fragment_listview);

        final AdView mAdView = (AdView)rootView.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The cast works because onAttach, which the framework runs before onCreateView, has
        // already stored the host activity.
        adapter = new NewsListAdapter((Activity) context, hindi_news_papers_list,hindiImageIds);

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
            // Row 0 sends the first Hindi URL and name, and paperNo repeats the row index.
            // Category 1 tags the Hindi list, matching the value NewsSectionFragment sends for
            // section 1.
            intent.putExtra("url", hindi_news_papers_list_url[position].toString());
            intent.putExtra("paperName", hindi_news_papers_list[position].toString());
            intent.putExtra("category",1);
            intent.putExtra("paperNo", position);
            startActivity(intent);



        }
    }
}
