/*
 * Composable body that draws the header of one Message2 through MessageItemKt.MessageHeader. It
 * passes the message's user, its creation time parsed to a long, and the captured flags and click
 * handler, and it skips the group when the composer allows.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Message2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IdLabelLambda implements Function2 {
    public final Message2 event;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    /**
     * badge is a boxed Boolean, so null can be stored and is passed on as is.
     */
    public final Boolean badge;
    public final Function1 onClick;

    public IdLabelLambda(Message2 event, boolean enabled, boolean selected, boolean highlighted, Boolean badge, Function1 onClick) {
        this.event = event;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.badge = badge;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The same skip rule applies: changed 2 may skip, and any other low-two-bit value runs the
        // body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Long.parseLong turns "1700" into 1700 but throws NumberFormatException if
            // getCreatedAt returns null or text that is not a base-10 long.
            MessageItemKt.MessageHeader(null, this.event.getUser(), Long.parseLong(this.event.getCreatedAt()), this.enabled, this.selected, this.highlighted, this.badge, this.onClick, composer, 0);
        } else {
            // When the body is skipped, the previous header stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
