/*
 * Restart lambda for ReplyBar. It holds the message model, modifier, theme settings, click handler
 * and expanded flag from one call, and on invoke it feeds them back into ReplyBar with the
 * supplied composer. Nothing is mutated after construction.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Message2;
import ag.obraria.virtualstadium.braleria.settings.ThemeSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent2 implements Function2 {
    public final Message2 model;
    public final Modifier modifier;
    public final ThemeSettings settings;
    public final Function0 onClick;
    public final boolean expanded;
    public final int changedFlags;

    public CardContent2(
            Message2 model,
            Modifier modifier,
            ThemeSettings settings,
            Function0 onClick,
            boolean expanded,
            int changedFlags
    ) {
        this.model = model;
        this.modifier = modifier;
        this.settings = settings;
        this.onClick = onClick;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the captured flag word matters here. OR-ing in 1 requests a forced run, and
        // updateChangedFlags normalises the parameter bits before the replay.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ReplyBarKt.ReplyBar(model, modifier, settings, onClick, expanded, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
