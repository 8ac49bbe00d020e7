/*
 * Stores the arguments of one AliasScreenContent call, namely the alias text, suggestion messages,
 * consent and submit state, alias length range, load and enabled switches, and the event handler.
 * invoke ignores its int argument and calls AliasScreenContent again with these stored values.
 */
package social.onboarding.presentation.createAlias;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreateAliasContentLambda implements Function2 {
    public final String alias;
    public final ArrayList suggestions;
    public final boolean acceptedTC;
    public final boolean isSubmittable;
    public final kotlin.ranges.ClosedRange aliasRange;
    public final boolean isLoaded;
    public final boolean enabled;
    public final Function1 onEvent;

    /**
     * The changed argument is accepted here but not kept in any field.
     */
    public CreateAliasContentLambda(String alias, ArrayList suggestions, boolean acceptedTC, boolean isSubmittable, kotlin.ranges.ClosedRange aliasRange, boolean isLoaded, boolean enabled, Function1 onEvent, int changed) {
        this.alias = alias;
        this.suggestions = suggestions;
        this.acceptedTC = acceptedTC;
        this.isSubmittable = isSubmittable;
        this.aliasRange = aliasRange;
        this.isLoaded = isLoaded;
        this.enabled = enabled;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the force bit alone, 1, so the stored changed value plays no part in
        // the restarted call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CreateAliasScreenKt.AliasScreenContent(this.alias, this.suggestions, this.acceptedTC, this.isSubmittable, this.aliasRange, this.isLoaded, this.enabled, this.onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
