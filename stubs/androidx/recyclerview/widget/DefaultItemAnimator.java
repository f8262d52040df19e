// Stand-in for androidx.recyclerview's DefaultItemAnimator: the stand-in RecyclerView does not animate rows.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
