/*
 * Re-runs BannerBottomSheetKt.BottomSheetWithBanner with the modifier, sheet state, click
 * callback, duration, enabled flag and two content lambdas captured at construction, so its caller
 * supplies only a Composer. Invoke recomputes the changed mask and forwards the stored default
 * mask unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Modifier modifier;
    public final BottomSheetValue state;
    public final Function1 onClick;
    public final long duration;
    public final boolean enabled;
    public final Function2 content;
    public final ComposableLambdaImpl background;
    /**
     * Stored changed mask; invoke sets bit 0 on it before updateChangedFlags, so 4 becomes 5.
     */
    public final int changedFlags;
    /**
     * Default mask forwarded as stored.
     */
    public final int defaultFlags;

    public ComposableWrapper(final Modifier modifier, final BottomSheetValue state, final Function1 onClick, final long duration, final boolean enabled, final Function2 content, final ComposableLambdaImpl background, final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.duration = duration;
        this.enabled = enabled;
        this.content = content;
        this.background = background;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The Integer from the caller is only type-checked; a null or non-Integer throws, and its
        // value never reaches the composable.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final Modifier modifier = this.modifier;
        final BottomSheetValue state = this.state;
        final Function1 onClick = this.onClick;
        final long duration = this.duration;
        final boolean enabled = this.enabled;
        final Function2 content = this.content;
        final ComposableLambdaImpl background = this.background;
        final int defaultFlags = this.defaultFlags;
        final int n = updatedFlags;
        final int n2 = defaultFlags;
        // n and n2 are the changed and default masks under other names, passed last in that order.
        BannerBottomSheetKt.BottomSheetWithBanner(modifier, state, onClick, duration, enabled, content, background, composer, n, n2);
        return Unit.INSTANCE;
    }
}
