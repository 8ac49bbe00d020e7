/*
 * Backs a RecyclerView adapter with a list whose items each carry their own view type, so the item
 * count and each row's view type come straight from that list. Subclasses update the list in
 * onItemsChanged, and refreshItem wraps that update with the narrowest notification it can choose
 * by comparing where one view type sits before and after.
 */
package common.adapters;

import androidx.recyclerview.widget.RecyclerView;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class TypedItemAdapter<T extends TypedItemAdapter.ViewTypeItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final ArrayList<T> items = new ArrayList<>();

    public static class ViewTypeItem {
        public final int viewType;

        public ViewTypeItem() {
            // The no-argument constructor gives view type -1.
            this(-1);
        }

        public ViewTypeItem(int viewType) {
            this.viewType = viewType;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return this.items.get(position).viewType;
    }

    public abstract void onItemsChanged();

    // Rebuilds the items and notifies the change for the item of the given view type
    public final void refreshItem(int viewType) {
        ArrayList<T> list = this.items;
        Iterator<T> iterator = list.iterator();
        int oldIndex = 0;
        // Finds the index of the first item with the view type before the update, or -1 if there
        // is none; later matches are never seen.
        while (true) {
            if (!iterator.hasNext()) {
                oldIndex = -1;
                break;
            } else {
                if (iterator.next().viewType == viewType) {
                    break;
                } else {
                    oldIndex++;
                }
            }
        }
        onItemsChanged();
        Iterator<T> iterator2 = list.iterator();
        int newIndex = 0;
        while (true) {
            if (!iterator2.hasNext()) {
                newIndex = -1;
                break;
            } else {
                if (iterator2.next().viewType == viewType) {
                    break;
                } else {
                    newIndex++;
                }
            }
        }
        // Absent before and present after is reported as an insert, and absent both times needs no
        // notification.
        if (oldIndex == -1) {
            if (newIndex != -1) {
                notifyItemInserted(newIndex);
                return;
            }
            return;
        }
        // Present before and gone after is reported as a removal at the old index.
        if (newIndex == -1) {
            notifyItemRemoved(oldIndex);
            return;
        }
        // The same index on both sides is a change, for example old 2 and new 2 give
        // notifyItemChanged(2), while old 2 and new 4 fall through to a full refresh because other
        // rows may have shifted.
        if (newIndex == oldIndex) {
            notifyItemChanged(oldIndex);
            return;
        }
        // An exception from the full refresh is logged, not rethrown.
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            AppUtils.logThrowable(e);
        }
    }
}
