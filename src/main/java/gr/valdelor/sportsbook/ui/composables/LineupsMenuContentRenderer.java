/*
 * Holds the lineups menu model, its expanded state, a modifier, two content slots and four
 * callbacks, and calls LineupsMenuComposables.LineupsMenu with them when invoked with a Composer.
 * Only the menu call is made here; the callbacks and content slots are passed on unchanged.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LineupsMenuContentRenderer implements Function2 {
    public final LineupsMenuUiModel menuModel;
    public final boolean isExpanded;
    public final Modifier modifier;
    public final Function1 onPlayerSelected;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onTeamChanged;

    public LineupsMenuContentRenderer(LineupsMenuUiModel menuModel, boolean isExpanded, Modifier modifier, Function1 onPlayerSelected, Function2 headerContent, Function2 footerContent, Function0 onBack, Function0 onRetry, Function1 onTeamChanged, int flags) {
        this.menuModel = menuModel;
        this.isExpanded = isExpanded;
        this.modifier = modifier;
        this.onPlayerSelected = onPlayerSelected;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onTeamChanged = onTeamChanged;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        // The flag word comes from the constant 1 alone, so it is the same on every invoke.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // The nine stored values go in constructor order, followed by the composer and the flag
        // word.
        LineupsMenuComposables.LineupsMenu(this.menuModel, this.isExpanded, this.modifier, this.onPlayerSelected, this.headerContent, this.footerContent, this.onBack, this.onRetry, this.onTeamChanged, (Composer) composerObject, i);
        return Unit.INSTANCE;
    }
}
