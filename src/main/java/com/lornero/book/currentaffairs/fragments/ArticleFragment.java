/*
 * Shows one tab of a list of labelled monthly entries and opens a detail screen for the tapped
 * row. onCreateView builds nine label arrays and nine matching icons. It reads the tab index from
 * the fragment arguments and uses it to pick one array and one icon for a CustomAdapterphysics
 * bound to the ListView. A row click starts Part1 with two extras, the tab index as "id" and the
 * row index as "position", and Part1 needs both to know what to show. After the view exists,
 * onActivityCreated sets the host's action bar title to the app name.
 */
package com.lornero.book.currentaffairs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lornero.book.currentaffairs.R;
import com.lornero.book.currentaffairs.adapters.CustomAdapterphysics;
import com.lornero.book.currentaffairs.parts.parts.Part1;

/**
 * One instance serves one tab. The host must supply an arguments Bundle holding an int under
 * "tabpos" before the view is created.
 */
public class ArticleFragment extends Fragment {
    /**
     * Bound in onCreateView to the list in the articalfragment layout.
     */
    ListView list;

    /**
     * Set by the switch. It keeps its value across repeated onCreateView calls on the same
     * instance, so a tab index outside 0 to 8 reuses the last adapter, or null on the first call.
     */
    CustomAdapterphysics cus;

    /**
     * Assigned on every onCreateView and read later by the click listener, so it holds the tab
     * index before any row can be tapped.
     */
    int tabPosition = 0;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Every label array ends with an empty string, which goes to the adapter as one more item.
        // In this array it sits at index 12, after the twelve monthly labels.
        String[] items = {

                String.valueOf("జనవరి 2016 అంతర్జాతీయం"),

                String.valueOf("ఫిబ్రవరి 2016 అంతర్జాతీయం"),

                String.valueOf("మార్చి 2016 అంతర్జాతీయం"),

                String.valueOf("ఏప్రిల్\u200c 2016 అంతర్జాతీయం"),

                String.valueOf("మే 2016 అంతర్జాతీయం"),

                String.valueOf("జూన్ 2016 అంతర్జాతీయం"),

                String.valueOf("జూలై 2016 అంతర్జాతీయం"),

                String.valueOf("ఆగస్టు 2016 అంతర్జాతీయం"),

                String.valueOf("సెప్టెంబర్ 2016 అంతర్జాతీయం"),

                String.valueOf("అక్టోబర్ 2016 అంతర్జాతీయం"),

                String.valueOf("నవంబర్ 2016 అంతర్జాతీయం"),

                String.valueOf("డిసెంబర్ 2016 అంతర్జాతీయం"),
                String.valueOf("")

        };

        String[] items1 = {

                String.valueOf("జనవరి 2016 జాతీయం"),

                String.valueOf("ఫిబ్రవరి 2016 జాతీయం"),

                String.valueOf("మార్చి 2016 జాతీయం"),

                String.valueOf("ఏప్రిల్\u200c 2016 జాతీయం"),

                String.valueOf("మే 2016 జాతీయం"),

                String.valueOf("జూన్ 2016 జాతీయం"),

                String.valueOf("జూలై 2016 జాతీయం"),

                String.valueOf("ఆగస్టు 2016 జాతీయం"),

                String.valueOf("సెప్టెంబర్ 2016 జాతీయం"),

                String.valueOf("అక్టోబర్ 2016 జాతీయం"),

                String.valueOf("నవంబర్ 2016 జాతీయం"),

                String.valueOf("డిసెంబర్ 2016 జాతీయం"), String.valueOf("")

        };

        String[] items2 = {

                String.valueOf("జనవరి 2016 ఎకానమీ"),

                String.valueOf("ఫిబ్రవరి 2016 ఎకానమీ"),

                String.valueOf("మార్చి 2016 ఎకానమీ"),

                String.valueOf("ఏప్రిల్\u200c 2016 ఎకానమీ"),

                String.valueOf("మే 2016 ఎకానమీ"),

                String.valueOf("జూన్ 2016 ఎకానమీ"),

                String.valueOf("జూలై 2016 ఎకానమీ"),

                String.valueOf("ఆగస్టు 2016 ఎకానమీ"),

                String.valueOf("సెప్టెంబర్ 2016 ఎకానమీ"),

                String.valueOf("అక్టోబర్ 2016 ఎకానమీ"),

                String.valueOf("నవంబర్ 2016 ఎకానమీ"),

                String.valueOf("డిసెంబర్ 2016 ఎకానమీ"), String.valueOf("")

        };

