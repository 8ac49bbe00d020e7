/*
 * Draws one row of a lazy list. Given the item scope, the row index, the composer and a changed
 * mask, it fills in the unknown parts of the mask by asking the composer. It then looks up the
 * message at that index in the captured list and draws it with ChatComponents.chatMessage inside a
 * replace group, or skips to the end of the group.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import trivia.presentation.models.TriviaMessages;

public final class LazyItemListRenderer implements kotlin.jvm.functions.Function4 {
    public final List<TriviaMessages> $items;

    public LazyItemListRenderer(List<TriviaMessages> $items) {
        this.$items = $items;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        androidx.compose.foundation.lazy.LazyItemScope $this$items = (androidx.compose.foundation.lazy.LazyItemScope) object;
        int it = ((Number) object2).intValue();
        Composer $composer = (Composer) object3;
        int $changed2 = ((Number) object4).intValue();
        int i;
        // Zero in bits 1–2 means the caller did not know whether the scope changed, so the
        // composer is asked: 4 means changed and 2 means unchanged.
        if (($changed2 & 6) == 0) {
            i = ($composer.changed($this$items) ? 4 : 2) | $changed2;
        } else {
            i = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            i |= $composer.changed(it) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and bits 1, 4 and 7 are all set. For
        // example, a zero incoming mask with both values unchanged gives 18, and 18 & 0x93 is 18,
        // not 146, so the body still runs.
        if ($composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            // The index must lie within the list, or List.get throws.
            TriviaMessages message = this.$items.get(it);
            $composer.startReplaceGroup(40878787);
            // Only the scope's bits (0xe) are passed on, so chatMessage compares the message and
            // the other arguments itself.
            ChatComponents.chatMessage($this$items, message, null, $composer, i & 0xe);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
