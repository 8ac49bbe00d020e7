/*
 * Holds five composable lambda instances, each created once when the class initializes and then
 * shared by every reference to its field. Each is created with tracked set to false around a
 * function object from another class.
 */
package social.ui.components.profile.highlights.badges;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.o0;

import BranoLio.ui.IndexedComposable;

import org.jetbrains.annotations.NotNull;

public final class BadgeComposables {
    @NotNull
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(1756646844, false, new o0(16, (byte) 0));
    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(949946068, false, new uc(22));
    @NotNull
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(1047557096, false, new IndexedComposable(27));
    @NotNull
    public static final ComposableLambda quaternaryLambda = ComposableLambdaKt.composableLambdaInstance(523344886, false, new p0(26));
    @NotNull
    public static final ComposableLambda quinaryLambda = ComposableLambdaKt.composableLambdaInstance(-727861222, false, new ComposeContentDispatcher(20));
}
