/*
 * Captures the arguments of one ShareActionButton call and replays them each time it is invoked
 * with a Composer. It keeps two int flag values: changedFlags is adjusted through
 * updateChangedFlags, while flags is passed unchanged as the last argument.
 */
package gr.valdelor.sportsbook.betting.ui.share;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareBetLambdaWithParams implements Function2 {
    /**
     * Both colors are kept as raw long values and passed straight through to ShareActionButton.
     */
    public final long startColor;
    public final long endColor;
    public final boolean isEnabled;
    public final PaddingValues insets;
    public final int count;
    public final String title;
    public final float elevation;
    public final int flags;
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final int changedFlags;

    /**
     * The tenth parameter becomes changedFlags and the eleventh becomes flags; swapping them would
     * change which value invoke adjusts.
     */
    public ShareBetLambdaWithParams(String title, int count, Function0<Unit> onClick, Modifier modifier, float elevation, long startColor, long endColor, PaddingValues insets, boolean isEnabled, int changed, int changed1) {
        this.title = title;
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.elevation = elevation;
        this.startColor = startColor;
        this.endColor = endColor;
        this.insets = insets;
        this.isEnabled = isEnabled;
        this.changedFlags = changed;
        this.flags = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updating. For example, a stored value of 4 becomes 5 before it
        // reaches updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ShareBetSectionKt.ShareActionButton(this.title, this.count, this.onClick, this.modifier, this.elevation, this.startColor, this.endColor, this.insets, this.isEnabled, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
