/*
 * A no-argument callback that reads the model's onPress only when dismissible is true and always
 * returns Unit. When dismissible is false the model is not touched, and a null onPress throws
 * NullPointerException.
 */
package social.onboarding.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final boolean dismissible;
    public final DropDownCirclesModel onPress;

    public DismissAction(boolean dismissible, DropDownCirclesModel onPress) {
        this.dismissible = dismissible;
        this.onPress = onPress;
    }

    @Override
    public final Object invoke() {
        if (dismissible) {
            onPress.getOnPress().getClass();
        }

        return Unit.INSTANCE;
    }
}
