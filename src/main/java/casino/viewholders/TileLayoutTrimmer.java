/*
 * One-shot layout listener that sizes a category's vertical tile column to the measured height. It
 * works out how many tiles fit, keeps that many ids from the start of the vertical helper's
 * referenced ids, and points the helper at those ids only. It then removes the remaining tile
 * views from the layout and finally binds the mini game rows. The helper's reference list is read
 * three times before it is replaced, so all reads see the same ids.
 */
package casino.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class TileLayoutTrimmer implements View.OnLayoutChangeListener {
    public final CasinoCategoryViewHolder holder;

    public TileLayoutTrimmer(CasinoCategoryViewHolder casinoCategoryViewHolder) {
        this.holder = casinoCategoryViewHolder;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        List<Integer> idList;
        List visibleIds;
        ArrayList hiddenIds;
        // Unregistering first makes the trimming run only once. The view removals below cause
        // another layout pass that would otherwise call this listener again.
        view.removeOnLayoutChangeListener(this);
        float tileSize = this.holder.getTileSize(view, false);
        // Despite its name, gapSize holds one tile plus one gap, which is the distance from the
        // start of one tile to the start of the next.
        float gapSize = this.holder.getGapSize(view, false) + tileSize;
        float lastTileSize = tileSize;
        // With tile 100 and gap 20 the step is 120. For a height of 460, floor gives 3, and
        // 3*120+100=460 fits, so the count becomes 4. That matches four tiles and three gaps
        // exactly.
        int floor = (int) ((float) Math.floor(view.getMeasuredHeight() / gapSize));
        if ((floor * gapSize) + lastTileSize <= view.getMeasuredHeight()) {
            floor++;
        }
        // At least one tile is kept even when the view is shorter than a single tile.
        if (floor < 1) {
            floor = 1;
        }
        ConstraintHelper constraintHelper = this.holder.binding.verticalTilesHelper;
        int[] referencedIds = constraintHelper != null ? constraintHelper.getReferencedIds() : null;
        // Defaults to 1 when the helper or its ids are missing. An empty id array gives 0, which
        // lowers the count back to 0 after the minimum of one was applied.
        int maxCount = 1;
        if (referencedIds != null && (idList = kotlin.collections.ArraysKt.toList(referencedIds)) != null) {
            maxCount = idList.size();
        }
        if (floor > maxCount) {
            floor = maxCount;
        }
        ConstraintHelper constraintHelper2 = this.holder.binding.verticalTilesHelper;
        int[] referencedIds2 = constraintHelper2 != null ? constraintHelper2.getReferencedIds() : null;
        // The first floor ids, in the helper's order, stay visible. A missing helper leaves an
        // empty list, and take never returns more ids than exist.
        if (referencedIds2 == null || (idList = kotlin.collections.ArraysKt.toList(referencedIds2)) == null || (visibleIds = CollectionsKt.take(idList, floor)) == null) {
            visibleIds = EmptyList.INSTANCE;
        }
        ConstraintHelper constraintHelper3 = this.holder.binding.verticalTilesHelper;
        int[] referencedIds3 = constraintHelper3 != null ? constraintHelper3.getReferencedIds() : null;
        // Every referenced id not in the visible list is collected for removal. With no helper
        // this stays null and nothing is removed.
        List allIds = referencedIds3 != null ? kotlin.collections.ArraysKt.toList(referencedIds3) : null;
        if (allIds != null) {
            Iterable iterable = (Iterable) allIds;
            hiddenIds = new ArrayList();
            for (Object id : iterable) {
                if (!visibleIds.contains(((Number) id).intValue())) {
                    hiddenIds.add(id);
                }
            }
        } else {
            hiddenIds = null;
        }
        ConstraintHelper constraintHelper4 = this.holder.binding.verticalTilesHelper;
        if (constraintHelper4 != null) {
            // The helper is given only the visible ids so it stops laying out the trimmed tiles.
            constraintHelper4.setReferencedIds(CollectionsKt.toIntArray(visibleIds));
        }
        if (hiddenIds != null) {
            Iterator it = hiddenIds.iterator();
            while (it.hasNext()) {
                // Ids that cannot be found under the root are skipped. Removal only happens when
                // the root is a ViewGroup.
                View findViewById = view.findViewById(((Number) it.next()).intValue());
                if (findViewById != null) {
                    ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(findViewById);
                    }
                }
            }
        }
        // Called last, after the helper's references and the child views have been trimmed.
        CasinoCategoryViewHolder.bindMiniGameRows(this.holder, view);
    }
}
