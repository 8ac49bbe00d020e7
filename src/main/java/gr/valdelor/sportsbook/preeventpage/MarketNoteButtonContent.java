/*
 * Composable body that shows the market note button only while isVisible is true. It passes the
 * color, the theme's current text font scale, the captured fontScale, the captured action invoker
 * and a fixed test tag to showNoteButton. When invoked with flags that allow skipping, it jumps to
 * the group end instead.
 */
package gr.valdelor.sportsbook.preeventpage;

import renlaFen.presentation.CapturedActionInvoker;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketNoteButtonContent implements Function2 {
    public final boolean isVisible;
    public final long color;
    public final float fontScale;
    public final CapturedActionInvoker viewModel;

    public MarketNoteButtonContent(
            final boolean isVisible,
            final long color,
            final float fontScale,
            final CapturedActionInvoker viewModel
    ) {
        this.isVisible = isVisible;
        this.color = color;
        this.fontScale = fontScale;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object jo, final Object flags) {
        final Composer composer = (Composer) jo;

        // flags = 2 lets the composer skip. flags = 3, or any set force bit, runs the body.
        if (composer.shouldExecute((((Integer) flags).intValue() & 3) != 2, ((Integer) flags).intValue() & 1)) {
            // The visible and hidden branches open groups under distinct keys, so toggling
            // visibility replaces the group's content. The single endReplaceGroup below closes
            // whichever one was opened.
            if (isVisible) {
                composer.startReplaceGroup(-1846047243);
                // Two font scales are passed: the one read from the theme at composition time,
                // then the one captured in the constructor.
                PreEventMarketCardComposablesKt.showNoteButton(color, KdsTheme.getTextSemantics(
                        composer).fontScale, fontScale, viewModel, null, "pre_event_market_note_button", composer, 1572864);
            } else
                composer.startReplaceGroup(-1856698440);

            composer.endReplaceGroup();
        } else
            composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
