/*
 * Shows one RSS feed as a list. The "tabpos" argument picks the address from R.array.feeds. A
 * worker thread parses the items into two parallel lists of titles and descriptions, and the main
 * thread then either sets a CustomAdapterphysics over the titles or shows a toast on failure.
 * Tapping a row passes that item's description and title as arguments to a DescriptionActivity
 * fragment, which replaces the content frame and is added to the back stack.
 */
package com.lornero.book.currentaffairs.rssreader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.lornero.book.currentaffairs.R;
import com.lornero.book.currentaffairs.adapters.CustomAdapterphysics;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * One 2017 tab: reads the RSS feed of the "tabpos" argument on a worker thread and lists its item
 * titles; tapping an item opens its description in DescriptionActivity.
 */
public class OpeningsFeedActivity extends Fragment {

    /**
     * Bound to the looper of the thread that creates the fragment; the worker's posts run there.
     */
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.articalfragment, container, false);
        final ListView list = v.findViewById(R.id.listView1);
        final Context context = getActivity().getApplicationContext();
        // tabpos indexes R.array.feeds, so a position past the array's end throws here.
        final String address = getResources().getStringArray(R.array.feeds)[getArguments().getInt("tabpos")];
        // Filled by the worker and read by the click listener; index i of both lists belongs to
        // the same feed item.
        final List<String> titles = new ArrayList<String>();
        final List<String> descriptions = new ArrayList<String>();

        // The feed is read off the main thread; the list or the error toast is posted back to it.
        Thread thread = new Thread() {
            public void run() {
                try {
                    readFeed(address, titles, descriptions);
                    // The adapter is set only after readFeed has returned, so the list shows the
                    // complete set of titles at once.
                    handler.post(new Runnable() {
                        public void run() {
                            list.setAdapter(new CustomAdapterphysics(context,
                                    titles.toArray(new String[0]), R.drawable.worldnews));
                        }
                    });
                } catch (Exception e) {
                    // Any failure, network or parse, leaves the list with no adapter and therefore
                    // no rows.
                    handler.post(new Runnable() {
                        public void run() {
                            Toast.makeText(context, "Unable to read the feed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        };
        thread.start();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                Fragment description = new DescriptionActivity();
                Bundle bundle = new Bundle();
                // Row i maps to item i of both lists, because the adapter was built from titles in
                // the same order.
                bundle.putString("pos", descriptions.get(i));
                bundle.putString("Title", titles.get(i));
                description.setArguments(bundle);

                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, description)
                        .addToBackStack(null)
                        .commit();
            }
        });

        return v;
    }

    /**
     * Adds the title and description of each item of the RSS 2.0 feed at address, in feed order.
     */
    static void readFeed(String address, List<String> titles, List<String> descriptions) throws Exception {
        // Opening the stream blocks on network I/O, so callers run readFeed off the main thread,
        // as onCreateView does.
        InputStream in = new URL(address).openStream();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            // text holds the latest text event since the last start tag; resetting it at each
            // start tag lets an empty element give an empty string instead of earlier text.
            String text = "";
            String title = "";
            String description = "";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    text = "";
                    // A new item clears both fields, so an item lacking a title or description
                    // gets an empty string, not the previous item's value.
                    if (parser.getName().equals("item")) {
                        title = "";
                        description = "";
                    }
                } else if (event == XmlPullParser.TEXT) {
                    // Whitespace between tags also arrives here, but a start tag resets it before
                    // it can reach a title or description.
                    text = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    // For <item><title>A</title><description>B</description></item>, this sets
                    // title to A at the first end tag and description to B at the second, and both
                    // are added at </item>. The channel's own title passes through here too, but
                    // the reset at each item start keeps it out of the lists.
                    if (parser.getName().equals("title")) {
                        title = text;
                    } else if (parser.getName().equals("description")) {
                        description = text;
                    } else if (parser.getName().equals("item")) {
                        titles.add(title);
                        descriptions.add(description);
                    }
                }
            }
        } finally {
            // Closed on success and on any parse failure alike.
            in.close();
        }
    }
}
