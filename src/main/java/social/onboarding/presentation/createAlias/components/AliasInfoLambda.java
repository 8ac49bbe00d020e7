/*
 * Stores the arguments of one ArticleModal call, namely the article id, consent flag, load flag,
 * enabled flag and event handler. invoke can run ArticleModal again with those values, and it
 * ignores its int argument.
 */
package social.onboarding.presentation.createAlias.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AliasInfoLambda implements Function2 {
    public final String articleId;
    public final boolean acceptedTC;
    public final boolean isLoaded;
    public final boolean enabled;
    public final Function1 onEvent;

    /**
     * The changed argument is not stored, so it has no effect on later runs.
     */
    public AliasInfoLambda(String articleId, boolean acceptedTC, boolean isLoaded, boolean enabled, Function1 onEvent, int changed) {
        this.articleId = articleId;
        this.acceptedTC = acceptedTC;
        this.isLoaded = isLoaded;
        this.enabled = enabled;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are the force bit alone, 1, and they do not depend on the original call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AliasArticleModalKt.ArticleModal(this.articleId, this.acceptedTC, this.isLoaded, this.enabled, this.onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
