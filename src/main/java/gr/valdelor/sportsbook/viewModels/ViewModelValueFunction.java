/*
 * Function0 whose classId picks the value: 0 returns the FlagIconsBuilderModel's current icon
 * input, and any other value maps a PreEventOffersUIModel's offer list state to an Integer code.
 */
package gr.valdelor.sportsbook.viewModels;

import kotlin.jvm.functions.Function0;

public final class ViewModelValueFunction implements Function0 {
    public final int classId;
    public final Object clipToPadding;

    public ViewModelValueFunction(Object obj, int i) {
        this.classId = i;
        this.clipToPadding = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ((FlagIconsBuilderModel) this.clipToPadding).getIconInput().getValue();
            default:
                // A null offer list gives 8 and any other value gives 0.
                return Integer.valueOf((Integer) ((PreEventOffersUIModel) this.clipToPadding).offerListState.getValue() == null ? 8 : 0);
        }
    }
}
