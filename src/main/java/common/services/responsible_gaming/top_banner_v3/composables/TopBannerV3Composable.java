/*
 * Function2 object that captures the version-3 banner's state, modifier, color and click handler.
 * Each time the Compose runtime invokes it, it passes them to TopBannerV3Kt.showTopBanner with the
 * given composer. The incoming changed argument is ignored and fixed flags are passed in its
 * place.
 */
package common.services.responsible_gaming.top_banner_v3.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.services.responsible_gaming.top_banner_v3.models.TopBannerV3UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBannerV3Composable implements Function2 {
    public final TopBannerV3UiState state;
    public final Modifier modifier;
    /**
     * Color packed into a long, the form Compose uses for Color values.
     */
    public final long color;
    public final Function1 onClick;

    /**
     * The changed argument is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public TopBannerV3Composable(TopBannerV3UiState state, Modifier modifier, long color, Function1 onClick, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function1 onClick = this.onClick;
        // RecomposeScopeImplKt.updateChangedFlags(1) forces the recompose flag so the captured arguments are re-evaluated.
        TopBannerV3Kt.showTopBanner(this.state, this.modifier, this.color, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Returns Unit because a Kotlin function type needs a result even when the composable
        // produces nothing.
        return Unit.INSTANCE;
    }
}
