/*
 * Builds the screen content for the user search destination. Each time it runs, it checks its
 * receiver and back stack entry, then wraps the query, top bar and user click callbacks into a
 * composable lambda. That lambda is handed to SocialPageGate along with the back and close
 * callbacks.
 */
package social.network.navigation;

import BranoLio.ui.models.ModelUtils;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import social.core.presentation.helpers.availability.LocalSocialConfigKt;
import social.core.presentation.models.common.appBar.AppBarItemType;

public final class SearchUserComposable implements Function4 {
    public final Function0 $onBack;
    public final Function0 $onClose;
    public final Function1 $onQueryChange;
    public final Function2 $topBarContent;
    public final Function1 $onUserClick;

    /**
     * The parameter order differs from the field order: $onUserClick comes before $topBarContent
     * here. Callers must follow this constructor order, not the field order.
     */
    public SearchUserComposable(final Function0 $onBack, final Function0 $onClose, final Function1 $onQueryChange, final Function1 $onUserClick, final Function2 $topBarContent) {
        this.$onBack = $onBack;
        this.$onClose = $onClose;
        this.$onQueryChange = $onQueryChange;
        this.$topBarContent = $topBarContent;
        this.$onUserClick = $onUserClick;
    }

    @Override
    public final Object invoke(final Object scope, final Object entry, final Object composerArg, final Object changed) {
        final AnimatedContentScope composable = (AnimatedContentScope) scope;
        final NavBackStackEntry it = (NavBackStackEntry) entry;
        final Composer composer = (Composer) composerArg;
        // Passes the animated scope and the back stack entry, each with its Kotlin receiver or
        // parameter name, to ModelUtils.requireNonNullParams before either is used.
        ModelUtils.requireNonNullParams((Integer) changed, composable, "$this$composable", it, "it");
        // The key -528938852 and the tracked flag must stay the same between compositions so the
        // lambda is matched to the same slot. Variant 17 of j takes the query change, top bar
        // content and user click callbacks.
        final androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -528938852, true, new androidx.lifecycle.compose.j(this.$onQueryChange, this.$topBarContent, this.$onUserClick, 17));
        // SearchUserScreen tells the gate which app bar item this page is. The null fourth
        // argument is passed through to SocialPageGate as it is.
        LocalSocialConfigKt.SocialPageGate(AppBarItemType.SearchUserScreen, this.$onBack, this.$onClose, null, content, composer, 0x6006, 8);
        return Unit.INSTANCE;
    }
}
