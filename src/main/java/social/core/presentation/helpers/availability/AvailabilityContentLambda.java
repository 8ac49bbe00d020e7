/*
 * Wraps one call to AppBarAvailability.AvailabilityContent as a two-argument function object, so a
 * composition can re-run it with the arguments captured at construction. invoke takes the Composer
 * as its first argument, ignores the second, and passes through the captured item type, click and
 * dismiss callbacks, content, trailing content and default flags.
 */
package social.core.presentation.helpers.availability;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.common.appBar.AppBarItemType;

public final class AvailabilityContentLambda implements Function2 {
    public final AppBarItemType itemType;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onDismiss;
    public final Function2<Composer, Integer, Unit> content;
    public final ComposableLambdaImpl trailingContent;
    public final int changedFlags;
    public final int defaultFlags;

    public AvailabilityContentLambda(AppBarItemType itemType, Function0<Unit> onClick, Function0<Unit> onDismiss,
            Function2<Composer, Integer, Unit> content, ComposableLambdaImpl trailingContent, int changedFlags,
            int defaultFlags) {
        this.itemType = itemType;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Sets the lowest bit on the stored changed flags before handing them to
        // updateChangedFlags, so stored flags of 6 go in as 7; the result is what the re-run call
        // receives.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AppBarAvailability.AvailabilityContent(itemType, onClick, onDismiss, content, trailingContent, composer,
                updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
