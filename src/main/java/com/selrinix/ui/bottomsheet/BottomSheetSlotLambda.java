/*
 * Restart lambda for BottomSheetItem. It stores one call's arguments and defaults mask, and on
 * invoke it calls BottomSheetItem again with the given composer so the item can recompose on its
 * own.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetSlotLambda implements Function2 {
    public final Integer leadingIconRes;
    public final Modifier modifier;
    public final Function0 onTitleClick;
    public final Function0 onTrailingClick;
    public final String caption;
    public final long captionColor;
    public final long subtitleColor;
    public final long titleColor;
    public final String subtitle;
    public final Integer trailingIconRes;
    public final String title;
    /**
     * Holds the defaults mask, so defaulted parameters are resolved again on every rerun.
     */
    public final int flags1;

    /**
     * Only the defaults mask is kept from the last two arguments; changed is not stored, because
     * each rerun starts from fresh flags.
     */
    public BottomSheetSlotLambda(Modifier modifier, Integer leadingIconRes, String title, Function0 onTitleClick, Integer trailingIconRes, String subtitle, Function0 onTrailingClick, String caption, long titleColor, long subtitleColor, long captionColor, int changed, int defaults) {
        this.modifier = modifier;
        this.leadingIconRes = leadingIconRes;
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.trailingIconRes = trailingIconRes;
        this.subtitle = subtitle;
        this.onTrailingClick = onTrailingClick;
        this.caption = caption;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.captionColor = captionColor;
        this.flags1 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Modifier modifier = this.modifier;
        Integer leadingIconRes = this.leadingIconRes;
        String title = this.title;
        Function0 onTitleClick = this.onTitleClick;
        Integer trailingIconRes = this.trailingIconRes;
        String subtitle = this.subtitle;
        Function0 onTrailingClick = this.onTrailingClick;
        String caption = this.caption;
        long titleColor = this.titleColor;
        long subtitleColor = this.subtitleColor;
        long captionColor = this.captionColor;
        // The restart runs with fresh changed flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Passing the mask back means a defaulted title or colour is replaced again by its
        // default, whatever value was stored.
        int defaults = this.flags1;
        BottomSheetItemKt.BottomSheetItem(modifier, leadingIconRes, title, onTitleClick, trailingIconRes, subtitle, onTrailingClick, caption, titleColor, subtitleColor, captionColor, (Composer) composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
