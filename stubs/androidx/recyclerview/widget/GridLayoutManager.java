// Stand-in for androidx.recyclerview's GridLayoutManager: the stand-in RecyclerView lays its rows out in one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
    }
}
