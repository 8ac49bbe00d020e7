/*
 * Stores the arguments of one of two composable calls and repeats that call each time it is
 * invoked with a Composer and an Integer, returning Unit. The constructor used fixes kind: the one
 * taking two ints first sets 0 and routes to EmptyCalendarSection.sportButton, and the one taking
 * the title first sets 1 and routes to TitleBarWithClose.renderTitleBar. Fields are assigned once
 * and only read by invoke.
 */
package gr.valdelor.sportsbook.foryou.ui.empty;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.header.TitleBarWithClose;

public final class EmptyStateContent implements Function2 {
    public final int kind;
    public final int changed;
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;

    public EmptyStateContent(int changed, int index, Modifier modifier, String title, Function0 onClick) {
        this.kind = 0;
        this.changed = changed;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // The Integer argument is only checked: a null or non-Integer value throws
                    // before any call is made.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 0 passes the stored flags as sportButton's first argument and only bit
                    // 0, the force bit, as its second.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    EmptyCalendarSection.sportButton(this.changed, bits, composer, this.modifier, this.title, this.onClick);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 1 sets bit 0 on the stored flags before handing them to renderTitleBar.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    TitleBarWithClose.renderTitleBar(bits, composer, this.modifier, this.title, this.onClick);
                    return Unit.INSTANCE;
                }
        }
    }

    public EmptyStateContent(String title, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 1;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }
}
