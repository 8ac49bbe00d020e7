/*
 * Packs the arguments of eleven different composable calls into three Object fields and a variant
 * number. invoke then casts the fields back to the types the chosen call needs. The field names do
 * not describe the contents: each case reads $modifier, $iterator and $imageUrl as whatever it
 * needs, such as a CardRarity, a List or a callback. Five constructors fill the fields in
 * different orders; the three typed ones fix the variant, and the two general ones take it from
 * the caller. Cases 5 and 9 check shouldExecute and may skip drawing, while the other cases always
 * call their composable.
 */
package renlaFen.presentation.components.main;

import renlaFen.domain.models.CardRarity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import arena.presentation.screens.battle.BattleScreenContent;

import casino.composables.reliablefreespins.ReliableFreeSpinsScreens;
import casino.viewModels.reliablefreespins.RfsEligibilityState;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.gameplay.presentation.composables.GamePlayBottomBarContent;
import com.selrinix.casino.ui.composables.gameInfo.ComposableSlotLambda;
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoGameRowKt;
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState;

import copilot.models.AvatarsMode;
import copilot.models.CopilotAvatar;
import copilot.views.components.AvatarViews;

import ralmeTec.domain.model.all.MyDashboardSectionOnboarding;
import ralmeTec.ui.composables.multiTabs.MultiTabsOnboardingKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.navigation.ComposeNavigationBridge;
import social.onboarding.presentation.presets.AvatarPresetsScreenKt;
import social.onboarding.presentation.presets.AvatarPresetsViewModel;

import telnoFen.common.domain.model.StakeOfferEntryDialogModel;
import telnoFen.common.ui.composables.StakeOfferComposables;

import tournaments.shared.presentation.components.leaderboard.LeaderboardRowKt;
import tournaments.shared.presentation.components.leaderboard.LeaderboardRowUiModel;

public final class MultiContentLambda implements Function2 {
    public final int variant;
    /**
     * These three untyped slots mean different things for each variant. The casts in a case must
     * match what its constructor stored, or invoke throws ClassCastException.
     */
    public final Object $imageUrl;
    public final Object $iterator;
    public final Object $modifier;

    /**
     * General constructor, storing in the order iterator, imageUrl, modifier. The third parameter
     * is typed Modifier, which suits the cases that cast $modifier to Modifier: 0, 2, 3, 6, 7 and
     * the default.
     */
    public MultiContentLambda(Object iterator, Object imageUrl, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$iterator = iterator;
        this.$imageUrl = imageUrl;
        this.$modifier = modifier;
    }

    /**
     * Stores the same fields in the order modifier, iterator, imageUrl, all untyped. Both general
     * constructors share the shape (Object, Object, X, int, int), so a third argument whose static
     * type is Modifier selects the other constructor. For example, new MultiContentLambda(a, b,
     * mod, 0, 2) stores a in $iterator, while the same call with an Object-typed third argument
     * stores a in $modifier.
     */
    public MultiContentLambda(Object modifier, Object iterator, Object imageUrl, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$iterator = iterator;
        this.$imageUrl = imageUrl;
    }

    /**
     * Fixes variant 1. onClick goes to $imageUrl, the first content to $modifier and the second
     * content to $iterator, matching the casts in case 1.
     */
    public MultiContentLambda(Function0 onClick, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, int changed) {
        this.variant = 1;
        this.$imageUrl = onClick;
        this.$modifier = firstContent;
        this.$iterator = secondContent;
    }

    /**
     * Fixes variant 5, with title in $modifier, the bonus state in $iterator and subtitle in
     * $imageUrl.
     */
    public MultiContentLambda(String title, MaxAccaBonusState maxAccaBonusState, String subtitle) {
        this.variant = 5;
        this.$modifier = title;
        this.$iterator = maxAccaBonusState;
        this.$imageUrl = subtitle;
    }

