/*
 * Wraps a composable call taking (Composer, Integer) so that caseIndex picks which skeleton or
 * placeholder content is drawn, each receiving the stored Function0. invoke() casts its two
 * arguments and then takes one of two paths. Cases 0 and 3 check the incoming changed flags and
 * may skip. The other cases always call their target, passing flags from
 * RecomposeScopeImplKt.updateChangedFlags(1). Every case returns Unit.INSTANCE.
 */
package arena.presentation.screens.battle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposeAction implements Function2 {
    /**
     * Picks the branch: 0 to 3 each have their own case, and 4 or any other value goes to the
     * default.
     */
    public final int caseIndex;
    public final Function0 callback;

    public SwitchedComposeAction(int flags, int caseIndex, Function0 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) arg0;
        // arg1 carries the changed flags from Compose. Cases 0 and 3 unbox it, which throws a
        // NullPointerException if it is null.
        Integer integer = (Integer) arg1;
        switch (caseIndex) {
            case 0:
                {
                    int intValue = integer;
                    // Cases 0 and 3 can skip when nothing changed. Cases 1, 2 and 4 always
                    // recompose, using RecomposeScopeImplKt.updateChangedFlags(1).
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        BattleScreenContent.SkeletonRow(this.callback, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Only checks that the flags object is not null; this case does not read its
                    // value.
                    integer.getClass();
                    int publicFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    renbeTo.presentation.components.BetBuilderSkeletons.OddsCardSkeleton(this.callback, composer, publicFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.getClass();
                    int publicFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    com.selrinix.sportsbook.betofday.presentation.components.BetOfDaySkeletonKt.SkeletonBlock(this.callback, composer, publicFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int intValue = integer;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Draws a block, a card, a divider and a second card, all sharing one
                        // callback. Reordering these calls changes both the layout and the
                        // composer's group positions.
                        Function0 callback = this.callback;
                        notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt.SkeletonBlock(0, composer, null, callback);
                        notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt.SkeletonCard(0, composer, null, callback);
                        notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt.DividerPlaceholder(composer, 0);
                        notificationCenter.features.preferences.presentation.PreferencesSkeletonsKt.SkeletonCard(0, composer, null, callback);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Handles caseIndex 4 and any value not matched above.
            default:
                {
                    integer.getClass();
                    int publicFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    social.ui.components.profile.mainCard.MainCardSkeleton.renderSkeletonRow(this.callback, composer, publicFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public SwitchedComposeAction(int caseIndex, Function0 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }
}
