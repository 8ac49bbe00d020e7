/*
 * Holds the full argument list of one HeaderComposables.HeaderComposable call and replays that
 * call when invoked with a Composer. The list is the title state, background, modifier, text, two
 * extents, three actions and four click callbacks. Two changed words are kept because the
 * parameter flags spill past one int, as LoadImage shows with its dirty and dirty1 words.
 */
package com.selrinix.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2 {

    public final CommonHeaderTitle state;

    public final HeaderBackground background;

    public final Modifier modifier;

    public final UiText text;

    public final Function0 onStartClick;

    public final float maxExtent;

    public final float minExtent;

    public final CommonHeaderAction startAction;

    public final CommonHeaderAction endAction;

    public final CommonHeaderAction menuAction;

    public final Function0 onBackClick;

    public final Function0 onSearchClick;

    public final Function0 onMenuClick;

    /**
     * changed and changed1 are the caller's flag words for the earlier and later parameters. No
     * defaults mask is stored or passed for this call.
     */
    public final int changed;

    public final int changed1;

    public HeaderContent(
            CommonHeaderTitle state,
            HeaderBackground background,
            Modifier modifier,
            UiText text,
            Function0 onStartClick,
            float maxExtent,
            float minExtent,
            CommonHeaderAction startAction,
            CommonHeaderAction endAction,
            CommonHeaderAction menuAction,
            Function0 onBackClick,
            Function0 onSearchClick,
            Function0 onMenuClick,
            int changed,
            int changed1) {
        this.state = state;
        this.background = background;
        this.modifier = modifier;
        this.text = text;
        this.onStartClick = onStartClick;
        this.maxExtent = maxExtent;
        this.minExtent = minExtent;
        this.startAction = startAction;
        this.endAction = endAction;
        this.menuAction = menuAction;
        this.onBackClick = onBackClick;
        this.onSearchClick = onSearchClick;
        this.onMenuClick = onMenuClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 1 in the first changed word before normalising it through updateChangedFlags lets the
        // recomposed call run; the second word is passed through updateChangedFlags unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments must stay in HeaderComposable's parameter order, since each flag slot in both
        // words is tied to a parameter position.
        HeaderComposables.HeaderComposable(
                state, background, this.modifier, text, onStartClick,
                maxExtent, minExtent, startAction, endAction,
                menuAction, onBackClick, onSearchClick, onMenuClick,
                composer, changedFlags, changedFlags1);
        // Unit.INSTANCE is returned because the Kotlin Function2 type requires a value.
        return Unit.INSTANCE;
    }
}
