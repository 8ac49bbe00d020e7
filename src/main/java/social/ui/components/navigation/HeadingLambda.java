/*
 * Holds every argument of a navigation header call so the Compose runtime can run NavigationHeader
 * again with the same values when its scope is invalidated. invoke ignores the integer it is
 * given. It combines the supplied composer with the captured fields and rebuilds the changed bits
 * from the stored ones.
 */
package social.ui.components.navigation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KDSHeadingLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeadingLambda implements Function2 {
    public final KDSHeadingLevel headingLevel;
    public final PaddingValues contentPadding;
    public final int changedFlags;
    public final boolean isSelected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final boolean isExpanded;
    /**
     * This default-argument mask is passed through unchanged. changedFlags, by contrast, is
     * adjusted on each call.
     */
    public final int defaultFlags;
    public final String title;

    public HeadingLambda(String title, Modifier modifier, PaddingValues contentPadding, boolean isSelected, boolean isExpanded, KDSHeadingLevel headingLevel, Function0 onClick, Function0 onLongClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.headingLevel = headingLevel;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored changed bits so the header recomposes rather than skips.
        // The argument order must match NavigationHeader's signature exactly.
        NavigationBar.NavigationHeader(this.title, this.modifier, this.contentPadding, this.isSelected, this.isExpanded, this.headingLevel, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
