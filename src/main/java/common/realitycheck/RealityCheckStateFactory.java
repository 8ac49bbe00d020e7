/*
 * Builds an IndexUpdate for a stored index when invoked, with its boolean set only when the index
 * is 3.
 */
package common.realitycheck;

import kotlin.jvm.functions.Function0;

public final class RealityCheckStateFactory implements Function0 {
    public final int index;

    public RealityCheckStateFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SelectPostViewModel selectPostViewModel = AppGlobals.selectPostViewModel;
        int index = this.index;
        // For example, index 3 gives (3, true), while index 2 or 4 gives (2, false) or (4, false).
        return new SelectedIndexUpdater.IndexUpdate(index, index == 3);
    }
}
