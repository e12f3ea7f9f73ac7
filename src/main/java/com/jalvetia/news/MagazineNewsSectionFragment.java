/*
 * Shows a list of magazines under an ad banner and opens the tapped magazine in NewsSiteActivity.
 * The host activity is stored in onAttach. onCreateView loads the magazine name and URL arrays
 * from resources and gives the names and magazineIds to a NewsListAdapter. The click listener
 * reuses the row position as an index into the name and URL arrays, which therefore must line up
 * with each other and with the image ids.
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

public class MagazineNewsSectionFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a fragment.
     */
    public static final String ARG_SECTION_NUMBER = "section_number";
    private int mPosition;
    private String[] magazine_list;
    private String[] magazine_list_url;
    private Context context;
    ListView dataListView;
    NewsListAdapter adapter;
    /**
     * Drawable ids in list order, matched by index to the magazine name and URL arrays.
     */
    Integer[] magazineIds = {
            R.drawable.intoday,
            R.drawable.outlook,
            R.drawable.theweek,
            R.drawable.biztoday,
            R.drawable.chip,
            R.drawable.tehelka,
            R.drawable.frontline,
    };
    @Override
    public void onDestroy() {
        context = null;
        magazine_list = null;
        magazine_list_url = null;
        super.onDestroy();
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_section_dummy, container, false);

        magazine_list=getResources().getStringArray(R.array.magazine);
        magazine_list_url=getResources().getStringArray(R.array.magazine_url);

        dataListView = (ListView) rootView.findViewById(R.id.fragment_listview);

        AdView mAdView = (AdView)rootView.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // context is already set by onAttach, which the framework calls before onCreateView.
        adapter = new NewsListAdapter((Activity) context, magazine_list,magazineIds);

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

            // The tapped row indexes both arrays, so row 1 sends the second magazine URL and name.
            // Category 3 tags the magazine list, matching section 3 in NewsSectionFragment.
            intent.putExtra("url", magazine_list_url[position].toString());
            intent.putExtra("paperName", magazine_list[position].toString());
            intent.putExtra("category",3);
            intent.putExtra("paperNo", position);
            startActivity(intent);

        }
    }
}
