// Stand-in for Material's TabLayout: a row of tabs, one per page of the pager; a click on a tab selects it
// and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        private final FrameLayout view = new FrameLayout(getContext());
        private final int position;

        Tab(int position) {
            this.position = position;
            view.setOnClickListener(v -> select());
        }

        public int getPosition() {
            return position;
        }

        public Tab setCustomView(View customView) {
            view.removeAllViews();
            if (customView != null) {
                view.addView(customView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            return this;
        }

        public void select() {
            Tab previous = selected;
            selected = this;
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                if (previous == this) {
                    listener.onTabReselected(this);
                    continue;
                }
                if (previous != null) listener.onTabUnselected(previous);
                listener.onTabSelected(this);
            }
        }
    }

    /**
     * Unlike Material's TabLayout, this makes no tab text from getPageTitle and does not link tabs
     * to the pager. A tab click only reaches the added listeners, which must change the pager
     * themselves, and a page change does not move the selected tab.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            Tab tab = new Tab(i);
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selected = tabs.get(viewPager.getCurrentItem());
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }
}
