/*
 * Holds every argument of one TabComponents.tabItem call so the same call can be run again with
 * identical inputs; invoke ignores the flags it is given, apart from a null check, and calls
 * tabItem with the stored values.
 */
package gr.valdelor.sportsbook.searchcopilot.ui.composable;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.f6;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {
    public final RowScope layoutScope;
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl trailingContent;
    public final Modifier modifier;
    public final f6 colors;
    /**
     * Flags from the first call; bit 0 is forced on each time the call is run again.
     */
    public final int changedFlags;
    public final MutableInteractionSource interactionSource;
    public final float elevation;
    public final boolean selected;

    /**
     * Argument order differs from field order: selected comes after modifier, matching where
     * tabItem takes it.
     */
    public SearchBarContent(RowScope u2Var, boolean z, Function0 function0, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, Modifier modifier, boolean z2, MutableInteractionSource mVar, f6 f6Var, float f, int i) {
        this.layoutScope = u2Var;
        this.enabled = z;
        this.onClick = function0;
        this.leadingContent = composableLambdaImpl;
        this.trailingContent = composableLambdaImpl2;
        this.modifier = modifier;
        this.selected = z2;
        this.interactionSource = mVar;
        this.colors = f6Var;
        this.elevation = f;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets bit 0 so this run is not skipped, e.g. stored flags 6 become 7 before
        // updateChangedFlags adjusts them for the new call.
        TabComponents.tabItem(this.layoutScope, this.enabled, this.onClick, this.leadingContent, this.trailingContent, this.modifier, this.selected, this.interactionSource, this.colors, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
