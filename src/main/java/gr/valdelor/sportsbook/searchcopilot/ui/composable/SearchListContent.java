/*
 * Holds every argument of one TabComponents.tabRow call so the same call can be run again with
 * identical inputs; invoke checks the incoming flags only for null and calls tabRow with the
 * stored values.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.selrinix.sportsbook.list.ListWithSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchListContent implements Function2 {
    public final ListWithSelection list;
    public final Function1 onClick;
    public final Modifier modifier;
    public final androidx.compose.animation.core.AnimationSpec animationSpec;
    public final long backgroundColor;
    public final long secondaryColor;
    public final Shape backgroundBrush;
    public final Shape secondaryBrush;
    /**
     * Flags from the first call; bit 0 is set again for each run.
     */
    public final int changedFlags;

    /**
     * Each color is followed by its shape, and both color and shape pairs reach tabRow in this
     * order.
     */
    public SearchListContent(ListWithSelection listWithSelection, Function1 function1, Modifier modifier, long j, Shape p1Var, long j2, Shape p1Var2, androidx.compose.animation.core.AnimationSpec animationSpec, int i) {
        this.list = listWithSelection;
        this.onClick = function1;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.backgroundBrush = p1Var;
        this.secondaryColor = j2;
        this.secondaryBrush = p1Var2;
        this.animationSpec = animationSpec;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the stored flags keeps this run from being skipped, e.g. stored 4
        // becomes 5 before updateChangedFlags.
        TabComponents.tabRow(this.list, this.onClick, this.modifier, this.backgroundColor, this.backgroundBrush, this.secondaryColor, this.secondaryBrush, this.animationSpec, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
