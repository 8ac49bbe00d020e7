/*
 * Replays one GameInfoSectionsKt.GameInfoSection call from the section's captured arguments, its
 * prebuilt ComposableLambdaImpl content and a single changed-flag word. One word is enough here
 * because the callee takes one int after the composer.
 */
package braleria;

import obraria.virtualstadium.braleria.designsystem.color.CardColors;
import ag.obraria.virtualstadium.braleria.model.EventMarket;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import brameVia.SportTranslations;

// Restart lambda that re-runs GameInfoSection with updated changed flags.
public final class ChipLambda implements Function2 {
    public final Modifier modifier;
    public final EventMarket model;
    public final float size;
    public final CardColors colors;
    public final SportTranslations settings;
    /**
     * The content is passed as given, not rebuilt, so the same lambda instance is reused on every
     * replay.
     */
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ChipLambda(Modifier modifier, EventMarket model, float size, CardColors colors, SportTranslations settings, ComposableLambdaImpl content, int changedFlags) {
        this.modifier = modifier;
        this.model = model;
        this.size = size;
        this.colors = colors;
        this.settings = settings;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed and then ignored.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Bit 0 is set before normalization, so a stored word of 6 enters updateChangedFlags as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Unlike CardLambda, this call passes the settings value through instead of null.
        GameInfoSectionsKt.GameInfoSection(this.modifier, this.model, this.size, this.colors, this.settings, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
