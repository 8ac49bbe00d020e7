/*
 * Re-runs ColoredIcon with the stored modifier and two integers, using the constant force mask 1.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierIntLambda implements Function2 {
    public final int first;
    public final int second;
    public final Modifier modifier;

    public ModifierIntLambda(int first, int second, int i2, Modifier modifier) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // ColoredIcon takes the modifier first, unlike the constructor, where the two integers
        // come first; first and second keep their relative order.
        CalendarTileComponents.ColoredIcon(this.modifier, this.first, this.second, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
