/*
 * Two comparators chosen by kind. Kind 0 compares lists of SelectionUiData by the handicap of
 * their first element. Any other kind compares PreEventDynamicComponent by position.
 */
package gr.valdelor.sportsbook.live.danae.helpers;

import gr.valdelor.sportsbook.viewModels.PreEventDynamicComponent;

import com.selrinix.sportsbook.selection.model.SelectionUiData;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class SelectionOrderComparator implements Comparator {

    public final int kind;


    public SelectionOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SelectionUiData selectionUiData = (SelectionUiData) CollectionsKt.firstOrNull((List) obj);
                // secondHandicap starts at 0.0 and doubles as the default for firstHandicap, so
                // this must run before the second list is read. An empty list or a null handicap
                // therefore counts as 0.0.
                Float secondHandicap = 0.0f;
                Float firstHandicap = selectionUiData != null ? selectionUiData.handicap : null;
                if (firstHandicap == null) {
                    firstHandicap = secondHandicap;
                }
                SelectionUiData selectionUiData2 = (SelectionUiData) CollectionsKt.firstOrNull((List) obj2);
                // Example: an empty list against one whose first handicap is -1.5 compares 0.0
                // with -1.5, so the empty list sorts after it.
                if (selectionUiData2 != null && selectionUiData2.handicap != null) {
                    secondHandicap = selectionUiData2.handicap;
                }
                return ComparisonsKt.compareValues(firstHandicap, secondHandicap);
            // Every kind except 0 takes this branch, which expects both arguments to be
            // PreEventDynamicComponent.
            default:
                return ComparisonsKt.compareValues(((PreEventDynamicComponent) obj).position, ((PreEventDynamicComponent) obj2).position);
        }
    }
}
