/*
 * Captures the arguments of a HomeScreen call (the item list, refresh and loading flags,
 * callbacks, composable slot contents, modifier and list state) so that invoking this two-argument
 * Composer callback later repeats the call. invoke does no work of its own: it casts the composer,
 * derives changed flags and forwards the captured values unchanged, in constructor order, to
 * HomeScreenKt.HomeScreen.
 */
package gr.valdelor.sportsbook.homepage.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeContentLambda implements Function2 {
    /**
     * Raw List, passed to HomeScreen as is; its element type is not checked here.
     */
    public final List items;
    public final boolean isRefreshing;
    public final boolean isLoading;
    public final Function0 onRefresh;
    public final ComposableLambdaImpl headerContent;
    public final ComposableLambdaImpl topBarContent;
    public final Function1 onItemShown;
    public final ComposableLambdaImpl bannerContent;
    public final ComposableLambdaImpl filterContent;
    public final ComposableLambdaImpl sectionContent;
    public final ComposableLambdaImpl footerContent;
    public final ComposableLambdaImpl snackbarContent;
    public final ComposableLambdaImpl emptyContent;
    public final ComposableLambdaImpl errorContent;
    public final ComposableLambdaImpl loadingContent;
    public final Modifier modifier;
    public final LazyListState listState;

    /**
     * Each value is stored in the final field of the same name and later passed on unchanged; the
     * list and lambdas are held by reference.
     */
    public HomeContentLambda(List items, boolean isRefreshing, boolean isLoading, Function0 onRefresh,
            ComposableLambdaImpl headerContent, ComposableLambdaImpl topBarContent, Function1 onItemShown,
            ComposableLambdaImpl bannerContent, ComposableLambdaImpl filterContent,
            ComposableLambdaImpl sectionContent, ComposableLambdaImpl footerContent,
            ComposableLambdaImpl snackbarContent, ComposableLambdaImpl emptyContent,
            ComposableLambdaImpl errorContent, ComposableLambdaImpl loadingContent, Modifier modifier,
            LazyListState listState, int changed) {
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.isLoading = isLoading;
        this.onRefresh = onRefresh;
        this.headerContent = headerContent;
        this.topBarContent = topBarContent;
        this.onItemShown = onItemShown;
        this.bannerContent = bannerContent;
        this.filterContent = filterContent;
        this.sectionContent = sectionContent;
        this.footerContent = footerContent;
        this.snackbarContent = snackbarContent;
        this.emptyContent = emptyContent;
        this.errorContent = errorContent;
        this.loadingContent = loadingContent;
        this.modifier = modifier;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags come from a fixed value run through updateChangedFlags, not from the incoming
        // changedObject, so every invocation hands HomeScreen the same flags whatever the caller
        // passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(918773761);
        HomeScreenKt.HomeScreen(this.items, this.isRefreshing, this.isLoading, this.onRefresh, this.headerContent,
                this.topBarContent, this.onItemShown, this.bannerContent, this.filterContent, this.sectionContent,
                this.footerContent, this.snackbarContent, this.emptyContent, this.errorContent, this.loadingContent,
                this.modifier, this.listState, composer, flags);
        // Returns Unit because the Function2 contract needs a value; callers get nothing back
        // besides HomeScreen's effect on the composition.
        return Unit.INSTANCE;
    }
}
