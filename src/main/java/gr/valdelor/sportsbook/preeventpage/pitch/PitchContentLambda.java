/*
 * Captures the arguments of one PitchComposables.PitchContent call: the pitch model, an enabled
 * flag, a click action, nested content and a modifier. It replays them when Compose invokes it
 * with a composer, ignoring the second argument.
 */
package gr.valdelor.sportsbook.preeventpage.pitch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PitchContentLambda implements Function2 {
    public final PitchModel pitch;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function2 content;

    public PitchContentLambda(PitchModel pitch, boolean enabled, Function0 onClick, Function2 content, Modifier modifier, int changed) {
        this.pitch = pitch;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Content is passed before modifier, matching the constructor's order. The changed flags
        // are fixed at updateChangedFlags(1) on every call.
        PitchComposables.PitchContent(this.pitch, this.enabled, this.onClick, this.content, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
