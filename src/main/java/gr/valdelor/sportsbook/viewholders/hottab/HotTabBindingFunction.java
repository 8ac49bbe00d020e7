/*
 * Adapts a six-argument selection callback to the controller's seven-argument onSelectionClick.
 * The first two strings pass through, an empty string is inserted third, the original third string
 * moves to fourth and the Boolean to fifth, and the last two slots get null. The fifth and sixth
 * incoming arguments are ignored.
 */
package gr.valdelor.sportsbook.viewholders.hottab;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class HotTabBindingFunction implements Function6 {
    public final HotTabSectionController owner;

    public HotTabBindingFunction(HotTabSectionController hotTabSectionController) {
        this.owner = hotTabSectionController;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object first, Object second, Object third, Object selected, Object position, Object extra) {
        String firstText = (String) first;
        String secondText = (String) second;
        String thirdText = (String) third;
        Boolean isSelected = (Boolean) selected;
        this.owner.onSelectionClick.invoke(firstText, secondText, "", thirdText, isSelected, null, null);
        return Unit.INSTANCE;
    }
}
