/*
 * One-shot layout listener that fits a category's horizontal tile row to the measured width. It
 * subtracts the portrait container padding from both sides, counts how many tiles fit, and keeps
 * that many ids from the start of the horizontal helper's references. It then removes the other
 * tile views and binds the mini game tiles. Unlike the vertical version, the count has no lower
 * bound and is not clamped to the number of ids.
 */
package casino.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;

import com.betano.sportsbook.R;

import common.helpers.extensions.ExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class TileWidthLayoutTrimmer implements View.OnLayoutChangeListener {
    public final CasinoCategoryViewHolder holder;

    public TileWidthLayoutTrimmer(CasinoCategoryViewHolder casinoCategoryViewHolder) {
        this.holder = casinoCategoryViewHolder;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        List<Integer> idList;
        List visibleIds;
        ArrayList hiddenIds;
        // Removed first so the trimming happens once; the removeView calls below would otherwise
        // re-trigger it on the next layout.
        view.removeOnLayoutChangeListener(this);
        float tileSize = this.holder.getTileSize(view, true);
        float dimensionFromResource = ExtensionsKt.getDimensionFromResource(R.dimen.casino__video_themed_category_tile_container_padding_portrait, view);
        float gapSize = this.holder.getGapSize(view, true);
        // Usable width is the measured width minus the padding on the left and right.
        float measuredWidth = view.getMeasuredWidth() - (dimensionFromResource * 2);
        float tileSpan = gapSize + tileSize;
        // With padding 20, tile 200 and gap 16, a width of 888 leaves 848 usable and a step of
        // 216. floor gives 3, and 3*216+200=848 fits, so 4 tiles are kept.
        int floor = (int) ((float) Math.floor(measuredWidth / tileSpan));
        // Adds one more tile when it fits with no gap after it, since the last tile needs no
        // trailing gap.
        if ((floor * tileSpan) + tileSize <= measuredWidth) {
            floor++;
        }
        ConstraintHelper constraintHelper = this.holder.binding.horizontalTilesHelper;
        int[] referencedIds = constraintHelper != null ? constraintHelper.getReferencedIds() : null;
        // If the usable width is below one tile, floor is 0 and every tile is dropped. A count
        // above the id total just keeps all ids. A missing helper gives an empty list.
        if (referencedIds == null || (idList = kotlin.collections.ArraysKt.toList(referencedIds)) == null || (visibleIds = CollectionsKt.take(idList, floor)) == null) {
            visibleIds = EmptyList.INSTANCE;
        }
        ConstraintHelper constraintHelper2 = this.holder.binding.horizontalTilesHelper;
        int[] referencedIds2 = constraintHelper2 != null ? constraintHelper2.getReferencedIds() : null;
        // All referenced ids that are not among the visible ones are gathered for removal; this is
        // null when the helper is absent.
        List allIds = referencedIds2 != null ? kotlin.collections.ArraysKt.toList(referencedIds2) : null;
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
        ConstraintHelper constraintHelper3 = this.holder.binding.horizontalTilesHelper;
        if (constraintHelper3 != null) {
            // The helper now lists only the kept ids, so it lays out just those tiles.
            constraintHelper3.setReferencedIds(CollectionsKt.toIntArray(visibleIds));
        }
        if (hiddenIds != null) {
            Iterator it = hiddenIds.iterator();
            while (it.hasNext()) {
                // Ids without a matching view under the root are ignored. Views are removed only
                // when the root is a ViewGroup.
                View findViewById = view.findViewById(((Number) it.next()).intValue());
                if (findViewById != null) {
                    ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(findViewById);
                    }
                }
            }
        }
        // Runs after trimming is complete, once the helper and the child views reflect the kept
        // tiles.
        CasinoCategoryViewHolder.bindMiniGameTiles(this.holder, view);
    }
}
