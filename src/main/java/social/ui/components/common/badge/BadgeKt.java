/*
 * Draws a small label with a localized string resource, colored, padded and rounded from the
 * theme, inside a restart group keyed -92268950. The changed and defaults masks decide whether the
 * body runs or is skipped. After the group ends, a restart lambda is registered so Compose can
 * call NewBadge again.
 */
package social.ui.components.common.badge;

import androidx.compose.foundation.layout.PaddingValues;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.label.LabelText;
import com.selrinix.ui.utils.UiText;

import common.models.rewards.presentation.offers.OffersSkeletonLambda;

import org.jetbrains.annotations.Nullable;

public final class BadgeKt {
    public static final void NewBadge(@Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-92268950);
        int modifierDefault = defaults & 1;
        int dirty;
        // When bit 0 of defaults marks the modifier as omitted, bits 1–2 are set to 6 so the slot
        // never counts as changed; otherwise, unless the caller already filled those bits, the
        // composer compares the modifier and records 4 for changed or 2 for unchanged.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Modifier resolvedModifier;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            UiText.ResourceText text = new UiText.ResourceText(R.string.social___new_badge);
            long backgroundColor = KdsTheme.getColorScheme(restartComposer).getSurface().strong.primary;
            long textColor = KdsTheme.getColorScheme(restartComposer).getText().secondary;
            float horizontalPadding = KdsTheme.getSemanticsLocal(restartComposer).spacingHorizontal;
            float verticalPadding = KdsTheme.getSemanticsLocal(restartComposer).spacingVertical;
            // Shifting left by 3 moves the modifier's change bits from slot 0 to Label's second
            // slot, so 4 becomes 32. The final 16 marks Label's fifth argument, the null, as
            // defaulted.
            LabelText.Label(text, resolvedModifier, backgroundColor, textColor, null,
                    arch.compose.JavaComposeBridge.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).badgeCornerRadius), restartComposer,
                    dirty << 3 & 0x70, 16);
        } else {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes the badge with the same arguments
            scope.updateScope( new OffersSkeletonLambda(resolvedModifier, changed, defaults, 1, (byte) 0));
        }
    }
}
