/*
 * Captures every argument of one MessageComposables.MessageBubble call so that invoking this
 * object with a Composer repeats that call with the same values. All fields are final and set once
 * in the constructor, so each repeat uses identical inputs; only the changed-flags mask is
 * adjusted per call, in invoke.
 */
package braleria;

import ag.obraria.virtualstadium.datasdk.model.Message2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerContent implements Function2 {
    public final Modifier modifier;
    public final Message2 match;
    public final long textColor;
    public final androidx.compose.foundation.BorderStroke border;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onClick;
    public final Function2 content;
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl trailingContent;
    /**
     * Changed-flags mask from the captured call, kept raw; invoke derives the mask actually passed
     * on.
     */
    public final int changedFlags;

    public BannerContent(Modifier modifier, Message2 message, long j, androidx.compose.foundation.BorderStroke sVar, boolean z, boolean z2, Function1 function1, Function2 function2, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.modifier = modifier;
        this.match = message;
        this.textColor = j;
        this.border = sVar;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function1;
        this.content = function2;
        this.leadingContent = composableLambdaImpl;
        this.trailingContent = composableLambdaImpl2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and dereferenced on the next line, so a null there
        // throws; its value is otherwise ignored in favour of the stored mask.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Ten arguments fit in this single mask. Bit 0 is set before normalizing, so a stored mask
        // of 6 is normalized from 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MessageComposables.MessageBubble(modifier, match, textColor, border, enabled, selected, onClick, content, leadingContent, trailingContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
