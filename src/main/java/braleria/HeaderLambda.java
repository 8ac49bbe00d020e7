/*
 * Replays one GameInfoSectionsKt.GameInfoHeader call from captured arguments, so the header can be
 * recomposed on its own. The stored flag word is adjusted and sent along with the composer that
 * invoke receives.
 */
package braleria;

import obraria.virtualstadium.braleria.designsystem.color.CardColors;
import ag.obraria.virtualstadium.braleria.model.EventMarket;
import ag.obraria.virtualstadium.braleria.settings.IconsSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import brameVia.SportTranslations;

// Restart lambda that re-runs GameInfoHeader with updated changed flags.
public final class HeaderLambda implements Function2 {
    public final Modifier modifier;
    public final EventMarket model;
    public final float size;
    public final CardColors colors;
    public final IconsSettings settings;
    public final SportTranslations style;
    /**
     * A no-argument callback handed straight to GameInfoHeader.
     */
    public final Function0 onClick;
    /**
     * One word is enough because GameInfoHeader takes a single int after the composer.
     */
    public final int changedFlags;

    public HeaderLambda(Modifier modifier, EventMarket model, float size, CardColors colors, IconsSettings settings, SportTranslations style, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.model = model;
        this.size = size;
        this.colors = colors;
        this.settings = settings;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed and its value dropped, and the stored word is what gets
        // passed on.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Because bit 0 is forced on, a stored 0 enters updateChangedFlags as 1, and a stored 1
        // enters unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GameInfoSectionsKt.GameInfoHeader(this.modifier, this.model, this.size, this.colors, this.settings, this.style, this.onClick, composer, updatedFlags);
        // settings and style fill the fifth and sixth positions in that order.
        return Unit.INSTANCE;
    }
}
