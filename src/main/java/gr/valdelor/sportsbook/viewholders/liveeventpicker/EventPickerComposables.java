/*
 * Keeps four ComposableLambda instances as static singletons, each built once when the class loads
 * by wrapping a body object with a fixed key and tracking turned off.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker;

import androidx.compose.foundation.y1;
import androidx.compose.material3.rc;
import androidx.compose.material3.sc;
import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class EventPickerComposables {
    /**
     * Each lambda has its own distinct key, and since the fields are static and final, every
     * caller shares the same instance rather than creating one per composition.
     */
    @NotNull
    public static final ComposableLambda eventPickerHeaderLambda = ComposableLambdaKt.composableLambdaInstance(1304588486,
            false, new rc(22));
    @NotNull
    public static final ComposableLambda eventPickerRowLambda = ComposableLambdaKt.composableLambdaInstance(947074679,
            false, new sc(12, (byte) 0));
    @NotNull
    public static final ComposableLambda eventPickerFooterLambda = ComposableLambdaKt.composableLambdaInstance(-1511105347,
            false, new y1(18));
    @NotNull
    public static final ComposableLambda eventPickerDividerLambda = ComposableLambdaKt.composableLambdaInstance(-1484490194,
            false, new uc(15));
}
