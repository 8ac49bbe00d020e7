/*
 * Acts as the restart lambda shared by eleven composables, each taking a model, a modifier-like
 * value and one callback-like value. The constructors fill three untyped slots and a variant, and
 * invoke casts the slots back and calls the composable that the variant selects. What each slot
 * holds depends on the variant; for example, variant 2 keeps a Function0 in the modifier slot.
 * Every branch except variant 6 passes updateChangedFlags(changed | 1), so the restarted
 * composable always has its force bit set.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.common.evdeNex.uiModel.StackingContent;
import casino.composables.missions.MissionEventsUi;

import com.selrinix.casino.ui.composables.lobby.TopWinsKt;
import com.selrinix.casino.ui.uimodels.GameCardModel;
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsContent;
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsState;

import common.composables.gamertp.GameRtpScreenKt;
import common.models.gamertp.GameRtpScreenUiModel;

import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipStakeComposables;
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouSaveButtonType;
import gr.valdelor.sportsbook.foryou.ui.favorites.SaveButtonComposables;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.SectionHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.notificationsList.presentation.NotificationScreenKt;
import notificationCenter.features.notificationsList.presentation.NotificationScreenState;

import social.core.presentation.models.common.navMenu.SocialNavUserCardUiModel;
import social.ui.components.navigation.drawer.NavDrawerUserCardKt;

import telnoFen.common.ui.composables.TermsSectionComposables;
import telnoFen.sportsbook.domain.model.StakeOfferTerms;

public final class StackingComposableWrapper implements Function2 {
    /**
     * Holds the callback for most variants, and the second String for variant 7.
     */
    public final Object action;
    /**
     * Holds the changed flags from the original call and reuses them on restart; for variant 6 it
     * instead holds the constructor's last argument.
     */
    public final int changed;
    /**
     * Holds the composable's main data (a UI model, a state or a String, depending on variant).
     */
    public final Object model;
    /**
     * Usually a Modifier, but a Function0 for variant 2.
     */
    public final Object modifier;
    // Selects which composable this restart lambda calls again
    public final int variant;

    /**
     * Builds variant 7: the first String goes to the model slot and the second to the action slot,
     * and both are read back in that order as SectionHeader's two text arguments.
     */
    public StackingComposableWrapper(Modifier modifier, String str, String str2, int i) {
        this.variant = 7;
        this.modifier = modifier;
        this.model = str;
        this.action = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.model;
        int i2 = this.changed;
        Object obj4 = this.modifier;
        Object obj5 = this.action;
        // Values 0 to 9 each map to their own composable; 10 and any other value reach the default
        // branch and render TermsSection. If the stored types do not match the variant, the casts
        // throw ClassCastException.
        switch (i) {
            case 0:
                StackingContent.MultipleGames multipleGames = (StackingContent.MultipleGames) obj3;
                Modifier modifier2 = (Modifier) obj4;
                Function2 function2 = (Function2) obj5;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing 1 into the stored flags sets the force bit before updateChangedFlags
                // adjusts them; with changed = 0, the call receives updateChangedFlags(1).
                PreEventLabel.Content(multipleGames, modifier2, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj3;
                Modifier modifier3 = (Modifier) obj4;
                Function0 function0 = (Function0) obj5;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MissionEventsUi.TitleWithAction(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer2, modifier3, str, function0);
                return Unit.INSTANCE;
            case 2:
                GameCardModel gameCardModel = (GameCardModel) obj3;
                // Variant 2 reads its Function0 from the modifier slot, which matches the
                // constructor that stores it there.
                Function0 function02 = (Function0) obj4;
                Function1 function1 = (Function1) obj5;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                TopWinsKt.TopWinGameCard(gameCardModel, function02, function1, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 3:
                MarketplaceItemDetailsState marketplaceItemDetailsState = (MarketplaceItemDetailsState) obj3;
                // Variants 3, 5, 8 and 9 cast the action slot before the modifier, but their calls
                // still take each value from its own slot.
                Function1 function12 = (Function1) obj5;
                Modifier modifier4 = (Modifier) obj4;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                MarketplaceItemDetailsContent.Content(marketplaceItemDetailsState, function12, modifier4, composer4, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 4:
                GameRtpScreenUiModel gameRtpScreenUiModel = (GameRtpScreenUiModel) obj3;
                Modifier modifier5 = (Modifier) obj4;
                Function0 function03 = (Function0) obj5;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                GameRtpScreenKt.GameRtpScreen(gameRtpScreenUiModel, modifier5, function03, composer5, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) obj3;
                Function1 function13 = (Function1) obj5;
                Modifier modifier6 = (Modifier) obj4;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                BetslipStakeComposables.StakeField(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer6, modifier6, str2, function13);
                return Unit.INSTANCE;
            case 6:
                ForYouSaveButtonType forYouSaveButtonType = (ForYouSaveButtonType) obj3;
                Modifier modifier7 = (Modifier) obj4;
                Function0 function04 = (Function0) obj5;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, the flags are rebuilt from 1 alone, and the stored
                // value is passed unchanged as a separate last argument.
                SaveButtonComposables.SaveButton(forYouSaveButtonType, modifier7, function04, composer7, RecomposeScopeImplKt.updateChangedFlags(1), i2);
                return Unit.INSTANCE;
            case 7:
                Modifier modifier8 = (Modifier) obj4;
                String str3 = (String) obj3;
                String str4 = (String) obj5;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                SectionHeader.Content(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer8, modifier8, str3, str4);
                return Unit.INSTANCE;
            case 8:
                NotificationScreenState notificationScreenState = (NotificationScreenState) obj3;
                Function1 function14 = (Function1) obj5;
                Modifier modifier9 = (Modifier) obj4;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                NotificationScreenKt.NotificationScreenContent(notificationScreenState, function14, modifier9, composer9, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 9:
                SocialNavUserCardUiModel socialNavUserCardUiModel = (SocialNavUserCardUiModel) obj3;
                Function0 function05 = (Function0) obj5;
                Modifier modifier10 = (Modifier) obj4;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                NavDrawerUserCardKt.NavDrawerUserCard(socialNavUserCardUiModel, function05, modifier10, composer10, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                StakeOfferTerms stakeOfferTerms = (StakeOfferTerms) obj3;
                Modifier modifier11 = (Modifier) obj4;
                Function1 function15 = (Function1) obj5;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                TermsSectionComposables.TermsSection(stakeOfferTerms, modifier11, function15, composer11, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 2, with the Function0 in the modifier slot and the Function1 in the action
     * slot.
     */
    public StackingComposableWrapper(GameCardModel gameCardModel, Function0 function0, Function1 function1, int i) {
        this.variant = 2;
        this.model = gameCardModel;
        this.modifier = function0;
        this.action = function1;
        this.changed = i;
    }

    /**
     * Builds variant 6; the fourth argument is not stored, and the fifth becomes the changed slot
     * that the variant 6 branch passes as its last argument.
     */
    public StackingComposableWrapper(ForYouSaveButtonType forYouSaveButtonType, Modifier modifier, Function0 function0, int i, int i2) {
        this.variant = 6;
        this.model = forYouSaveButtonType;
        this.modifier = modifier;
        this.action = function0;
        this.changed = i2;
    }

    /**
     * Generic constructor: the caller supplies the variant as the last argument and the flags as
     * the one before it, with the modifier second and the function third.
     */
    public StackingComposableWrapper(Object obj, Modifier modifier, kotlin.Function gVar, int i, int i2) {
        this.variant = i2;
        this.model = obj;
        this.modifier = modifier;
        this.action = gVar;
        this.changed = i;
    }

    /**
     * Fills the same slots as the previous constructor; only the positions of the function and
     * modifier arguments differ.
     */
    public StackingComposableWrapper(Object obj, kotlin.Function gVar, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.model = obj;
        this.action = gVar;
        this.modifier = modifier;
        this.changed = i;
    }
}
