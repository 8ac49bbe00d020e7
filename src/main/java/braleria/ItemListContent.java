/*
 * Composes, for one message, a row of its reactions when it has any and is not hidden, then an
 * optional reported-message notice followed by a spacer. The constructor captures the message, the
 * nullable leading content, the analytics tracker and two flags. Invoke reads them on each
 * composition and keeps one remembered reaction callback in the composer's slots, rebuilding it
 * only when one of its inputs changes.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ag.obraria.virtualstadium.datasdk.model.Message2;
import ag.obraria.virtualstadium.datasdk.model.ReactionSummary;

import app.compose.holders.AnalyticsTracker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class ItemListContent implements Function2 {
    public final boolean isHidden;
    public final Message2 state;
    public final Function2 leadingContentkChanged;
    public final AnalyticsTracker callbacks;
    /**
     * When true, invoke draws ReportedMessageNotice followed by a spacer of size 8.
     */
    public final boolean showDivider;

    public ItemListContent(final boolean isHidden, final Message2 message, final Function2 function2, final AnalyticsTracker analyticsTracker, final boolean showDivider) {
        this.isHidden = isHidden;
        this.state = message;
        this.leadingContentkChanged = function2;
        this.callbacks = analyticsTracker;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = (Integer) o2;

        // Skips the whole body when the changed bits say nothing changed and the composer allows
        // skipping; else branch calls composer.skipToGroupEnd() to skip.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final Modifier.Companion modifier = Modifier.Companion;
            // Each branch opens its own keyed replace group, and the other side opens and closes
            // an empty one, so the composer sees a distinct group whichever way the condition
            // goes.
            if (!this.isHidden && !this.state.getReactions().isEmpty()) {
                composer.startReplaceGroup(934353935);
                // Only the last of the four padding values is non-zero: 8.
                final Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(modifier, 0.0F, 0.0F, 0.0F, 8);
                final Message2 currentMessage = this.state;
                final List<ReactionSummary> reactions = currentMessage.getReactions();
                final Function2 leadingContent = this.leadingContentkChanged;
                // ReactionsRow receives only whether leading content exists; the content itself is
                // handed to the callback.
                final boolean hasLeading = (leadingContent != null);
                // Plain | rather than || makes every changed check run each time, since each one
                // reads the composer's next slot in order.
                final boolean changed = composer.changed(leadingContent) | composer.changedInstance(currentMessage);
                final AnalyticsTracker callbacks = this.callbacks;
                // The remembered reaction callback is rebuilt only when one of its inputs changed
                Object onReaction = composer.rememberedValue();
                // On the first composition, the remembered value is Composer.Companion.getEmpty(),
                // so the callback is built even though nothing reports a change.
                if ((changed | composer.changedInstance(callbacks)) || onReaction == Composer.Companion.getEmpty()) {
                    onReaction = new androidx.compose.foundation.text.contextmenu.internal.s(leadingContent, 7, currentMessage, callbacks);
                    composer.updateRememberedValue(onReaction);
                }
                ReactionsKt.ReactionsRow(6, composer,
                        paddedModifier,
                        reactions,
                        (Function1) onReaction,
                        hasLeading);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(934895412);
                composer.endReplaceGroup();
            }
            if (this.showDivider) {
                composer.startReplaceGroup(934928644);
                MessageComposables2.ReportedMessageNotice(0, composer, null);
                androidx.compose.foundation.layout.SpacerKt.Spacer(JavaComposeBridge.size(modifier, 8), composer, 0);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(935036276);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
