/*
 * A composable slot whose behavior is picked by the constructor. The one-argument constructor sets
 * variant 0 and draws a tappable close icon that calls onClose. The two-argument constructor sets
 * variant 1 and hands onClose to SinglePostComposablesKt.ClickableContent. The close icon path
 * remembers its click action in the composer, so the same action object is reused until onClose
 * changes.
 */
package common.composables.bottomsheet;

import renlaFen.presentation.components.common.aiCard.InvokeDelegateAction;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.p;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.e;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.singlePost.presentation.SinglePostComposablesKt;

public final class CloseIconSlot implements Function2 {
    // 0 draws the close icon, any other value delegates to the single post content
    public final int variant;
    public final Function0 onClose;

    /**
     * Selects variant 1, the ClickableContent branch of invoke.
     */
    public CloseIconSlot(int i, Function0 onClose) {
        variant = 1;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Function0 onClose = this.onClose;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low bit of changed and a check of whether bits 0–1 equal 2 decide
                    // whether to compose. When composition is skipped, composer.skipToGroupEnd() below skips
                    // the group instead.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The icon area has size 20 and is clipped to a rounded shape whose radius
                        // comes from the generic_radius_xxlarge dimension resource.
                        Modifier modifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.size(Modifier.Companion, 20),
                                JavaComposeBridge.roundedCornerShape(e.a(composer, com.betano.sportsbook.R.dimen.generic_radius_xxlarge)));
                        ComposerKt.sourceInformationMarkerStart(composer, -1495937582, "");
                        // The click action is rebuilt only on first composition, when the
                        // remembered value equals Composer.Companion.getEmpty(), or when onClose
                        // differs from the last composition. Otherwise the stored
                        // InvokeDelegateAction is reused, so the clickable modifier gets the same
                        // object on each recomposition.
                        boolean changedCallback = composer.changed(onClose);
                        Object remembered = composer.rememberedValue();
                        if (changedCallback || remembered == Composer.Companion.getEmpty()) {
                            remembered = new InvokeDelegateAction(5, onClose);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // Clickable wraps the already sized and clipped modifier, and the
                        // center-end alignment is added after that.
                        Modifier clickableModifier = JavaComposeBridge.clickable(modifier, false, null, null, onClick, 15);
                        androidx.compose.ui.d alignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                        Modifier alignedModifier = p.a.a(alignment, clickableModifier);
                        // The icon is drawn with a null content description and tinted with the
                        // neutral med icon token.
                        JavaComposeBridge.icon(androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_prisma_close, composer, 6),
                                null, alignedModifier, KdsTheme.getColorScheme(composer).getIconTokens().neutral.med, composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Passes onClose through as is, with fixed flags of 1 from updateChangedFlags
                    // rather than the changedArg value.
                    SinglePostComposablesKt.ClickableContent(onClose, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects variant 0, the close icon branch of invoke.
     */
    public CloseIconSlot(Function0 onClose) {
        variant = 0;
        this.onClose = onClose;
    }
}
