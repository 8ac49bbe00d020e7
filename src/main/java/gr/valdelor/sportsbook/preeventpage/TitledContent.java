/*
 * Two restart callbacks share one class, and kind chooses between them. Kind 0 replays
 * renderMelveNo with an offer list, modifier and toggle action. Kind 1 replays TitleSubtitleItem
 * with two strings and a modifier. payload and extra hold the kind-specific values and are cast
 * back in invoke. width and height swap roles between the kinds, as the two branches show.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ProgressStateComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    /**
     * Set to 0 by the list constructor and 1 by the string constructor. Any value other than 0
     * takes the TitleSubtitleItem branch.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * A List for kind 0 and a String for kind 1. The casts in invoke depend on kind matching the
     * constructor used.
     */
    public final Object payload;
    public final Object extra;
    public final int width;
    public final int height;

    public TitledContent(final int width, final int height, final Modifier modifier, final String text, final String text2) {
        this.kind = 1;
        this.modifier = modifier;
        this.payload = text;
        this.extra = text2;
        this.width = width;
        this.height = height;
    }

    public TitledContent(final List offers, final Modifier modifier, final Function0<Unit> onToggle, final int width, final int height) {
        this.kind = 0;
        this.payload = offers;
        this.modifier = modifier;
        this.extra = onToggle;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:
                // Kind 0: width carries the changed flags and height is the trailing int. For
                // example, width = 2 gives b = 3.
                final int b = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
                ((Integer) o2).getClass();
                PreEventMelveNoKt.renderMelveNo(
                        (List) this.payload,
                        this.modifier,
                        (Function0<Unit>)this.extra,
                        (Composer) o,
                        b,
                        this.height
                );
                return Unit.INSTANCE;
            default:
                // Kind 1: height carries the changed flags and width is passed first. For example,
                // height = 4 gives b2 = 5.
                final int b2 = RecomposeScopeImplKt.updateChangedFlags(this.height | 1);
                ((Integer) o2).getClass();
                ProgressStateComposablesKt.TitleSubtitleItem(
                        this.width,
                        b2,
                        (Composer) o,
                        this.modifier,
                        (String)this.payload,
                        (String)this.extra
                );
                return Unit.INSTANCE;
        }
    }
}
