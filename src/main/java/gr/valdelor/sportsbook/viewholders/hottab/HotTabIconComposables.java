/*
 * Two static composable lambdas for the icon, each created once with its own fixed key around a
 * separately defined body. Being static fields, the same instances are shared by every caller for
 * the life of the class.
 */
package gr.valdelor.sportsbook.viewholders.hottab;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.h0;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import org.jetbrains.annotations.NotNull;

public final class HotTabIconComposables {

    @NotNull
    public static final ComposableLambda iconComposable = ComposableLambdaKt.composableLambdaInstance(-2133124018, false, new h0(15, (byte) 0));

    @NotNull
    public static final ComposableLambda iconComposableVariant = ComposableLambdaKt.composableLambdaInstance(-560652481, false, new SwitchedFunction2(15));
}
