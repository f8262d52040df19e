/*
 * Lists the messages marked favourite in a single-column RecyclerView, reading them from the
 * database once when the page's view is created. The emptyStatus view is shown only when that list
 * is empty.
 */
package fennora.askherseydir.sms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import fennora.askherseydir.sms.R;
import fennora.askherseydir.sms.adapters.FactsAdapter;
import fennora.askherseydir.sms.db.DBHelper;
import fennora.askherseydir.sms.model.FactsModel;

/**
 * The messages marked favourite when the page is opened; emptyStatus shows where there are none.
 */
public class LikeFrag extends Fragment {

    public LikeFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_like, container, false);
        RecyclerView favouriteList = view.findViewById(R.id.favouriteList);
        DBHelper dbHelper = new DBHelper(getActivity());
        dbHelper.openDatabase();
        // Because the list is read only here, a favourite unmarked on this page keeps its row
        // until the page is created again.
        ArrayList<FactsModel> favourites = dbHelper.getFavourites();
        // The database can close before the adapter is set, because the adapter only needs the
        // list.
        dbHelper.close();
        view.findViewById(R.id.emptyStatus).setVisibility(favourites.isEmpty() ? View.VISIBLE : View.GONE);
        favouriteList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        favouriteList.setAdapter(new FactsAdapter(favourites, getActivity(), 0));
        return view;
    }
}
