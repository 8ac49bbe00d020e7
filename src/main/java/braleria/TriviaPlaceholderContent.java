/*
 * Composable body whose output depends on mode. Mode 0 emits nothing and only honours skipping.
 * Any other mode lays out a center-aligned box using a modifier read from a static field, with a
 * cropped placeholder image and, drawn over it, a fixed-size golden chips reward card showing
 * 5.000. The box is built with the low-level layout steps: open groups, create or reuse the node,
 * write its properties, add the children, then close the groups.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.selrinix.ui.rewards.models.RewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.card.RewardCardKt;

import BranoLio.ui.ComposeGroups;
import BranoLio.ui.InsetsPaddingListener;
import arch.compose.JavaComposeBridge;

public final class TriviaPlaceholderContent implements Function2 {
    /**
     * Only 0 is special; every other value draws the placeholder.
     */
    public final int mode;

    public TriviaPlaceholderContent(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                // Same skip test as elsewhere: the body is skipped when the low two bits equal 2
                // and the composer allows skipping, and bit 0 forces it to run.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Even when it runs, mode 0 adds no nodes.
                break;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The same modifier is applied to the box and to the image, so both get
                    // whatever sizing it carries.
                    androidx.compose.foundation.layout.h0 fillModifier = androidx.compose.foundation.layout.y2.c;
                    ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                    // Children are centered; false is passed for the min-constraints option.
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    // Opens the layout group and returns the composite key hash that is later
                    // written into the node.
                    int keyHash = ComposeGroups.startLayoutGroup(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Without an applier, invalidApplier throws, so the throw that follows is
                    // never reached.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first insertion a new node comes from the factory; on recomposition the
                    // node already in that slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key hash are written first, then the
                    // reconcile step runs, and the modifier is written last.
                    JavaComposeBridge.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -618327819, "");
                    // The image has an empty content description and is cropped to fill the shared
                    // modifier.
                    Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.betano.sportsbook.R.drawable.img_trivia_placeholder, composer, 0);
                    int imageFlags = Painter.$stable | 0x61b0;
                    androidx.compose.foundation.ImageKt.Image(painter, "", fillModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, null, composer, imageFlags, 104);

                    // Height 314 is applied first and width 336 wraps it, giving the card a fixed
                    // 336 by 314 size.
                    Modifier cardModifier = JavaComposeBridge.width(
                            JavaComposeBridge.height(Modifier.Companion, 314), 336);

                    // The card receives the golden chips type, the sized modifier and the text
                    // 5.000; the other arguments are literal defaults.
                    RewardCardKt.RewardCard(RewardType.GOLDEN_CHIPS, cardModifier, 0L, 0.0f, false, "5.000",
                            false, null, composer, 196662, 220);
                    // Closes the groups and node opened above. It must run after both children and
                    // in this branch only, or the composer's group structure would not match.
                    InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
                    break;
                }
                // Keeps the previous content when the body does not need to run.
                composer.skipToGroupEnd();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
