/*
 * Renders one fixed, localized label string through CardNotificationLabel inside a restartable
 * Compose group, with an optional modifier. The changed and defaults masks decide whether the body
 * runs or the group is skipped. On exit the group registers a CategoryLabelWrapper, so a later
 * recomposition of this scope re-enters CategoryLabel with the same modifier and masks.
 */
package casino.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.Nullable;

public final class CategoryLabelKt {
    public static final void CategoryLabel(@Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        int dirty;
        Composer restartComposer;
        Modifier resolvedModifier;
        Composer startedComposer = composer.startRestartGroup(556546389);
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            // When bit 0 of defaults is set, the modifier slot is marked 6 and no change check is
            // made. Otherwise an unmarked slot becomes 4 if the composer saw a new modifier and 2
            // if not.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startedComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: changed 0 with defaults 1 gives dirty 6. Then 6 & 3 is 2 and the low bit is 0,
        // so a composer that is allowed to skip jumps to the group end instead of building the
        // label.
        if (startedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifierValue = modifierDefaulted != 0 ? Modifier.Companion : modifier;
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.casino___category_label_new_caps, startedComposer, 0);
            int dirtyFlags = dirty;
            resolvedModifier = modifierValue;
            restartComposer = startedComposer;
            // Shifting by 3 moves the modifier's slot bits into the callee's second-argument slot,
            // so 4 becomes 32, kept by mask 112. Defaults 4 marks the third argument, passed as
            // 0L, as not supplied.
            CardNotificationLabelKt.CardNotificationLabel(label, resolvedModifier, 0L, startedComposer, (dirtyFlags << 3) & 112, 4);
        } else {
            restartComposer = startedComposer;
            resolvedModifier = modifier;
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The wrapper stores the caller's original changed and defaults, not dirty, so the
            // restart recomputes the masks from the same inputs.
            scope.updateScope( new CategoryLabelWrapper(resolvedModifier, changed, defaults));
        }
    }
}
