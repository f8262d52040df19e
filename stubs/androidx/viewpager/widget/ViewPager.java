// Stand-in for androidx.viewpager's ViewPager: one page shown at a time, chosen with setCurrentItem.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages change only through setCurrentItem here, whereas ViewPager also lets the user swipe
 * between them.
 */
public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private int currentItem = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = -1;
        setCurrentItem(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (item != currentItem) {
            currentItem = item;
            adapter.setPrimaryItem(this, item);
        }
    }
}
