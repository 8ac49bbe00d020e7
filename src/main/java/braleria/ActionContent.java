/*
 * Recomposition entry for a titled card. It captures every argument of one TitledCard call
 * together with that call's two flag words. When Compose invokes it with a composer, it replays
 * the same call so the card can be redrawn on its own. All fields are final and set only in the
 * constructor, so each replay receives identical inputs.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean selected;
    public final ComposableLambdaImpl icon;
    public final int changedFlags;
    public final int defaultsFlags;

    public ActionContent(
            Modifier modifier,
            String title,
            boolean enabled,
            boolean loading,
            Function0 onClick,
            Function0 onLongClick,
            boolean selected,
            ComposableLambdaImpl icon,
            int changedFlags,
            int defaultsFlags
    ) {
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The int Compose passes in is unboxed and discarded, and the stored changedFlags are used
        // instead. OR-ing in 1 sets bit 0, which Compose treats as a forced run.
        // updateChangedFlags then rewrites the stored per-parameter bits for a restart.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultsFlags is forwarded untouched, so parameters that took their defaults in the
        // first call take them again.
        TitledCardScaffold.TitledCard(modifier, title, enabled, loading, onClick, onLongClick, selected, icon, composer, changedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
