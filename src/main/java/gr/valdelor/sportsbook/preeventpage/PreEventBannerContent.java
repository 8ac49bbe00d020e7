/*
 * Composable slot content that draws a note button by handing the captured colour, size,
 * view-model invoker, modifier and title to showNoteButton. Compose calls invoke with a Composer
 * and a boxed change mask. The mask is unboxed and dropped, and the callee gets a fixed constant
 * passed through updateChangedFlags instead.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import renlaFen.presentation.CapturedActionInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreEventBannerContent implements Function2 {

    public final long backgroundColor;
    public final float width;
    public final float height;
    public final CapturedActionInvoker viewModel;
    public final Modifier modifier;
    public final String title;

    public PreEventBannerContent(long backgroundColor, float width, float height, CapturedActionInvoker viewModel, Modifier modifier, String title, int i) {
        this.backgroundColor = backgroundColor;
        this.width = width;
        this.height = height;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PreEventMarketCardComposablesKt.showNoteButton(this.backgroundColor, this.width, this.height, this.viewModel, this.modifier, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