        // This array has ten labels before its empty string, so its item indexes run from 0 to 10
        // rather than 0 to 12.
        String[] items3 = {

                String.valueOf("జనవరి 2016 ద్వైపాక్షిక సంబంధాలు"),

                String.valueOf("ఫిబ్రవరి 2016 ద్వైపాక్షిక సంబంధాలు"),

                String.valueOf("మార్చి 2016 ద్వైపాక్షిక సంబంధాలు"),

                String.valueOf("ఏప్రిల్\u200c 2016 ద్వైపాక్షిక సంబంధాలు"),

                String.valueOf("మే 2016 ద్వైపాక్షిక సంబంధాలు"),

                String.valueOf("జూన్ 2016 ద్వైపాక్షిక సంబంధాలు"),

                String.valueOf("సెప్టెంబర్ 2016 ద్వైపాక్షిక సంబంధాలు"),

                String.valueOf("అక్టోబర్ 2016 ద్వైపాక్షిక సంబంధాలు"),

                String.valueOf("నవంబర్ 2016 ద్వైపాక్షిక సంబంధాలు"),

                String.valueOf("డిసెంబర్ 2016 ద్వైపాక్షిక సంబంధాలు"), String.valueOf("")

        };

        String[] items4 = {

                String.valueOf("జనవరి 2016 రాష్ట్రీయం"),

                String.valueOf("ఫిబ్రవరి 2016 రాష్ట్రీయం"),

                String.valueOf("మార్చి 2016 రాష్ట్రీయం"),

                String.valueOf("ఏప్రిల్\u200c 2016 రాష్ట్రీయం"),

                String.valueOf("మే 2016 రాష్ట్రీయం"),

                String.valueOf("జూన్ 2016 రాష్ట్రీయం"),

                String.valueOf("జూలై 2016 రాష్ట్రీయం"),

                String.valueOf("ఆగస్టు 2016 రాష్ట్రీయం"),

                String.valueOf("సెప్టెంబర్ 2016 రాష్ట్రీయం"),

                String.valueOf("అక్టోబర్ 2016 రాష్ట్రీయం"),

                String.valueOf("నవంబర్ 2016 రాష్ట్రీయం"),

                String.valueOf("డిసెంబర్ 2016 రాష్ట్రీయం"), String.valueOf("")

        };

