/*
 * Wraps a single RichTooltip call as a Compose content lambda. The fields carry the title, text,
 * action label, action and dismiss callbacks, the layout values, two changed masks and a defaults
 * mask. invoke replays the call with the Composer it receives and ignores its second argument.
 */
package gr.valdelor.sportsbook.ui.composables.tooltip;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipRenderer implements Function2 {
    public final TooltipState colors;
    public final String title;
    public final String text;
    public final String actionLabel;
    public final Function0 onActionClick;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final int variant;
    public final Shape shape;
    public final boolean visible;
    public final Function2 content;
    public final int changed;
    /**
     * A second changed mask, for the parameters that do not fit in the first mask.
     */
    public final int changed1;
    public final int defaults;

    public TooltipRenderer(TooltipState richTooltipColors, String title, String text, String actionLabel, Function0 onActionClick, Function0 onDismissRequest, Modifier modifier, int variant, Shape shape, boolean visible, Function2 content, int changed, int changed1, int defaults) {
        this.colors = richTooltipColors;
        this.title = title;
        this.text = text;
        this.actionLabel = actionLabel;
        this.onActionClick = onActionClick;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.variant = variant;
        this.shape = shape;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask has bit 1 OR'd in before updateChangedFlags. changed1 goes through
        // updateChangedFlags unchanged, and defaults is passed raw, so the parameters taking
        // defaults stay exactly as captured.
        TooltipKt.RichTooltip(this.colors, this.title, this.text, this.actionLabel, this.onActionClick, this.onDismissRequest, this.modifier, this.variant, this.shape, this.visible, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
