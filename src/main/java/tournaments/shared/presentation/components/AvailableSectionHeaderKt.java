/*
 * Composable that draws the large "available" section header and, unless told otherwise, attaches
 * the shared header action lambda. It skips its body when the flags show nothing relevant changed,
 * and it registers AvailableSectionRecomposer so Compose can replay the call.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.betano.sportsbook.R;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import tournaments.shared.presentation.components.sectionheader.HeadingStyle;
import tournaments.shared.presentation.components.sectionheader.SectionHeaderKt;

public final class AvailableSectionHeaderKt {
    public static final void AvailableSection(int $$changed, int $$default, @Nullable Composer composer, @Nullable Modifier modifier, boolean showHeaderAction) {
        int $dirty;
        Composer $composer = composer.startRestartGroup(-1612850648);
        // Bit 2 of $$default means showHeaderAction was not supplied. Its changed bits are then
        // set to 48 instead of asking the composer whether the value changed.
        if (($$default & 2) != 0) {
            $dirty = $$changed | 48;
        } else {
            $dirty = $$changed;
            if (($$changed & 48) == 0) {
                $dirty |= $composer.changed(showHeaderAction) ? 32 : 16;
            }
        }
        // Example: with showHeaderAction defaulted and $$changed equal to 2, $dirty is 50 and 50 &
        // 19 is 18. shouldExecute then receives false with force bit 0, so the group can be
        // skipped.
        if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The header action is shown by default when no value was passed.
            if (($$default & 2) != 0) {
                showHeaderAction = true;
            }
            SectionHeaderKt.SectionHeader(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sb_tournaments__available_caps, $composer, 0), modifier, HeadingStyle.LargeHeadingStyle.instance, null, (Function2) (showHeaderAction ? TournamentsComposableLambdas.headerLambda : null), $composer, 432, 8);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvailableSectionRecomposer($$changed, $$default, modifier, showHeaderAction));
        }
    }
}
