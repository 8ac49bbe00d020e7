/*
 * Gives the home sections a background. sectionsBackgroundColor reads the sectionsBackground color
 * from the themed colors, and applySectionBackground draws that color behind a modifier, in a
 * shape chosen by whether sections are combined.
 */
package master.home.ui.components;

import BranoLio.ui.models.ModelUtils2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class MasterV2HomeHelperKt {

    public static final long sectionsBackgroundColor(@Nullable Composer composer) {
        long color = ModelUtils2.getColorsWithSourceInfo(1482139242, composer, composer, "C(<get-masterV2HomeSectionsBgColor>)280@10637L6:MasterV2HomeHelper.kt#act0r7").sectionsBackground;
        ComposerKt.sourceInformationMarkerEnd(composer);
        return color;
    }

    public static final Modifier applySectionBackground(Modifier modifier, boolean isCombineSectionsEnabled, Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -1936645330, "");
        long jSectionsBackgroundColor = sectionsBackgroundColor(composer);
        Shape androidCornerRadii;
        // Each branch runs in its own replace group, so flipping the flag between passes swaps
        // groups instead of misreading the other branch's slots.
        if (isCombineSectionsEnabled) {
            composer.startReplaceGroup(-305170530);
            // Only the bottom corners are rounded when sections are combined.
            androidCornerRadii = androidx.compose.foundation.shape.h.d(0.0f, 0.0f, KdsTheme.getComponentSemantics(composer).radiusL, KdsTheme.getComponentSemantics(composer).radiusL, 3);
            composer.endReplaceGroup();
        } else {
            // The rectangle branch reads nothing through the composer, so its group is opened and
            // closed empty before the shape is fetched.
            composer.startReplaceGroup(-305019498);
            composer.endReplaceGroup();
            androidCornerRadii = RectangleShapeKt.getRectangleShape();
        }
        // Returns the input modifier extended with the background, so callers go on chaining from
        // the result.
        Modifier modifierC = JavaComposeBridge.background(modifier, jSectionsBackgroundColor, androidCornerRadii);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return modifierC;
    }
}
