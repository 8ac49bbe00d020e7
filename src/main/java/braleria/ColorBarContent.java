/*
 * Captures the arguments of one FlashBetButton.flashBetButton call and repeats that call, with the
 * same modifier, size, click handler, colors and settings, each time it is invoked with a
 * Composer.
 */
package braleria;

import obraria.virtualstadium.braleria.designsystem.color.CardColors;
import ag.obraria.virtualstadium.braleria.settings.IconsSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorBarContent implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final Function0 onClick;
    public final CardColors colors;
    public final IconsSettings settings;
    public final int changedFlags;

    public ColorBarContent(Modifier modifier, float f, Function0 function0, CardColors cardColors, IconsSettings iconsSettings, int i) {
        this.modifier = modifier;
        this.size = f;
        this.onClick = function0;
        this.colors = cardColors;
        this.settings = iconsSettings;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is cast and dereferenced only to reject null; the stored mask replaces
        // it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Five arguments fit in one mask; bit 0 is set before normalizing, so a stored 0 becomes
        // 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FlashBetButton.flashBetButton(modifier, size, onClick, colors, settings, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
