/*
 * Re-runs one of three composables with arguments captured when the object was built, and receives
 * the Composer as the first argument of invoke. The constructor that was used fixes mode, and
 * invoke switches on mode to pick the target: mode 0 draws the rewards error content, mode 1 draws
 * the tennis scoreboard context pill, and any other mode draws the background image container. The
 * fields are shared across modes, so arg0 and arg1 hold different types depending on mode.
 */
package common.composables.rewards.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.models.rewards.domain.error.RewardsOfferError;

import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.common.ui.BackgroundComposablesKt;

public final class ComposeLambdaDispatch implements Function2 {
    /**
     * Changed mask from the caller; every branch ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int $changed;
    /**
     * Holds the constructor's defaults argument and is forwarded unchanged.
     */
    public final int $changed1;
    /**
     * The RewardsOfferError in mode 0, and the first String in the other modes.
     */
    public final Object arg0;
    /**
     * The Function1 callback in mode 0, the second String in mode 1, and the Function0 click
     * action in mode 2; the casts in invoke depend on this.
     */
    public final Object arg1;
    /**
     * Only the constructors set this. The switch below treats any value other than 0 or 1 as the
     * background-image branch.
     */
    public final int mode;
    public final boolean value1;
    public final Modifier value3;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Object object;
        switch (this.mode) {
            case 0:
                Composer it = (Composer) arg1;
                ((Number) arg2).intValue();
                // ErrorContent takes the two masks last, while the other targets take them first,
                // so the argument order differs per branch.
                RewardsErrorComposables.ErrorContent((RewardsOfferError) this.arg0, this.value3, this.value1, (Function1) this.arg1, it, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                object = Unit.INSTANCE;
                break;
            case 1:
                Composer it2 = (Composer) arg1;
                ((Number) arg2).intValue();
                TennisScoreboard.ContextPill(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1, it2, this.value3, (String) this.arg0, (String) this.arg1, this.value1);
                object = Unit.INSTANCE;
                break;
            default:
                Composer it3 = (Composer) arg1;
                ((Number) arg2).intValue();
                BackgroundComposablesKt.BackgroundImageContainer(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1, it3, this.value3, (String) this.arg0, (Function0) this.arg1, this.value1);
                object = Unit.INSTANCE;
                break;
        }
        return object;
    }

    /**
     * Fixes mode 0, which makes the casts in case 0 match the stored types.
     */
    public ComposeLambdaDispatch(RewardsOfferError rewardsOfferError, Modifier modifier, boolean flag, Function1 callback, int changed, int defaults) {
        this.mode = 0;
        this.arg0 = rewardsOfferError;
        this.value3 = modifier;
        this.value1 = flag;
        this.arg1 = callback;
        this.$changed = changed;
        this.$changed1 = defaults;
    }

    /**
     * Fixes mode 1, with both texts stored as Strings for ContextPill.
     */
    public ComposeLambdaDispatch(int changed, int defaults, Modifier modifier, String firstText, String secondText, boolean flag) {
        this.mode = 1;
        this.arg0 = firstText;
        this.arg1 = secondText;
        this.value1 = flag;
        this.value3 = modifier;
        this.$changed = changed;
        this.$changed1 = defaults;
    }

    /**
     * Fixes mode 2, which reaches the default branch; onClick must be a Function0 to pass the cast
     * there.
     */
    public ComposeLambdaDispatch(int changed, int defaults, Modifier modifier, String text, Function0 onClick, boolean flag) {
        this.mode = 2;
        this.arg0 = text;
        this.arg1 = onClick;
        this.value3 = modifier;
        this.value1 = flag;
        this.$changed = changed;
        this.$changed1 = defaults;
    }
}
