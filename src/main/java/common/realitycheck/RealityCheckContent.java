/*
 * Stores the arguments for one of three composable calls and replays that call as a Compose
 * content lambda, with kind choosing the call. Kind 0 calls HighlightCard with two strings, kind 1
 * calls TriggerOffer with an offer model and a callback, and any other kind calls FeedFilterPill
 * with a filter config and a click handler. The first constructor takes kind directly, and the
 * second sets kind 2 for the filter pill.
 */
package common.realitycheck;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.triggerOffer.TriggerOfferContent;
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel;

import social.config.domain.models.feedConfig.FilterConfigModel;
import social.feed.presentation.components.socialFilters.FeedFilterPillKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RealityCheckContent implements Function2 {
    /**
     * Branch selector for invoke: 0 and 1 have their own cases, and every other value goes to the
     * filter pill.
     */
    public final int kind;
    /**
     * Its type depends on kind: a String for 0, a TriggerOfferUiModel for 1, a FilterConfigModel
     * otherwise. The same holds for secondArgument, which is a String, a Function1 or a Function0.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    public final boolean flag;
    public final Modifier modifier;

    public RealityCheckContent(int flags, int kind, Modifier modifier, Object firstArgument, Object secondArgument, boolean flag) {
        this.kind = kind;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.flag = flag;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier modifier = this.modifier;
        boolean flag = this.flag;
        Object firstArgument = this.firstArgument;
        Object secondArgument = this.secondArgument;
        // The changed argument is only unboxed; the callee always gets RecomposeScopeImplKt.updateChangedFlags(1) instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Each branch casts both arguments to what its callee expects, so kind and argument types
        // must agree. For example, kind 1 with a String first argument throws ClassCastException
        // here.
        switch (kind) {
            case 0:
                SessionComposables.HighlightCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, (String) firstArgument, (String) secondArgument, flag);
                break;
            case 1:
                TriggerOfferContent.TriggerOffer((TriggerOfferUiModel) firstArgument, (Function1) secondArgument, flag, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                FeedFilterPillKt.FeedFilterPill((FilterConfigModel) firstArgument, flag, (Function0) secondArgument, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 2, which reaches the default branch, so invoke always draws the filter pill for
     * objects built this way.
     */
    public RealityCheckContent(FilterConfigModel filterConfig, boolean flag, Function0 onClick, Modifier modifier, int flags) {
        kind = 2;
        firstArgument = filterConfig;
        this.flag = flag;
        secondArgument = onClick;
        this.modifier = modifier;
    }
}
