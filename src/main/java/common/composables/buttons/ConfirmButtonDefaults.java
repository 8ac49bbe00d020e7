package common.composables.buttons;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonColors;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Modifier and color palettes for the confirm button.
 */
public final class ConfirmButtonDefaults {

    /**
     * Fills the full available width and carries the test tag "confirmButton", so UI tests can
     * find the button by that tag.
     */
    @NotNull
    public static final Modifier confirmButtonModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "confirmButton");

    /** Builds the palette for the filled confirm button. */
    @NotNull
    public static ButtonColors filledColors(@Nullable Composer composer) {
        // Start and end markers must stay paired around the color reads, or the composer's source
        // information goes out of step.
        ComposerKt.sourceInformationMarkerStart(composer, -1338738709, "");
        // Argument order follows the ButtonColors constructor: container, content, disabled container,
        // disabled content. Every color is read from the current theme on each call, so a theme
        // change is picked up.
        ButtonColors colors = JavaComposeBridge.buttonColors(
                KdsTheme.getColorScheme(composer).getBackground().getPrimary().defaultValue,
                KdsTheme.getColorScheme(composer).getText().inverse.getColor(),
                KdsTheme.getColorScheme(composer).getBackground().getDisabled(),
                KdsTheme.getColorScheme(composer).getText().getDisabled(), composer, 0, 0
        );
        ComposerKt.sourceInformationMarkerEnd(composer);
        return colors;
    }

    /** Builds the palette for the text-style confirm button. */
    @NotNull
    public static ButtonColors textColors(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, 139826535, "");
        // Enabled and disabled containers use the same transparent fill, so only the text color
        // shows the disabled state.
        ButtonColors colors = JavaComposeBridge.buttonColors(
                KdsTheme.getColorScheme(composer).getBackground().getTransparent().getNone().defaultColor,
                KdsTheme.getColorScheme(composer).getText().action.getBase(),
                KdsTheme.getColorScheme(composer).getBackground().getTransparent().getNone().defaultColor,
                KdsTheme.getColorScheme(composer).getText().getDisabled(), composer, 0, 0
        );
        ComposerKt.sourceInformationMarkerEnd(composer);
        return colors;
    }
}
