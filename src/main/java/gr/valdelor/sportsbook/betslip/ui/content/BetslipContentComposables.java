/*
 * Holds three ComposableLambda instances built once at class initialisation with
 * composableLambdaInstance and fixed integer keys, so every reference shares one stable object
 * instead of allocating a lambda per composition.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.material3.rc;
import androidx.compose.material3.sc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetslipContentComposables {
    /**
     * The wrapped body object is also built only once here, together with its holder, and is
     * shared by all readers of the field.
     */
    @NotNull
    public static final ComposableLambda emptyStateComposable = ComposableLambdaKt.composableLambdaInstance(1557524928, false,
            new androidx.compose.ui.text.o0(10, (byte) 0));
    @NotNull
    public static final ComposableLambda headerComposable = ComposableLambdaKt.composableLambdaInstance(-1016506383, false, new rc(14));
    @NotNull
    public static final ComposableLambda footerComposable = ComposableLambdaKt.composableLambdaInstance(-639764439, false,
            new sc(9, (byte) 0));
}