    /**
     * Fixes variant 9, with the model in $modifier, onAction in $iterator and onDismiss in
     * $imageUrl.
     */
    public MultiContentLambda(StakeOfferEntryDialogModel model, Function2 onAction, Function0 onDismiss) {
        this.variant = 9;
        this.$modifier = model;
        this.$iterator = onAction;
        this.$imageUrl = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The three slots are read once into locals and then cast per case. A slot of the wrong
        // type fails with ClassCastException before the composable is called.
        int variant = this.variant;
        Object imageUrl = this.$imageUrl;
        Object iterator = this.$iterator;
        Object modifierSlot = this.$modifier;
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) modifierSlot;
                CardRarity cardRarity = (CardRarity) iterator;
                Function0 function = (Function0) imageUrl;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RenlaFenPlaceholder.PlaceholderCard(modifier, cardRarity, function, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function = (Function0) imageUrl;
                ComposableLambdaImpl firstContent = (ComposableLambdaImpl) modifierSlot;
                ComposableLambdaImpl secondContent = (ComposableLambdaImpl) iterator;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // ContentLayout receives the fixed value updateChangedFlags(433) rather than the 1
                // used by most cases. The two content lambdas are passed as stored: the first from
                // $modifier and the second from $iterator.
                BattleScreenContent.ContentLayout(function, firstContent, secondContent, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 2: {
                RfsEligibilityState rfsEligibilityState = (RfsEligibilityState) iterator;
                Function1 function = (Function1) imageUrl;
                Modifier modifier = (Modifier) modifierSlot;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Here $iterator holds the eligibility state and $imageUrl a one-argument
                // callback, unlike case 0, where the same slots hold a CardRarity and a Function0.
                ReliableFreeSpinsScreens.FreeSpinsContent(rfsEligibilityState, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function = (Function1) imageUrl;
                Modifier modifier = (Modifier) modifierSlot;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // renderBottomBar takes flags and composer first. $iterator is cast inline to a
                // raw List, so because of erasure a wrong element type only shows up when the
                // list's elements are read.
                GamePlayBottomBarContent.renderBottomBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, (List) iterator, function);
                return Unit.INSTANCE;
            }
            case 4: {
                Function2 function2 = (Function2) iterator;
                Function3 function3 = (Function3) imageUrl;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 4 keeps its list in $modifier and always passes Modifier.Companion, the
                // empty modifier, so the row gets no modifier from the caller. The third slot is
                // not read at all.
                CasinoGameRowKt.CasinoGameRow((List) modifierSlot, function2, Modifier.Companion, function3, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                // Unlike most cases, this one reads and uses the flags value, and shouldExecute
                // decides whether to build the themed content or skip it.
                int flags = ((Integer) flagsArg).intValue();
                MaxAccaBonusState maxAccaBonusState = (MaxAccaBonusState) iterator;
                String subtitle = (String) imageUrl;
                Composer composer = (Composer) composerArg;
                // When shouldExecute returns false, skipToGroupEnd skips the rest of the current
                // group, so the composer's group structure stays balanced.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ColorPalette.DesignPalette designPalette = new ColorPalette.DesignPalette(0);
                    // Each execution builds a new DesignPalette(0) and a composable lambda under
                    // key 588853585, which passes title, state and subtitle to
                    // ComposableSlotLambda variant 4. The values 24576 and 14 are passed as given.
                    KdsTheme.KdsThemeProvider(designPalette, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 588853585, true, new ComposableSlotLambda((String) modifierSlot, 4, maxAccaBonusState, subtitle)), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) modifierSlot;
                CopilotAvatar copilotAvatar = (CopilotAvatar) iterator;
                AvatarsMode avatarsMode = (AvatarsMode) imageUrl;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // drawAvatar receives modifier, avatar and mode in that order. In this case
                // $imageUrl holds an AvatarsMode.
                AvatarViews.drawAvatar(modifier, copilotAvatar, avatarsMode, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 function = (Function0) imageUrl;
                Modifier modifier = (Modifier) modifierSlot;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MultiTabsOnboardingKt.OnboardingContent((MyDashboardSectionOnboarding) iterator, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                AvatarPresetsViewModel avatarPresetsViewModel = (AvatarPresetsViewModel) iterator;
                ((Integer) flagsArg).intValue();
                // Case 8 keeps the navigation bridge in $modifier, which the second general
                // constructor fills from its first argument.
                AvatarPresetsScreenKt.AvatarPresetsScreen((ComposeNavigationBridge) modifierSlot, avatarPresetsViewModel, (Function0) imageUrl, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = ((Integer) flagsArg).intValue();
                Function2 function2 = (Function2) iterator;
                Function0 function = (Function0) imageUrl;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Passes the offer model, both callbacks and the fixed flags 384. It always
                    // uses Modifier.Companion, so the offer content gets no modifier from the
                    // caller.
                    StakeOfferComposables.OfferContent((StakeOfferEntryDialogModel) modifierSlot, function2, function, Modifier.Companion, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any variant not matched above, including 10 or a negative value, draws a
                // leaderboard row. Here $imageUrl holds a Shape, and the flags passed are
                // updateChangedFlags(385).
                LeaderboardRowUiModel leaderboardRowUiModel = (LeaderboardRowUiModel) iterator;
                Shape color = (Shape) imageUrl;
                Modifier modifier = (Modifier) modifierSlot;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                LeaderboardRowKt.drawRow(leaderboardRowUiModel, color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
