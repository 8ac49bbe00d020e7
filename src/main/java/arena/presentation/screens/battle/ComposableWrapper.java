/*
 * Holds the arguments of one composable call so that Compose can run it again. invoke receives the
 * Composer and a flags Integer, casts the two stored objects back to the types the chosen variant
 * expects, and calls that composable. Three constructors fix variants 5, 6 and 7 themselves, and
 * the four-argument Object constructor takes the variant from its last parameter. Variant 4 does
 * not replay a call: it renders one list item, uses changedFlags as the item index and applies the
 * skip check itself.
 */
package arena.presentation.screens.battle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.moregameinfo.GameInfo;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoMoreInfoSectionKt;
import com.selrinix.rewards.sportsbook.models.messages.InfoMessageUiModel;
import com.selrinix.rewards.sportsbook.ui.messages.MessageComposables;
import com.selrinix.sportsbook.betbuilder.BetBuilderViewsKt;
import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantUi;

import gr.valdelor.sportsbook.betslip.model.BetslipBonus;
import gr.valdelor.sportsbook.betslip.ui.collapsed.BetBuilderBoosterBannerKt;
import gr.valdelor.sportsbook.betslip.ui.collapsed.BetslipFlexBetItemKt;
import gr.valdelor.sportsbook.myBets.models.virtual.BetVirtualsCombo;
import gr.valdelor.sportsbook.myBets.ui.body.legs.VirtualsComboLegKt;
import gr.valdelor.sportsbook.preeventpage.footer.AboutUsItemUiModel;
import gr.valdelor.sportsbook.ui.composables.footer.PreEventFooterKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

// Recomposition lambda; variant selects which composable is re-invoked with the captured arguments.
public final class ComposableWrapper implements Function2 {

    /**
     * Chooses the branch in invoke; values 0 to 7 have their own cases, and any other value takes
     * the AboutUsItem branch.
     */
    public final int variant;

    /**
     * first and second are stored untyped and each branch casts them. If the constructor arguments
     * do not match the variant, a ClassCastException is thrown when invoke runs, not at
     * construction.
     */
    public final Object first;

    public final Object second;

    /**
     * Holds the caller's changed flags, except in variant 4, where it is the list index, and in
     * variant 7, where it is passed through as the trailing argument.
     */
    public final int changedFlags;

    public ComposableWrapper(BetslipBonus.BetBuilderBooster betBuilderBooster, Function1 function1, int i) {
        this.variant = 5;
        this.first = betBuilderBooster;
        this.second = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.second;
        Object obj4 = this.first;
        int i = this.changedFlags;
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) obj4;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast, and a null throws NullPointerException from
                // getClass(). The flags come from changedFlags with bit 0 set, so a stored 4 is
                // passed as 5, and most branches follow this pattern.
                BattleScreenContent.BorderedCard(function0, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                GameInfo.Lines lines = (GameInfo.Lines) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                GameInfoMoreInfoSectionKt.TextInfo(lines, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                InfoMessageUiModel infoMessageUiModel = (InfoMessageUiModel) obj4;
                Modifier modifier2 = (Modifier) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageComposables.MessageWithIcon(infoMessageUiModel, modifier2, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                BetBuilderCardParticipantUi betBuilderCardParticipantUi = (BetBuilderCardParticipantUi) obj4;
                Modifier modifier3 = (Modifier) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                BetBuilderViewsKt.ParticipantLogo(betBuilderCardParticipantUi, modifier3, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                Function5 itemContent = (Function5) obj4;
                List items = (List) obj3;
                Composer composer5 = (Composer) obj;
                // In this branch the second argument is actually used, and its low two bits
                // describe whether the inputs changed.
                int iIntValue = ((Integer) obj2).intValue();
                // When the low two bits equal 2, false is passed as the changed argument and the
                // composer may skip. For example, flags 2 give (false, 0), while flags 3 give
                // (true, 1).
                if (composer5.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // changedFlags is used as the index, so it must be within the bounds of items
                    // or get throws IndexOutOfBoundsException. The item, its index and a plain
                    // Modifier are passed to itemContent.
                    itemContent.invoke(items.get(i), Integer.valueOf(i), Modifier.Companion, composer5, 384);
                } else {
                    // When skipping, itemContent is not called and the composer jumps past this
                    // group.
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                BetslipBonus.BetBuilderBooster betBuilderBooster = (BetslipBonus.BetBuilderBooster) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                BetBuilderBoosterBannerKt.BetBuilderBoosterBanner(betBuilderBooster, function1, composer6, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                BetslipBonus.FlexBet flexBet = (BetslipBonus.FlexBet) obj4;
                Function1 function12 = (Function1) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                BetslipFlexBetItemKt.BetslipFlexBetItem(flexBet, function12, composer7, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                Modifier modifier4 = (Modifier) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, this one passes updateChangedFlags(1) as the flags
                // and sends changedFlags as the last argument of VirtualsComboLeg.
                VirtualsComboLegKt.VirtualsComboLeg((BetVirtualsCombo) obj4, modifier4, composer8, RecomposeScopeImplKt.updateChangedFlags(1), i);
                return Unit.INSTANCE;
            default:
                AboutUsItemUiModel aboutUsItemUiModel = (AboutUsItemUiModel) obj4;
                Function1 function13 = (Function1) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch reads intValue() instead of calling getClass(); in both cases a
                // non-Integer throws ClassCastException.
                PreEventFooterKt.AboutUsItem(aboutUsItemUiModel, function13, composer9, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableWrapper(BetslipBonus.FlexBet flexBet, Function1 function1, int i) {
        this.variant = 6;
        this.first = flexBet;
        this.second = function1;
        this.changedFlags = i;
    }

    /**
     * Sets variant 7; the stored value comes from the last parameter.
     */
    public ComposableWrapper(BetVirtualsCombo betVirtualsCombo, Modifier modifier, int i, int i2) {
        this.variant = 7;
        this.first = betVirtualsCombo;
        this.second = modifier;
        this.changedFlags = i2;
    }

    /**
     * Used for the remaining variants: the third parameter holds the flags (or the list index for
     * variant 4), and the fourth is the variant. For example, (fn, content, 6, 0) replays
     * BorderedCard with flags 6.
     */
    public ComposableWrapper(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }
}
