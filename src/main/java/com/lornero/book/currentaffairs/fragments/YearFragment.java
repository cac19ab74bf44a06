/*
 * Shows a two-row list of year entries and opens a TabFragment for the row that is tapped. The
 * tapped row's index becomes the "feedpos" argument, which picks the page type inside TabFragment.
 * The new fragment replaces the one in content_frame and is added to the back stack, so Back
 * returns to this list. When the activity is created, the action bar title is reset to the app
 * name.
 */
package com.lornero.book.currentaffairs.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lornero.book.currentaffairs.R;
import com.lornero.book.currentaffairs.adapters.CustomAdapterphysics;

public class YearFragment extends Fragment {
    ListView list;
    CustomAdapterphysics cus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        String[] items = {"కరెంటు అఫైర్స్ 2017",
                "కరెంటు అఫైర్స్ 2016",
        };
        // Only the first drawable is passed to the adapter, as a single id rather than one per
        // row.
        int[] drawables = {
                R.drawable.worldnews,

        };

        View v = inflater.inflate(R.layout.yearfragment, container, false);
        list = v.findViewById(R.id.yearView);


        cus = new CustomAdapterphysics(getActivity(), items, drawables[0]);

        list.setAdapter(cus);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {

                final Fragment tabFragment = new TabFragment();
                Bundle bundle = new Bundle();
                // Row 0 gives feedpos 0, which opens feed pages, and row 1 opens article pages.
                bundle.putInt("feedpos", i);
                tabFragment.setArguments(bundle);

                // addToBackStack(null) keeps the replaced list in the stack under no name, so Back
                // pops straight to it.
                getFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, tabFragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .addToBackStack(null)
                        .commit();


            }
        });

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The cast requires the host to be an AppCompatActivity whose support action bar is set.
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
    }
}
