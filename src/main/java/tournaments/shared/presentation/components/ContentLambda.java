/*
 * Composable lambda object that calls TournamentDetailsKt.DetailsContent with the details, title,
 * selected flag, two callbacks, content slot and modifier captured at construction. Each field is
 * final and set once, so every invoke passes the same arguments with only the composer new, and
 * invoke always returns Unit.INSTANCE as a Kotlin Function2 must.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tournaments.sportsbook.presentation.screens.details.DetailsTabContent;

public final class ContentLambda implements Function2 {
    public final DetailsTabContent details;
    public final Modifier modifier;
    public final String title;
    public final boolean selected;
    public final Function1 onClick;
    public final Function1 onToggle;
    public final Function2 content;

    /**
     * Stores each captured argument in its matching field; details and modifier are kept under
     * names that differ from the parameter names.
     */
    public ContentLambda(final DetailsTabContent tabContent, final String title, final boolean selected, final Function1 onClick, final Function1 onToggle, final Function2 content, final Modifier modifier, final int changed) {
        this.details = tabContent;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is ignored; the flags passed on are a fixed constant run
        // through updateChangedFlags.
        composerArg = RecomposeScopeImplKt.updateChangedFlags(1572865);
        // The int cast reads back the value updateChangedFlags returned, which was stored in
        // composerArg, reused here as a scratch variable.
        TournamentDetailsKt.DetailsContent(this.details, this.title, this.selected, this.onClick, this.onToggle, this.content, this.modifier, composer, (int) composerArg);
        return Unit.INSTANCE;
    }
}
