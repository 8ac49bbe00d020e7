/*
 * Runs one of three small composables chosen by kind: a market tag icon sized from the theme, a
 * versus label, or a padded, test-tagged league text in the theme's bold pill style. target
 * carries an InsightCardUiModel, a Modifier or a String respectively, and color tints whichever
 * one is drawn. Case 0 and the default case read the incoming integer as change flags and may skip
 * their body, while case 1 never skips.
 */
package BranoLio.ui;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import arena.presentation.components.listingCard.ListingCardSkeleton;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.models.InsightCardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiContentLambda2 implements Function2<Object, Object, Object> {

    public final Object target;
    public final long color;
    // Selects which wrapped composable invoke() calls
    public final int kind;

    /**
     * The leading int is ignored and kind is fixed at 1, so target must be the Modifier for the
     * versus label.
     */
    public MultiContentLambda2(int i, long color, Modifier target) {
        this.kind = 1;
        this.color = color;
        this.target = target;
        
    }

    /**
     * kind 0 needs an InsightCardUiModel target, and any kind other than 0 or 1 needs a String.
     * The casts in invoke() throw ClassCastException on a mismatch.
     */
    public MultiContentLambda2( Object target, long color, int kind) {
        this.kind = kind;
        this.target = target;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        switch (kind) {
            case 0: {
                // Passes bit 0 of the flags and whether bits 0 and 1 together differ from 2. If G
                // returns false, only n() is called and nothing is drawn. Example: flags 2 give
                // the pair (0, false).
                if (!((Composer) composer).G(((Integer) integer).intValue() & 1, (((Integer) integer).intValue() & 3) != 2)) {
                    ((Composer) composer).n();
                    break;
                } else {
                    float iconSize = KdsTheme.getSemanticsLocal((Composer) composer).iconSize;
                    androidx.compose.ui.Modifier sizeModifier = JavaComposeBridge.size(Modifier.Companion, iconSize);
                    // The icon resource comes from the model's marketTags, and the icon is drawn
                    // with a null content description.
                    Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(((InsightCardUiModel) target).marketTags.getIcon(), (Composer) composer, 0);
                    int flags = Painter.$stable | 48;
                    JavaComposeBridge.icon(painter, null, sizeModifier, this.color, (Composer) composer, flags, 0);
                    break;
                }
                
            }

            case 1:
            // The flags here are fixed, and the incoming integer is not read.
            ListingCardSkeleton.VsLabel(RecomposeScopeImplKt.updateChangedFlags(49), this.color, (Composer) composer, (Modifier) target);
            break;

            default: {
                if (!((Composer) composer).G(((Integer) integer).intValue() & 1, (((Integer) integer).intValue() & 3) != 2)) {
                    ((Composer) composer).n();
                    break;
                } 
                float hSp = KdsTheme.getSemanticsLocal((Composer) composer).getHorizontalPadding();
                float vSp = KdsTheme.getSemanticsLocal((Composer) composer).getVerticalPadding();
                Modifier paddingModifier = JavaComposeBridge.padding(Modifier.Companion, hSp, vSp);
                // This fixed tag lets UI tests find the league text.
                Modifier taggedModifier = TestTagKt.testTag(paddingModifier, "post-highlights-league");
                TextStyle pillBold = KdsTheme.getSemanticsLocalB((Composer) composer).pill.bold;
                JavaComposeBridge.text((String) this.target, taggedModifier, this.color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, pillBold, (Composer) composer, 0, 24576, 114680);
            }   
            break;       
        }
        return Unit.INSTANCE;
    }


}
