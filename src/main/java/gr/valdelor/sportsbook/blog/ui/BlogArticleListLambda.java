/*
 * Holds everything needed to redraw the blog article list and calls BlogArticleList with it when
 * the Compose runtime invokes the lambda with a Composer and an Integer. The list, both flags, the
 * view, the dispatcher and both callbacks are fixed at construction.
 */
package gr.valdelor.sportsbook.blog.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlogArticleListLambda implements Function2 {
    /**
     * These references are kept as given and reused on every call, so showing different data needs
     * a new lambda instance.
     */
    public final List articles;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final View view;
    public final ActionDispatcher hotTabAdapter;
    public final Function1 onItemClick;
    public final Function0 onRetry;

    public BlogArticleListLambda(List list, boolean isLoading, boolean isEnabled, View view, ActionDispatcher actionDispatcher, Function1 onItemClick, Function0 onRetry, int flags) {
        this.articles = list;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.view = view;
        this.hotTabAdapter = actionDispatcher;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each re-run passes RecomposeScopeImplKt.updateChangedFlags(1) as the changed bits, whatever the caller supplied.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments must stay in BlogArticleList's parameter order: list, loading flag, enabled
        // flag, view, dispatcher, item-click handler, retry handler, then the composer and the
        // change bits.
        BlogArticleListKt.BlogArticleList(this.articles, this.isLoading, this.isEnabled, this.view, this.hotTabAdapter, this.onItemClick, this.onRetry, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
