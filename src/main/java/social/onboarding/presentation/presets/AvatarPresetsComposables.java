/*
 * Builds five ComposableLambda instances once, when the class is first initialized, and shares
 * them through static final fields. Each one wraps a content object from another package that is
 * built with its own int argument. Each lambda is registered under a distinct fixed key and marked
 * untracked by the false argument.
 */
package social.onboarding.presentation.presets;

import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;
import renlaFen.presentation.components.finalize.ContentSwitchLambda;
import com.selrinix.ui.buttons.ButtonSlotLambda;

import org.jetbrains.annotations.NotNull;

// Shared composable lambda instances
public final class AvatarPresetsComposables {
    @NotNull
    public static final ComposableLambda buttonLambda;
    @NotNull
    public static final ComposableLambda headerLambda;
    @NotNull
    public static final ComposableLambda pagerLambda;
    @NotNull
    public static final ComposableLambda dividerLambda;
    @NotNull
    public static final ComposableLambda finalizeLambda;

    static {
        // Each key must stay distinct and stable, because Compose uses it to identify the lambda's
        // group. The int passed to each wrapped object is forwarded unchanged to that object's
        // constructor.
        buttonLambda = ComposableLambdaKt.composableLambdaInstance(-2146679845, false, new ButtonSlotLambda(5));
        headerLambda = ComposableLambdaKt.composableLambdaInstance(481198340, false, new ComposeContentDispatcher(9));
        pagerLambda = ComposableLambdaKt.composableLambdaInstance(-905451694, false, new ContentSwitchLambda(18));
        dividerLambda = ComposableLambdaKt.composableLambdaInstance(-406097871, false, new androidx.compose.foundation.pager.b_2(20));
        finalizeLambda = ComposableLambdaKt.composableLambdaInstance(-597178423, false, new z6(23));
    }
}
