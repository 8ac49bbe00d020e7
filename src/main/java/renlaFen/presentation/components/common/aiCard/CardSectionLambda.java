/*
 * Defers one of four calls: AiCardSection, FinalizeCard, TopRowComponents.RenbeToRow or
 * StarPlayerTeams. Each takes text or model values, a boolean and a further object. Four
 * constructors set kind to 0 through 3 and place their arguments into first, second and third in
 * differing orders, which invoke() undoes with casts. Only the kind 1 branch reads the incoming
 * changed value, to choose between running FinalizeCard and skipping to the group end. The other
 * branches pass fixed changed values.
 */
package renlaFen.presentation.components.common.aiCard;

import renlaFen.domain.models.BetInformation;
import renlaFen.domain.models.CardRarity;
import renlaFen.presentation.components.finalize.FinalizeComposables;

import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.BBBoostClick;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow.TopRowComponents;
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerTeamUiModel;
import gr.valdelor.sportsbook.ui.composables.starPlayers.StarPlayerTeamsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardSectionLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Holds the String text for kinds 0 and 1, the first String for kind 2 and the first team for
     * kind 3.
     */
    public final Object first;
    public final boolean flag;
    /**
     * Holds a Modifier for kinds 0 and 3, a CardRarity for kind 1 and the second String for kind
     * 2.
     */
    public final Object second;
    /**
     * Holds onClick for kind 0, BetInformation for kind 1, BBBoostClick for kind 2 and the second
     * team for kind 3.
     */
    public final Object third;

    public CardSectionLambda(int ignored, Modifier modifier, String text, Function0 onClick, boolean flag) {
        kind = 0;
        this.first = text;
        this.flag = flag;
        second = modifier;
        this.third = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    String text = (String) this.first;
                    Modifier modifier = (Modifier) second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The changed value is the fixed updateChangedFlags(385). Arguments go
                    // changed, composer, modifier, text, onClick, flag.
                    AiCardComposables.AiCardSection(RecomposeScopeImplKt.updateChangedFlags(385), composer, modifier, text, onClick, this.flag);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CardRarity cardRarity = (CardRarity) second;
                    BetInformation betInformation = (BetInformation) this.third;
                    String text = (String) this.first;
                    Composer composer = (Composer) composerArg;
                    // Unboxed as Integer, not Number, so a changedArg of another Number type
                    // throws ClassCastException.
                    int changed = (Integer) changedArg;
                    // The first argument is false only when the low two bits equal 2. A changed of
                    // 2 gives (2 & 3) == 2, so false, with bit 0 clear. A changed of 3 gives true,
                    // with bit 0 set.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // No modifier is stored for this kind. y2.c is passed first, and 6 is
                        // passed as the changed value directly, without updateChangedFlags.
                        FinalizeComposables.FinalizeCard(y2.c, cardRarity, betInformation, text, this.flag, composer, 6);
                    } else {
                        // Skips the rest of the current group instead of emitting FinalizeCard.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) second;
                    BBBoostClick boostClick = (BBBoostClick) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Modifier.Companion is passed because this kind stores no modifier. The
                    // changed value is the fixed updateChangedFlags(1).
                    TopRowComponents.RenbeToRow(Modifier.Companion, firstText, secondText, boostClick,
                            this.flag, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StarPlayerTeamUiModel firstTeam = (StarPlayerTeamUiModel) this.first;
                    StarPlayerTeamUiModel secondTeam = (StarPlayerTeamUiModel) this.third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    StarPlayerTeamsComposables.StarPlayerTeams(firstTeam, secondTeam, this.flag, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1; takes no Modifier.
     */
    public CardSectionLambda(CardRarity cardRarity, BetInformation betInformation, String text, boolean flag) {
        kind = 1;
        second = cardRarity;
        this.third = betInformation;
        this.first = text;
        this.flag = flag;
    }

    /**
     * Sets kind 3, not 2. The Modifier lands in second and the second team in third.
     */
    public CardSectionLambda(StarPlayerTeamUiModel firstTeam, StarPlayerTeamUiModel secondTeam, boolean flag, Modifier modifier, int ignored) {
        kind = 3;
        this.first = firstTeam;
        this.third = secondTeam;
        this.flag = flag;
        second = modifier;
    }

    /**
     * Sets kind 2. Both strings and the boost handler fill the three object fields.
     */
    public CardSectionLambda(String firstText, String secondText, BBBoostClick boostClick, boolean flag,
            int ignored) {
        kind = 2;
        this.first = firstText;
        second = secondText;
        this.third = boostClick;
        this.flag = flag;
    }
}
