/*
 * Composable content that shows the lineups announcement card. It chooses Announced when flag is
 * true and Expected when it is false, and hands the card a remembered ToggleFlagAction as its
 * action.
 */
package gr.valdelor.sportsbook.ui.composables.lineups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import gr.valdelor.sportsbook.ui.composables.announcement.AnnouncementState;
import gr.valdelor.sportsbook.ui.composables.announcement.LineupsAnnouncementCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LineupsToggleContent implements Function2 {
    public final Boolean flag;
    public final MutableState<Boolean> toggleState;

    public LineupsToggleContent(Boolean flag, MutableState<Boolean> toggleState) {
        this.flag = flag;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // Skips when the low two bits of changed equal 2 and the composer allows it. For example,
        // changed 2 may skip, while changed 0 or 1 always runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Boolean bool = this.flag;
            // flag is unboxed here, so a null flag throws NullPointerException.
            AnnouncementState announcementState = bool.booleanValue() ? AnnouncementState.Announced.INSTANCE : AnnouncementState.Expected.INSTANCE;
            ComposerKt.sourceInformationMarkerStart(composer, 445941238, "");
            boolean flagChanged = composer.changed(bool);
            MutableState<Boolean> toggleState = this.toggleState;
            Object cached = composer.rememberedValue();
            // The action is rebuilt only when flag changed since the last composition or when
            // nothing is remembered yet. A new toggleState with an unchanged flag keeps the
            // earlier action.
            if (flagChanged || cached == Composer.Companion.getEmpty()) {
                cached = new ToggleFlagAction(bool, toggleState);
                composer.updateRememberedValue(cached);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The second argument is passed as null and the flags as 0.
            LineupsAnnouncementCard.LineupsAnnouncementContent(announcementState, null, (Function0) cached, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
