/*
 * Holds the arguments of one NavigationHeader.renderBackHeader call so Compose can replay it with
 * a fresh composer. invoke casts its first argument to Composer and its second to Integer, whose
 * value is unused; a null or non-Integer second argument throws at that cast. It then forwards the
 * stored text, visibility, click handler, modifier, enabled state, heading level, test tag and
 * default flags unchanged.
 */
package social.ui.components.common.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KDSHeadingLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final String text;

    public final boolean visible;

    public final Function0 onClick;

    public final Modifier modifier;

    public final boolean enabled;

    public final KDSHeadingLevel level;

    public final String testTag;

    public final int changedFlags;

    public final int defaultFlags;

    public HeaderLambda(String text, boolean visible, Function0 onClick, Modifier modifier, boolean enabled, KDSHeadingLevel level, String testTag, int changedFlags, int defaultFlags) {
        this.text = text;
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.level = level;
        this.testTag = testTag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the lowest changed bit before updateChangedFlags marks the replayed call as
        // forced, so the header redraws even when its captured arguments are unchanged.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String text = this.text;
        NavigationHeader.renderBackHeader(text, this.visible, this.onClick, this.modifier, this.enabled, this.level, this.testTag, composer, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
