// Stand-in for androidx.fragment's FragmentPagerAdapter: shows one page's fragment at a time in the pager,
// detaching the page it leaves and telling the page that becomes current (setUserVisibleHint).
package androidx.fragment.app;

import android.app.FragmentTransaction;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final android.app.FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager.manager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Only the current page stays attached; ViewPager also keeps neighbouring pages attached.
     */
    public void setPrimaryItem(ViewGroup container, int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            // Pages shown before, or restored with a recreated screen, are found by tag.
            android.app.Fragment page = manager.findFragmentByTag("android:switcher:" + container.getId() + ":" + i);
            if (i == position) {
                if (page == null) {
                    page = getItem(i);
                    transaction.add(container.getId(), page, "android:switcher:" + container.getId() + ":" + i);
                } else {
                    transaction.attach(page);
                }
                page.setUserVisibleHint(true);
            } else if (page != null && !page.isDetached()) {
                page.setUserVisibleHint(false);
                transaction.detach(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
