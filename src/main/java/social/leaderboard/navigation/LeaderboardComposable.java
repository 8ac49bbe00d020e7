/*
 * Supplies the content for the leaderboard navigation destination. When the navigation host
 * composes this entry, it checks the scope and back-stack entry are non-null. It then wraps the
 * leading and trailing content plus the filter and tooltip callbacks into a composable lambda.
 * That lambda goes to SocialPageGate together with the Leaderboard app bar item type and the back
 * and help actions. This class holds no state of its own; it only routes the six callbacks given
 * to its constructor.
 */
package social.leaderboard.navigation;

import BranoLio.ui.models.ModelUtils;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import social.core.presentation.helpers.availability.LocalSocialConfigKt;
import social.core.presentation.models.common.appBar.AppBarItemType;

public final class LeaderboardComposable implements Function4 {
    public final Function0 onBackClick;
    public final Function0 onHelpClick;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function1 onFilterClick;
    public final Function1 onTooltipClick;

    public LeaderboardComposable(Function0 onBackClick, Function0 onHelpClick, Function2 leadingContent, Function2 trailingContent, Function1 onFilterClick, Function1 onTooltipClick) {
        this.onBackClick = onBackClick;
        this.onHelpClick = onHelpClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onFilterClick = onFilterClick;
        this.onTooltipClick = onTooltipClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The receiver and parameter names are passed so that a null argument produces an error
        // naming the offending parameter.
        ModelUtils.requireNonNullParams((Integer) obj4, scope, "$this$composable", entry, "it");
        AppBarItemType appBarItemType = AppBarItemType.Leaderboard;
        // A fixed group key on every call lets the composer find and reuse the same lambda across
        // recompositions. The four captured callbacks are handed to the wrapper, which is not
        // reconstructed by this class between calls.
        androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 1964990413, true, new MarketplaceComposableLambda(this.leadingContent, this.trailingContent, this.onFilterClick, this.onTooltipClick, 5));
        // The back and help actions go to the gate directly, not through the content lambda, so
        // they are available to the gate regardless of the content.
        LocalSocialConfigKt.SocialPageGate(appBarItemType, this.onBackClick, this.onHelpClick, null, content, composer, 24582, 8);
        return Unit.INSTANCE;
    }
}