        // The trailing comma after the empty string adds no element, since Java allows it in an
        // array initializer. This array still has thirteen items.
        String[] items5 = {

                String.valueOf("జనవరి 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("ఫిబ్రవరి 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("మార్చి 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("ఏప్రిల్\u200c 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("మే 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("జూన్ 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("జూలై 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("ఆగస్టు 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("సెప్టెంబర్ 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("అక్టోబర్ 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("నవంబర్ 2016 సైన్స్ & టెక్నాలజీ"),

                String.valueOf("డిసెంబర్ 2016 సైన్స్ & టెక్నాలజీ"),String.valueOf(""),

        };

        String[] items6 = {

                String.valueOf("జనవరి 2016 స్పోర్ట్స్"),

                String.valueOf("ఫిబ్రవరి 2016 స్పోర్ట్స్"),

                String.valueOf("మార్చి 2016 స్పోర్ట్స్"),

                String.valueOf("ఏప్రిల్\u200c 2016 స్పోర్ట్స్"),

                String.valueOf("మే 2016 స్పోర్ట్స్"),

                String.valueOf("జూన్ 2016 స్పోర్ట్స్"),

                String.valueOf("జూలై 2016 స్పోర్ట్స్"),

                String.valueOf("ఆగస్టు 2016 స్పోర్ట్స్"),

                String.valueOf("సెప్టెంబర్ 2016 స్పోర్ట్స్"),

                String.valueOf("అక్టోబర్ 2016 స్పోర్ట్స్"),

                String.valueOf("నవంబర్ 2016 స్పోర్ట్స్"),

                String.valueOf("డిసెంబర్ 2016 స్పోర్ట్స్"),String.valueOf(""),

        };

        String[] items7 = {

                String.valueOf("జనవరి 2016 వ్యక్తులు"),

                String.valueOf("ఫిబ్రవరి 2016 వ్యక్తులు"),

                String.valueOf("మార్చి 2016 వ్యక్తులు"),

                String.valueOf("ఏప్రిల్\u200c 2016 వ్యక్తులు"),

                String.valueOf("మే 2016 వ్యక్తులు"),

                String.valueOf("జూన్ 2016 వ్యక్తులు"),

                String.valueOf("జూలై 2016 వ్యక్తులు"),

                String.valueOf("ఆగస్టు 2016 వ్యక్తులు"),

                String.valueOf("సెప్టెంబర్ 2016 వ్యక్తులు"),

                String.valueOf("అక్టోబర్ 2016 వ్యక్తులు"),

                String.valueOf("నవంబర్ 2016 వ్యక్తులు"),

                String.valueOf("డిసెంబర్ 2016 వ్యక్తులు"),String.valueOf(""),

        };
        String[] items8 = {

                String.valueOf("జనవరి 2016  అవార్డ్స్"),

                String.valueOf("ఫిబ్రవరి 2016  అవార్డ్స్"),

                String.valueOf("మార్చి 2016  అవార్డ్స్"),

                String.valueOf("ఏప్రిల్\u200c 2016  అవార్డ్స్"),

                String.valueOf("మే 2016  అవార్డ్స్"),

                String.valueOf("జూన్ 2016  అవార్డ్స్"),

                String.valueOf("జూలై 2016  అవార్డ్స్"),

                String.valueOf("ఆగస్టు 2016  అవార్డ్స్"),

                String.valueOf("సెప్టెంబర్ 2016  అవార్డ్స్"),

                String.valueOf("అక్టోబర్ 2016  అవార్డ్స్"),

                String.valueOf("నవంబర్ 2016  అవార్డ్స్"),

                String.valueOf("డిసెంబర్ 2016  అవార్డ్స్"),String.valueOf(""),

        };



        // Icons indexed by tab position: entry n goes with label array n for n from 0 to 8. A new
        // tab needs a label array, an icon at the same index and a new case below.
        int drawables[]={
                R.drawable.earth,
                R.drawable.indiarepublic,
                R.drawable.indianrupee,
                R.drawable.holdinghands,
                R.drawable.ic_account_balance_24dp,
                R.drawable.robot,
                R.drawable.soccerballvariant,
                R.drawable.ic_person_24dp,
                R.drawable.trophyupsilhouette,
        };
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.articalfragment, container, false);



        list = v.findViewById(R.id.listView1);



        // getArguments() must not be null here. A missing "tabpos" key yields 0 from
        // Bundle.getInt, which selects the first tab.
        tabPosition = getArguments().getInt("tabpos");


        // Example: tabpos 2 gives the adapter items2 and the single drawable id drawables[2].
        switch (tabPosition) {

            case 0:
                cus = new CustomAdapterphysics(getActivity(),items,drawables[0]);

                break;

            case 1:
                cus = new CustomAdapterphysics(getActivity(),items1,drawables[1]);

                break;

            case 2:
                cus = new CustomAdapterphysics(getActivity(),items2,drawables[2]);

                break;

            case 3:
                cus = new CustomAdapterphysics(getActivity(),items3,drawables[3]);

                break;

            case 4:
                cus = new CustomAdapterphysics(getActivity(),items4,drawables[4]);

                break;

            case 5:
                cus = new CustomAdapterphysics(getActivity(),items5,drawables[5]);

                break;

            case 6:
                cus = new CustomAdapterphysics(getActivity(),items6,drawables[6]);

                break;

            case 7:
                cus = new CustomAdapterphysics(getActivity(),items7,drawables[7]);

                break;

            case 8:
                cus = new CustomAdapterphysics(getActivity(),items8,drawables[8]);

                break;

            // No adapter is built here, so cus keeps whatever it already held, as noted on the
            // field.
            default:

                break;

        }




        list.setAdapter(cus);



        // The anonymous listener keeps a reference to this fragment, through which it calls
        // getActivity, reads tabPosition and starts the activity.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,

                                    int position, long id) {



                // getActivity() is non-null while the fragment is attached, which holds for taps
                // on its visible list.
                Intent in = new Intent(getActivity(), Part1.class);


                // The listener reads tabPosition when the row is clicked, not when the listener is
                // built. It therefore sees the value assigned above in this same call.
                in.putExtra("id", tabPosition);
                // position is the row's index in the adapter, counting from 0, so it indexes the
                // label array chosen for this tab.
                in.putExtra("position", position);



                // The fragment's startActivity routes through the host activity, so the fragment
                // must be attached when this runs.
                startActivity(in);



            }

        });

        // The returned view becomes the fragment's root, and list keeps pointing at the ListView
        // inside it.
        return v;

    }



    /**
     * Runs after onCreateView, once the host activity's onCreate has finished, so the activity's
     * action bar is available.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The cast needs an AppCompatActivity host, and getSupportActionBar returns null when that
        // activity has no action bar, so the host must provide one.
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.app_name);



    }

}
