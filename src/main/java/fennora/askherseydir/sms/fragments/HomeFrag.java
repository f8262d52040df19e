/*
 * Builds a page with a single-column RecyclerView whose rows come from facts(), read once when the
 * view is created. A DBHelper is opened only around that read and closed before the view is
 * returned, since the adapter keeps just the in-memory list.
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
 * Every message in the database, read each time the page is shown.
 */
public class HomeFrag extends Fragment {

    public HomeFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_home, container, false);
        RecyclerView factsRecycler = view.findViewById(R.id.factsRecycler);
        DBHelper dbHelper = new DBHelper(getActivity());
        dbHelper.openDatabase();
        factsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        factsRecycler.setAdapter(new FactsAdapter(facts(dbHelper), getActivity(), 0));
        dbHelper.close();
        return view;
    }

    /** The messages that the page lists. */
    ArrayList<FactsModel> facts(DBHelper dbHelper) {
        // Subclasses override this to list other messages; FODFrag returns a one-item list with
        // the message of the day.
        return dbHelper.getAllFacts();
    }
}
