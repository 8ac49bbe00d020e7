/*
 * Composes the header of an open bet card. On each run it reads display fields from the bet and
 * two switches from the configuration. It derives the flex-bet flag and the optional bonus icon
 * from the selection state, wraps the mission offers, and remembers two bet-keyed callbacks. It
 * then builds the header icon lambda and passes everything, with the captured label, compact,
 * highlighted and onClick values, to openBetCardHeader. The two callbacks live in remembered
 * slots, while the offers wrapper is created anew on every run.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.components.player.ShapeOrHeaderLambda;

import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.ui.header.MissionOffersCollection;
import gr.valdelor.sportsbook.myBets.ui.header.OpenBetCardHeaderKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OpenBetHeaderContent implements Function2 {
    public final boolean isSelected;
    public final String label;
    public final boolean isCompact;
    public final boolean isHighlighted;
    public final Function0 onClick;
    public final MyBetsCallbacks actions;
    public final BetUiModel bet;
    public final OpenBetCardConfiguration configuration;

    public OpenBetHeaderContent(BetUiModel bet, OpenBetCardConfiguration configuration, boolean isSelected, String label, boolean isCompact, boolean isHighlighted, Function0 onClick, MyBetsCallbacks actions) {
        this.bet = bet;
        this.configuration = configuration;
        this.isSelected = isSelected;
        this.label = label;
        this.isCompact = isCompact;
        this.isHighlighted = isHighlighted;
        this.onClick = onClick;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed2 = (Integer) arg2;
        boolean shouldShowHeader = (changed2 & 3) != 2;
        if (composer.shouldExecute(shouldShowHeader, changed2 & 1)) {
            String betTypeName = bet.betTypeName;
            String betType = bet.betType;
            String betId = bet.betId;
            BetBonusUiModel betBonusModel = bet.betBonus;
            String totalOddsFormatted = bet.totalOddsFormatted;
            // Only presence matters here: any non-null secondary-currency amount turns the flag
            // on.
            boolean hasTotalAmountSecondary = bet.totalAmountFormattedSecondaryCurrency != null;
            String collapsedHeaderText = bet.collapsedHeaderText;
            boolean areNotificationsEnabled = configuration.getAreNotificationsEnabled();
            boolean arePitchesEnabled = configuration.getArePitchesEnabled();
            // hasFlexBet true with isSelected false gives true; every other combination gives
            // false.
            boolean hasAdditionalOffersFlag = bet.hasFlexBet && !isSelected;
            // The bonus icon is hidden for a selected card unless the bonus asks to show it
            Integer bonusHeaderIcon = null;
            // Example: a bonus with showHeaderIcon false gives no icon when isSelected is true and
            // its offer icon when isSelected is false; no bonus always gives null.
            if (betBonusModel != null) {
                boolean shouldShowBonus = betBonusModel.getShowHeaderIcon() || !isSelected;
                BetBonusUiModel effectiveBonus = shouldShowBonus ? betBonusModel : null;
                if (effectiveBonus != null) {
                    bonusHeaderIcon = effectiveBonus.getOfferIcon();
                }
            }
            // Unlike the icon itself, this flag ignores selection and only needs a bonus whose
            // useNewOfferIcon is true.
            boolean shouldUseNewBonusIcon = betBonusModel != null && betBonusModel.getUseNewOfferIcon();
            MissionOffersCollection missionOffersUiModel = new MissionOffersCollection(bet.missionOffers);
            ComposerKt.sourceInformationMarkerStart(composer, -1054846089, "");
            // The callback is rebuilt whenever the bet changes, so the remembered instance always
            // holds the current bet.
            boolean isBetDataChanged = composer.changed(bet);

            Object composerKey = Composer.Companion.getEmpty();
            Object nextValue = composer.rememberedValue();

            if (isBetDataChanged || nextValue == composerKey) {
                nextValue = new androidx.compose.runtime.o1(actions, bet, 17);
                composer.updateRememberedValue(nextValue);
            }
            Function0 bonusInfoAction = (Function0) nextValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, -1054839748, "");
            // Keyed on the whole bet by equality, like the slot above; the stored BetActionInvoker
            // with kind 0 sends the bet's id and type to the text-action callback.
            boolean bonusIdChanged = composer.changed(bet);
            Object bonusInfoNextValue = composer.rememberedValue();
            if (bonusIdChanged || bonusInfoNextValue == composerKey) {
                bonusInfoNextValue = new BetActionInvoker(actions, bet, 0);
                composer.updateRememberedValue(bonusInfoNextValue);
            }
            Function0 bonusInfoClick = (Function0) bonusInfoNextValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Built through composableLambda with a fixed key and tracking on, around a lambda
            // that captures isSelected.
            androidx.compose.runtime.internal.ComposableLambda headerIcon = ComposableLambdaKt.composableLambda(composer, 1607359571, true, new ShapeOrHeaderLambda(isSelected, 1));
            // The three callbacks come last: onClick, then the callback from the first remembered
            // slot, then the text-action one.
            OpenBetCardHeaderKtKt.openBetCardHeader(betTypeName, label, totalOddsFormatted, isSelected, collapsedHeaderText, hasTotalAmountSecondary, areNotificationsEnabled, arePitchesEnabled, isCompact, isHighlighted, missionOffersUiModel, headerIcon, null, hasAdditionalOffersFlag, bonusHeaderIcon, shouldUseNewBonusIcon, onClick, bonusInfoAction, bonusInfoClick, composer, 0, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
