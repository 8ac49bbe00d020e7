/*
 * Restart callback for two badge composables, chosen by the constructor used. The String
 * constructor sets kind 0 and replays BadgeCounter.drawBadge. The FormattedCountdown constructor
 * sets kind 1 and replays that countdown's render. text and size hold different types per kind and
 * are cast on each call.
 */
package com.selrinix.rewards.common.ui.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.ui.utils.CountdownFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeLambda implements Function2 {

    public final int kind;  // 0 or 1
    public final Object text;       // String or CountdownFormatter.FormattedCountdown
    public final Object size;       // BadgeSize or text style
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public BadgeLambda(String text, BadgeSize size, Modifier modifier, long color, int changed) {

        this.kind = 0;
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    /**
     * This constructor takes the modifier before the style, unlike the other one, though both
     * store into the same fields.
     */
    public BadgeLambda(CountdownFormatter.FormattedCountdown text, Modifier modifier, TextStyle size, long color, int changed) {

        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (kind) {

            case 0: {
                String label = (String) this.text;
                BadgeSize badgeSize = (BadgeSize) this.size;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changed with bit 1 set marks this as a forced restart before updateChangedFlags
                // adjusts it.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BadgeCounter.drawBadge(label, badgeSize, modifier, color, composer,
                        updatedChanged);
                break;
            }

            // Only the two constructors set kind, so reaching this branch means kind 1 and a
            // countdown in text.
            default: {
                CountdownFormatter.FormattedCountdown countdown = (CountdownFormatter.FormattedCountdown) this.text;
                TextStyle style = (TextStyle) this.size;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                countdown.render(modifier, style, color, composer,
                        updatedChanged);
                break;
            }
        }

        return Unit.INSTANCE;

    }

}
