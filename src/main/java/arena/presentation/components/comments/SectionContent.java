/*
 * Stores the arguments of ArenaCommentLikeSection so that Compose can draw the like section later
 * by invoking this object with a composer.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int $$changed;
    public final boolean enabled;
    public final int index;
    public final Function0 onClick;
    public final Modifier modifier;

    public SectionContent(int index, int changed, Modifier modifier, Function0 onClick, boolean enabled) {
        this.index = index;
        this.$$changed = changed;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The caller's changed argument is only cast. The mask actually passed is the stored
        // $$changed with its low bit set, run through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The index goes first and the flags second, followed by the composer, modifier, click
        // action and enabled flag.
        ArenaCommentLikeSectionKt.ArenaCommentLikeSection(this.index, changedFlags, composer, this.modifier, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
