/*
 * Composable item content for a lazy list of prompts. For each index it takes the
 * BetCopilotPromptUi at that position and shows it as a PromptChip. The chip's click handler is a
 * PromptClickHandler that binds the shared item callback to that index, prompt and highlight flag,
 * and it is remembered across recompositions. The whole body is skipped when the composer reports
 * nothing changed.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotPromptUi;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyItemRenderer implements Function4 {
    public final ArrayList items;
    public final Function3 itemContent;
    public final boolean highlighted;

    public LazyItemRenderer(ArrayList items, Function3 itemContent, boolean highlighted) {
        this.items = items;
        this.itemContent = itemContent;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();
        int dirty;
        // If the caller's changed flags carry no state for the item scope or the index, the
        // composer is asked directly and the answer is merged into dirty.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        boolean indexUnchanged = false;
        // shouldExecute lets the composer skip the body and jump to the group end when every input
        // is reported unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The list must hold BetCopilotPromptUi at every index, or the cast fails.
            BetCopilotPromptUi prompt = (BetCopilotPromptUi) items.get(index);
            composer.startReplaceGroup(-1664857846);
            UiText.Content text = prompt.text;
            ComposerKt.sourceInformationMarkerStart(composer, 916129439, "");
            Function3 itemContent = this.itemContent;
            // The remembered handler is rebuilt if any of the item callback, the index, the prompt
            // or the highlight flag changed; otherwise the cached instance is reused.
            boolean changed = composer.changed(itemContent) | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32 ? true : indexUnchanged)
                    | composer.changed(prompt);
            boolean highlighted = this.highlighted;
            boolean changed2 = changed | composer.changed(highlighted);
            Object cachedHandler = composer.rememberedValue();
            // Empty marks a slot never written, so the handler is always created the first time
            // the item is composed.
            if (changed2 || cachedHandler == Composer.Companion.getEmpty()) {
                cachedHandler = new PromptClickHandler(itemContent, index, prompt, highlighted);
                composer.updateRememberedValue(cachedHandler);
            }
            Function1 onClick = (Function1) cachedHandler;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Only the text and the click handler are passed; the null and zero arguments leave
            // the chip's other parameters at the values PromptChip's code chooses for them.
            PromptChipKt.PromptChip(text, null, null, null, 0L, 0L, false, onClick, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
