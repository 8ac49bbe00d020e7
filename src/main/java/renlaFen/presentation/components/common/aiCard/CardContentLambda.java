/*
 * Holds the six arguments of one AiCardComposables.AiCardSurface call and makes that call when
 * invoked as a Function2 with a Composer.
 */
package renlaFen.presentation.components.common.aiCard;

import renlaFen.domain.models.BetInformation;
import renlaFen.domain.models.CardRarity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final Modifier modifier;
    public final CardRarity cardRarity;
    public final BetInformation betInformation;
    public final String text;
    public final boolean enabled;
    /**
     * Passed through to AiCardSurface unchanged; this class never calls it.
     */
    public final Function0 onClick;

    public CardContentLambda(Modifier modifier, CardRarity cardRarity, BetInformation betInformation, String text, boolean enabled, Function0 onClick, int ignored) {
        this.modifier = modifier;
        this.cardRarity = cardRarity;
        this.betInformation = betInformation;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed value passed on is always updateChangedFlags(7). It does not depend on
        // changedArg or on any constructor argument, so every invocation reports the same flags.
        AiCardComposables.AiCardSurface(this.modifier, this.cardRarity, this.betInformation, this.text, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
