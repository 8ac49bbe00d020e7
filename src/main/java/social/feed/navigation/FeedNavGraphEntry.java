/*
 * Composable navigation-destination body for the feed page. It takes the animated-content
 * receiver, the back-stack entry, the Composer and change flags, and renders SocialPageGate with
 * the Feed app-bar item. The back and settings callbacks go straight to the gate. The top-bar,
 * body, navigate, filter and refresh pieces are packed into one composable lambda that the gate
 * shows as its content.
 */
package social.feed.navigation;

import BranoLio.ui.models.ModelUtils;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import com.selrinix.rewards.common.ui.rewardPill.RewardPillLayoutLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import social.core.presentation.helpers.availability.LocalSocialConfigKt;
import social.core.presentation.models.common.appBar.AppBarItemType;

public final class FeedNavGraphEntry implements Function4 {
    public final Function0 onBack;
    public final Function1 onFilter;
    public final Function0 onNavigate;
    public final Function0 onSettings;
    public final Function2 bodyContent;
    public final Function3 topBarContent;
    public final Function1 onRefresh;

    /**
     * Arguments arrive in a different order from the field declarations (back, settings, top bar,
     * body, navigate, filter, refresh), so callers must follow this parameter order and not the
     * field order.
     */
    public FeedNavGraphEntry(Function0 function0, Function0 function02, Function3 function3, Function2 function2, Function0 function03, Function1 function1, Function1 function12) {
        this.onBack = function0;
        this.onSettings = function02;
        this.topBarContent = function3;
        this.bodyContent = function2;
        this.onNavigate = function03;
        this.onFilter = function1;
        this.onRefresh = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The back-stack entry is only passed to this check, together with its parameter name, and
        // is not read anywhere else.
        ModelUtils.requireNonNullParams((Integer) obj4, composable, "$this$composable", navBackStackEntry, "it");
        AppBarItemType appbarItem = AppBarItemType.Feed;
        // The numeric key identifies this lambda's group in the composition and must stay the same
        // across recompositions so state inside the content is kept. Only five of the seven
        // callbacks are captured here; back and settings go to the gate instead.
        androidx.compose.runtime.internal.ComposableLambda block = ComposableLambdaKt.composableLambda(composer, -381834761, true, new RewardPillLayoutLambda(this.topBarContent, this.bodyContent, this.onNavigate, this.onFilter, this.onRefresh));
        // The fourth argument is passed as null; the two integers after the composer are passed
        // through unchanged to SocialPageGate.
        LocalSocialConfigKt.SocialPageGate(appbarItem, this.onBack, this.onSettings, null, block, composer, 24582, 8);
        return Unit.INSTANCE;
    }
}
