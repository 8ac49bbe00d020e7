/*
 * Wraps the arguments of one RadioButton call in a Compose lambda so the radio button can be
 * recomposed with the same selected state, colours and modifier.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioButtonLambda implements Function2 {
    public final boolean selected;
    public final long selectedColor;
    public final long unselectedColor;
    public final Modifier modifier;

    /**
     * The int i is not kept.
     */
    public RadioButtonLambda(boolean selected, long selectedColor, long unselectedColor, Modifier modifier, int i) {
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.modifier = modifier;
    }

    /* Invoke function */
    @Override
    public final Object invoke(Object object, Object object_2) {
        Composer composer = (Composer) object;
        // The constant 1 sets the force bit, so the radio button runs again on restart whatever
        // changed value the runtime passes in.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        RfsComponentsKt.RadioButton(selected, selectedColor, this.unselectedColor, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
