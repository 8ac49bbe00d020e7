/*
 * Renders one item of a lazy filter list. It takes the filter at the given index, asks the
 * isSelected function whether it is selected given the selection list and the single selected
 * filter, and draws a FeedFilterPill. The pill's click handler (a FilterClickAction) and size
 * callback (a FilterSizeTracker) are kept in composer memory and rebuilt only when their inputs
 * change. Every item shares the same click counter, last-click state and width map.
 */
package social.feed.presentation.components.socialFilters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import social.config.domain.models.feedConfig.FilterConfigModel;

public final class FilterListItemContent implements kotlin.jvm.functions.Function4 {
    public final List filters;
    public final Function3 isSelected;
    public final List selectedFilters;
    public final FilterConfigModel selectedFilter;
    public final Function1 onFilterSelected;
    public final MutableIntState clickCount;
    public final MutableState lastClickedFilter;
    /**
     * Width per item index, written by FilterSizeTracker as each pill is measured.
     */
    public final SnapshotStateMap itemWidths;

    public FilterListItemContent(List filters, Function3 isSelected, List selectedFilters, FilterConfigModel selectedFilter, Function1 onFilterSelected, MutableIntState clickCount, MutableState lastClickedFilter, SnapshotStateMap itemWidths) {
        this.filters = filters;
        this.isSelected = isSelected;
        this.selectedFilters = selectedFilters;
        this.selectedFilter = selectedFilter;
        this.onFilterSelected = onFilterSelected;
        this.clickCount = clickCount;
        this.lastClickedFilter = lastClickedFilter;
        this.itemWidths = itemWidths;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)scopeObject;
        int index = ((Number)indexObject).intValue();
        Composer composer = (Composer)composerObject;
        int changed = ((Number)changedObject).intValue();
        // Builds the dirty mask: bits 2 and 4 describe the item scope and bits 16 and 32 the
        // index; when the caller left a pair at zero it is computed here, 4 or 32 meaning changed
        // and 2 or 16 meaning unchanged.
        int dirty = changed;
        if((changed & 6) == 0) {
            dirty |= (composer.changed(itemScope) ? 4 : 2);
        }
        if((changed & 0x30) == 0) {
            dirty |= (composer.changed(index) ? 0x20 : 16);
        }
        // The body is skipped only when the masked bits equal 146, i.e. scope and index are both
        // marked unchanged (2 and 16) together with bit 128, and the force bit 1 is clear.
        if(composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // get throws when index is outside filters, so the lazy list's item count must not
            // exceed filters.size().
            FilterConfigModel filter = (FilterConfigModel)this.filters.get(index);
            composer.startReplaceGroup(1182237328);
            List selection = this.selectedFilters;
            FilterConfigModel selectedFilter = this.selectedFilter;
            boolean selected = ((Boolean)this.isSelected.invoke(selection, filter, selectedFilter)).booleanValue();
            ComposerKt.sourceInformationMarkerStart(composer, -931689411, "");
            boolean inputsChanged = composer.changed(this.onFilterSelected) | composer.changedInstance(filter);
            // Keeps the index bits and flips 0x30, so a result above 0x20 means the index state
            // must be asked of the composer. Example: bits 0x10 (unchanged) give 0x20 and skip the
            // check; bits 0x20 (changed) satisfy the second clause of the next line directly.
            int indexBits = dirty & 0x70 ^ 0x30;
            // FilterClickAction captures the callback, the filter and the index, so a change in
            // any of them needs a new action; the shared counter and last-click state are not
            // compared.
            boolean recreateClick = inputsChanged | (indexBits > 0x20 && composer.changed(index) || (dirty & 0x30) == 0x20);
            Object rememberedClick = composer.rememberedValue();
            // Empty marks a slot never written, which is the first composition of this item.
            if(recreateClick || rememberedClick == Composer.Companion.getEmpty()) {
                FilterClickAction clickAction = new FilterClickAction(this.onFilterSelected, filter, index, this.clickCount, this.lastClickedFilter);
                composer.updateRememberedValue(clickAction);
                rememberedClick = clickAction;
            }
            Function0 onClick = (Function0)rememberedClick;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -931680369, "");
            // The size tracker captures only the width map and the index, so only an index change
            // forces a new one.
            boolean indexChanged = indexBits > 0x20 && composer.changed(index) || (dirty & 0x30) == 0x20;
            Object rememberedSizeTracker = composer.rememberedValue();
            if(indexChanged || rememberedSizeTracker == Composer.Companion.getEmpty()) {
                rememberedSizeTracker = new FilterSizeTracker(this.itemWidths, index);
                composer.updateRememberedValue(rememberedSizeTracker);
            }
            Function1 onSizeChanged = (Function1)rememberedSizeTracker;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The pill receives a change mask of 0, which leaves it to compare its own arguments.
            FeedFilterPillKt.FeedFilterPill(filter, selected, onClick, androidx.compose.ui.layout.j1.a(Modifier.Companion, onSizeChanged), composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // Nothing changed: the group is skipped and its earlier output kept.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
