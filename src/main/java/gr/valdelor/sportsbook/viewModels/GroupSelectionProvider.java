/*
 * Lazy value supplier whose classId picks the body: 0 returns the GroupSelectionViewModel's
 * handicap as a Float, and any other value fetches details for a PreEventViewModel's eventKey from
 * its detailsProvider.
 */
package gr.valdelor.sportsbook.viewModels;

import gr.valdelor.sportsbook.models.GroupSelection;

import kotlin.jvm.functions.Function0;

public final class GroupSelectionProvider implements Function0 {
    public final int classId;
    public final Object clipToPadding;

    public GroupSelectionProvider(Object obj, int i) {
        this.classId = i;
        this.clipToPadding = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                GroupSelection groupSelection = ((GroupSelectionViewModel) this.clipToPadding).groupSelection;
                // A missing group selection gives 0.0f, never null.
                return Float.valueOf(groupSelection != null ? groupSelection.getHandicap() : 0.0f);
            default:
                // The false flag is passed through unchanged to detailsProvider.get.
                return ((PreEventViewModel) this.clipToPadding).detailsProvider.get(((PreEventViewModel) this.clipToPadding).eventKey, false);
        }
    }
}
