/*
 * Turns a stored function into a four-argument composable call, and the kind field picks how. Kind
 * 0 forwards an item and its index to a composable lambda after checking them for changes. Any
 * other kind acts as a navigation destination that draws the alias edit route, with the stored
 * function as its callback.
 */
package renlaFen.presentation.helpers.autoVerticalPager;

import BranoLio.ui.models.ModelUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavBackStackEntry;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import social.profileSettings.presentation.actions.editAlias.EditAliasScreen2;

public final class PagerComposableLambda implements Function4 {
    public final /* synthetic */ int kind;
    /**
     * A ComposableLambdaImpl for kind 0 and a Function0 for any other kind; invoke casts it per
     * branch.
     */
    public final /* synthetic */ Function target;

    public /* synthetic */ PagerComposableLambda(Function value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (kind) {
            case 0: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) target;
                Integer index = (Integer) o2;
                int indexValue = index;
                Composer composer = (Composer) o3;
                int changed = (Integer) o4;
                int uiBits;
                if ((changed & 6) == 0) {
                    // Bit 8 of changed chooses how the item is compared: changed when the bit is
                    // clear, changedInstance when it is set. The result is 4 for changed or 2 for
                    // unchanged.
                    uiBits = (((changed & 8) == 0 ? composer.changed(o1) : composer.changedInstance(o1)) ? 4 : 2) | changed;
                } else {
                    uiBits = changed;
                }
                if ((changed & 0x30) == 0) {
                    uiBits |= composer.changed(indexValue) ? 32 : 16;
                }
                if (composer.shouldExecute((uiBits & 0x93) != 146, uiBits & 1)) {
                    // uiBits & 0x7e keeps the item and index slots (bits 1 to 6) and drops bit 0
                    // before the flags go to the lambda.
                    content.invoke(o1, index, composer, Integer.valueOf(uiBits & 0x7e));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) o1;
                NavBackStackEntry it = (NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ModelUtils.requireNonNullParams((Integer) o4, scope, "$this$defaultComposable", it, "it");
                // The route is given null as its first argument, the stored function as its
                // callback and 0 as its flags.
                EditAliasScreen2.EditAliasRoute(null, (Function0) target, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
