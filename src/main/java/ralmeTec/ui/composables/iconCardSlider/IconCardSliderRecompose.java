/*
 * Restart callback that reruns MyDashboardIconCardSlider.IconImage with the index, count, item
 * width and modifier captured at construction.
 */
package ralmeTec.ui.composables.iconCardSlider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconCardSliderRecompose implements Function2 {
    public final int count;
    public final int index;
    public final Modifier modifier;
    public final float itemWidth;

    public IconCardSliderRecompose(int i, int i2, float f, Modifier modifier, int i3) {
        this.index = i;
        this.count = i2;
        this.itemWidth = f;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // The flags are always 385, an odd number, so bit 0 is set and IconImage is asked to run
        // rather than skip.
        MyDashboardIconCardSlider.IconImage(this.index, this.count, this.itemWidth, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
