/*
 * Captures four arguments for one of seven composable calls and replays that call when Compose
 * invokes it with a Composer and an Integer. The kind chosen at construction selects the branch in
 * invoke, which casts first through fourth back to that branch's types, so each field's meaning
 * depends on kind. Kinds 2 and 5 have dedicated constructors. Every other kind comes from the
 * general constructor, which takes kind as its last argument. Every branch returns Unit.
 */
package arena.presentation.components.statistics;

import androidx.compose.foundation.gestures.s0;
import androidx.compose.material3.e7;
import androidx.compose.material3.e8;
import androidx.compose.material3.xd;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaStatisticsUiModel;
import arena.presentation.models.PlayerPalette;

import com.raltefen.kds.ColorPalette;
import com.selrinix.casino.betanojackpots.presentation.composables.common.JackpotCardKt;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposableLambda;
import com.selrinix.casino.ui.uimodels.GameCardModel;
import com.selrinix.ui.utils.UiText;

import common.activities.QuickStatsPopupPositionProvider;

import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel;
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsComposablesKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.network.presentation.SocialNetworkRouteKt;
import social.network.presentation.SocialNetworkViewModel;
import social.suggestions.presentation.components.TitledSectionComponent;
import tournaments.casino.presentation.screens.home.HomeState;
import tournaments.casino.presentation.screens.home.HomeScreenKtKt;

public final class ComposableActionLambda implements Function2 {
    /**
     * Values 0 to 5 have their own branches; any other value renders HomeContent.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposableActionLambda(e7 scrollBehavior, Function0 onBack, ForYouBetsListUiModel forYouBetsListUiModel, Set selection) {
        this.kind = 2;
        this.first = scrollBehavior;
        this.second = onBack;
        this.third = forYouBetsListUiModel;
        this.fourth = selection;
    }

    /**
     * content is stored in third and modifier in fourth, the reverse of their parameter order.
     * Branch 5 reads them back in the same layout.
     */
    public ComposableActionLambda(UiText.Value title, Function0 onClick, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.kind = 5;
        this.first = title;
        this.second = onClick;
        this.fourth = modifier;
        this.third = content;
    }

    /**
     * Callers must pass objects that match the branch selected by kind, since invoke casts them
     * without checks and a mismatch throws ClassCastException.
     */
    public ComposableActionLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ArenaStatisticsUiModel statistics = (ArenaStatisticsUiModel) this.first;
                PlayerPalette firstPalette = (PlayerPalette) this.second;
                PlayerPalette secondPalette = (PlayerPalette) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument is only checked to be a non-null Integer; the flags come
                // from the constant 1.
                SpiderGraphKt.SpiderGraph(statistics, firstPalette, secondPalette, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                GameCardModel gameCardModel = (GameCardModel) this.first;
                Function0 onContinueClick = (Function0) this.second;
                Function0 onBackClick = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                JackpotCardKt.JackpotCard(gameCardModel, onContinueClick, onBackClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                xd scrollBehavior = (xd) this.first;
                Function0 onBack = (Function0) this.second;
                ForYouBetsListUiModel forYouBetsListUiModel = (ForYouBetsListUiModel) this.third;
                Set selection = (Set) this.fourth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only this branch inspects the caller's flags. Example: a value of 2 gives (2 &
                // 3) == 2, so the first argument is false and the branch may skip; a value of 3
                // runs it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.input.nestedscroll.a_2 connection = scrollBehavior.a();
                    // The outer call receives a nested-scroll modifier built from the connection
                    // the scroll behaviour returns, plus two slot lambdas. Each lambda is wrapped
                    // by composableLambda under a fixed key, so it keeps its identity across
                    // recompositions. The first lambda gets scrollBehavior and onBack; the second
                    // gets the list model and the selection.
                    e8.a(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(Modifier.Companion, connection, null),
                            (Function2) ComposableLambdaKt.composableLambda(composer, -649089760, true, new s0(scrollBehavior, onBack, 9)), null, null,
                            null, 0, 0L, 0L, null,
                            (Function3) ComposableLambdaKt.composableLambda(composer, -2022494293, true,
                            new GameInfoComposableLambda(forYouBetsListUiModel, selection, 3)), composer,
                            805306416, 508);
                } else {
                    // When skipped, the group's earlier content stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                QuickStatsPopupPositionProvider positionProvider = (QuickStatsPopupPositionProvider) this.first;
                ColorPalette palette = (ColorPalette) this.second;
                Function0 onDismiss = (Function0) this.third;
                Function2 content = (Function2) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 3 and 5 pass the constant 3073 instead of 1.
                QuickStatsComposablesKt.QuickStatsDialog(positionProvider, palette, onDismiss, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 4: {
                SocialNetworkViewModel viewModel = (SocialNetworkViewModel) this.first;
                Function1 onAction = (Function1) this.second;
                Function2 onNavigate = (Function2) this.third;
                Function1 onEvent = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SocialNetworkRouteKt.SocialNetworkContent(viewModel, onAction, onNavigate, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                UiText.Value title = (UiText.Value) this.first;
                Function0 onClick = (Function0) this.second;
                Modifier modifier = (Modifier) this.fourth;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TitledSectionComponent.TitledSection(title, onClick, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            default: {
                HomeState homeState = (HomeState) this.first;
                Function1 onTabSelected = (Function1) this.second;
                Function0 onFilterApplied = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Also reached for negative kinds and for kinds above 5.
                HomeScreenKtKt.HomeContent(homeState, onTabSelected, onFilterApplied, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
