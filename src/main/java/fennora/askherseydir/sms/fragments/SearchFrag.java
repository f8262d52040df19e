/*
 * Searches the app's facts database for the text typed into a search box and shows the matches in
 * a one-column list, with a banner ad below. Pressing the keyboard's search action hides the
 * keyboard and starts SearchAsync. SearchAsync shows a loader, runs the query on a worker thread
 * into the results field, and shuffles the matches. After a delay it swaps the loader for the
 * list, or shows a toast when nothing matched. The fields are written by the worker and read by
 * the main-thread callbacks, so each search replaces the previous results and adapter.
 */
package fennora.askherseydir.sms.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import fennora.askherseydir.sms.R;
import fennora.askherseydir.sms.adapters.FactsAdapter;
import fennora.askherseydir.sms.db.DBHelper;
import fennora.askherseydir.sms.model.FactsModel;
import fennora.askherseydir.sms.util.AdManager;

public class SearchFrag extends Fragment {
    RecyclerView searchList;
    EditText search;
    DBHelper dbHelper;
    Cursor cursor;
    ArrayList<FactsModel> results;
    FactsAdapter mAdapter;
    NestedScrollView scrollView;
    RelativeLayout loaderLay;

    public SearchFrag() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_search, container, false);
        searchList = view.findViewById(R.id.searchList);
        scrollView = view.findViewById(R.id.scrollView);
        loaderLay = view.findViewById(R.id.loaderLay);
        // The loader starts hidden, and only onPreExecute shows it.
        loaderLay.setVisibility(View.GONE);
        search = view.findViewById(R.id.search);
        // Only IME_ACTION_SEARCH is consumed. Returning false for any other action lets the
        // EditText apply its default handling.
        search.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                        .getWindowToken(), 0);
                // A blank query starts no task, so the loader and the list keep their current
                // state.
                if (!search.getText().toString().isEmpty()) {
                    new SearchAsync().execute();
                }
                handled = true;
            }
            return handled;
        });

        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        // A static flag in AdManager picks which of its two banner loaders fills the container.
        if (!AdManager.isloadFbAd) {
            AdManager.loadBannerAd(getActivity(), adContainer);
        } else {
            AdManager.maxBanner(getActivity(), adContainer);
        }

        return view;
    }

    /**
     * Each search press creates a new instance, since an AsyncTask can execute only once.
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker.
     */
    class SearchAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loaderLay.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A new helper is made, opened and closed on every search, off the main thread.
            dbHelper = new DBHelper(getActivity());
            dbHelper.openDatabase();
            // The query text is read here on the worker thread, so it is whatever the field holds
            // when the task runs.
            cursor = dbHelper.search(search.getText().toString());
            results = new ArrayList<>();
            // moveToFirst returns false on an empty cursor, so the loop is skipped and results
            // stays empty, which leads to the toast branch.
            if (cursor.moveToFirst()) {
                do {
                    // Each row becomes one FactsModel built from its id, facts and favourite
                    // columns, each looked up by name.
                    results.add(new FactsModel(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("facts")), cursor.getString(cursor.getColumnIndex("favourite"))));
                } while (cursor.moveToNext());
            }
            cursor.close();
            dbHelper.close();
            // Matches are shuffled, so two identical searches can list them in different orders.
            Collections.shuffle(results);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Results stay hidden for a fixed 1.6 seconds after the query ends. The posted block
            // does nothing once the fragment has left its activity.
            new Handler().postDelayed(() -> {
                if (getActivity() == null) return;
                // A query matching no rows hides both the loader and the list, leaving only the
                // toast.
                if (results.size() != 0) {
                    loaderLay.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    try {
                        // A fresh adapter and layout manager replace any from an earlier search; 6
                        // is passed to FactsAdapter as given.
                        mAdapter = new FactsAdapter(results, getActivity(), 6);
                        // A grid with a span count of 1 lays the results out as a single column.
                        searchList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                        searchList.setItemAnimator(new DefaultItemAnimator());
                        searchList.setAdapter(mAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    loaderLay.setVisibility(View.GONE);
                    scrollView.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "No status found.", Toast.LENGTH_SHORT).show();
                }
            }, 1600);
        }
    }
}
