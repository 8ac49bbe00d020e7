/*
 * Holds every argument of one prediction timeline item so that the item can be passed around as a
 * composable content block. The constructor captures the values. When the block is invoked with a
 * Composer, it renders them by forwarding all stored values, in constructor order, to
 * MasterQuestionTimelineItem. The Composer and a change mask are appended as the final two
 * arguments. Nothing is recomputed here, so the rendered item reflects exactly the values captured
 * when this object was built.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus;
import gr.valdelor.sportsbook.seri.utils.Position;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MasterPredictionContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final List items;
    /**
     * The two colours are stored as long values, which is how Compose passes its packed Color
     * value class through Java.
     */
    public final long startColor;
    public final long endColor;
    /**
     * Fixed column count for the item's grid, handed on unchanged.
     */
    public final androidx.compose.foundation.lazy.grid.GridCells.Fixed gridSpan;
    public final float spacing;
    public final boolean isHighlighted;
    public final Position position;
    public final MasterPredictionStatus predictionStatus;
    public final boolean isSelected;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    /**
     * onClick takes one argument, while onLongClick takes none; each is forwarded as is for
     * MasterQuestionTimelineItem to invoke.
     */
    public final Function1 onClick;
    public final Function0 onLongClick;

    public MasterPredictionContent(Modifier modifier, String title, List items, long startColor, long endColor,
            androidx.compose.foundation.lazy.grid.GridCells.Fixed gridSpan, float spacing, boolean isHighlighted, Position position,
            MasterPredictionStatus predictionStatus, boolean isSelected, String primaryText, String secondaryText,
            String tertiaryText, Function1 onClick, Function0 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.startColor = startColor;
        this.endColor = endColor;
        this.gridSpan = gridSpan;
        this.spacing = spacing;
        this.isHighlighted = isHighlighted;
        this.position = position;
        this.predictionStatus = predictionStatus;
        this.isSelected = isSelected;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask sent to the child comes from the constant 1, not from changedArg. Bit 0 is
        // therefore set, and the shouldExecute checks in this package treat that bit as a reason
        // to run the body instead of skipping it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);

        // The argument order must match MasterQuestionTimelineItem's parameter order exactly,
        // because most parameters share types (several Strings, booleans and longs), so a swap
        // would still compile.
        MasterQuestionTimelineItemKt.MasterQuestionTimelineItem(
                modifier,
                title,
                items,
                startColor,
                endColor,
                gridSpan,
                spacing,
                isHighlighted,
                position,
                predictionStatus,
                isSelected,
                primaryText,
                secondaryText,
                tertiaryText,
                onClick,
                onLongClick,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
