/*
 * Holds the arguments of one BetCountBadge call and replays that call when Compose restarts its
 * scope. invoke casts its first argument to the Composer and null-checks the second. It then calls
 * BetCountBadge with the stored values.
 */
package gr.valdelor.sportsbook.ui.composables.starPlayers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarPlayersLabelLambda implements Function2 {

    public final UiText palette;

    public final Modifier modifier;

    public final TextStyle textStyle;

    public final float horizontalPadding;

    public final float verticalPadding;

    public final long color;

    public final float cornerRadius;

    /**
     * Second flags word handed to BetCountBadge unchanged. It is taken from the constructor's last
     * int, and the int before it is not stored.
     */
    public final int $$changed;

    public StarPlayersLabelLambda(UiText uiText, Modifier modifier, TextStyle textStyle, float f, float f2, long j, float f3, int i, int i2) {
        this.palette = uiText;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.color = j;
        this.cornerRadius = f3;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags(1) sets only bit 0, so every stored argument's slot reads uncertain
        // and the badge body is forced to run.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        BetCountBadgeKt.BetCountBadge(this.palette, this.modifier, this.textStyle, this.horizontalPadding, this.verticalPadding, this.color, this.cornerRadius, composer, iInterleaveBits, this.$$changed);
        return Unit.INSTANCE;
    }
}
