/*
 * Captures every argument of one CommonHeaderKt.CommonHeader call: state, modifier, four click
 * callbacks, two paddings and the Compose changed and defaults words. Invoking this Function2 with
 * a Composer replays that call with the same values. The result is always Unit.INSTANCE, as the
 * Kotlin function type expects.
 */
package com.selrinix.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderBar implements Function2 {

    public final CommonHeaderState state;

    public final Modifier modifier;

    public final Function0 onLeadingClick;

    public final Function0 onTrailingClick;

    public final Function0 onPrimaryClick;

    public final Function0 onSecondaryClick;

    public final float paddingStart;

    public final float paddingEnd;

    /**
     * Both words are stored exactly as the caller passed them and are normalised only when invoke
     * runs. They describe this specific argument list, so they must not be paired with other
     * values.
     */
    public final int changed;

    public final int defaults;

    public HeaderBar(
            CommonHeaderState state,
            Modifier modifier,
            Function0 onLeadingClick,
            Function0 onTrailingClick,
            Function0 onPrimaryClick,
            Function0 onSecondaryClick,
            float paddingStart,
            float paddingEnd,
            int changed,
            int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument has to be the Composer. The flags come from the stored fields rather
        // than from the second argument.
        Composer composer = (Composer) composerArg;
        // Bit 1 is added to the saved changed word before updateChangedFlags, so the replayed call runs with the
        // same flags; the defaults mask is passed unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The argument order must match CommonHeader's parameter order, because the flag slots in
        // changed and defaults are positional.
        CommonHeaderKt.CommonHeader(
                state, modifier, this.onLeadingClick, onTrailingClick,
                onPrimaryClick, onSecondaryClick, paddingStart, paddingEnd,
                composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
