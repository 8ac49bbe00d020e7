/*
 * Renders a card as a top-start box layout node containing a GlassBox followed by the caller's
 * content. The GlassBox is drawn with a top Brush tinted by the card type and a fixed bottom
 * Brush. Render folds each parameter's change state into changed1 and skips the body when nothing
 * changed. Otherwise it fills in defaults for omitted parameters, rebuilds or reuses the
 * remembered brushes and emits the node. It then hands a TriviaCardLambda to the restart scope so
 * the same call can be repeated.
 */
package trivia.presentation.components.card;

import BranoLio.ui.LayoutContent;
import BranoLio.ui.LayoutEnd;
import BranoLio.ui.LayoutMarkers;
import BranoLio.ui.models.RememberMarkers;

import androidx.compose.animation.u0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.globals.ColorPalette;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import trivia.presentation.components.GlassBoxKt;
import trivia.presentation.components.GlassType;
import trivia.presentation.models.TriviaCardType;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

/**
 * Glass card whose top gradient is tinted according to the card type.
 */
public final class TriviaCard {
    /**
     * Bits 2 to 64 of flags mark type, color, elevation, borderWidth, enabled and blur as omitted,
     * so their defaults apply. changed carries the caller's per-parameter change state. modifier
     * and content have no default bit.
     */
    public static final void Render(
            @Nullable Modifier modifier,
            @Nullable TriviaCardType type,
            long color,
            float elevation,
            float borderWidth,
            boolean enabled,
            boolean blur,
            @Nullable Function2<? super Composer, ? super Integer, Unit> content,
            @Nullable Composer composer,
            int changed, int flags
    ) {
        composer = composer.startRestartGroup(858926387);
        int changed1 = changed;
        // Each parameter owns a bit group in changed1. When the caller left that group empty, the
        // composer is asked and "changed" or "same" is ORed in; for modifier that is 4 if it
        // differs from the last call and 2 otherwise.
        if ((changed & 6) == 0) {
            changed1 |= (composer.changed(modifier) ? 4 : 2);
        }

        // An omitted parameter gets both bits of its group (48 for type), so it never counts as
        // changed. type is compared by ordinal, with -1 standing for null.
        if ((flags & 2) != 0) {
            changed1 |= 48;
        } else if ((changed & 48) == 0) {
            changed1 |= (composer.changed(type == null ? -1 : type.ordinal()) ? 32 : 16);
        }

        if ((flags & 4) != 0) {
            changed1 |= 384;
        } else if ((changed & 384) == 0) {
            changed1 |= (composer.changed(color) ? 256 : 128);
        }

        if ((flags & 8) != 0) {
            changed1 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed1 |= (composer.changed(elevation) ? 2048 : 1024);
        }

        if ((flags & 16) != 0) {
            changed1 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed1 |= (composer.changed(borderWidth) ? 16384 : 8192);
        }

        if ((flags & 32) != 0) {
            changed1 |= 196608;
        } else if ((changed & 196608) == 0) {
            changed1 |= (composer.changed(enabled) ? 131072 : 65536);
        }

        if ((flags & 64) != 0) {
            changed1 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            changed1 |= (composer.changed(blur) ? 1048576 : 524288);
        }

        // content has no default bit and is compared with changedInstance rather than by value.
        if ((changed & 12582912) == 0) {
            changed1 |= (composer.changedInstance(content) ? 8388608 : 4194304);
        }

        TriviaCardType cardType;
        // The body is skipped only when every checked group reports no change and the low force
        // bit is clear.
        if (composer.shouldExecute((changed1 & 4793491) != 4793490, changed1 & 1)) {
            // Defaults are applied only in the executing branch. The skip branch leaves the
            // caller's arguments as they came.
            if ((flags & 2) != 0) {
                cardType = TriviaCardType.DEFAULT;
            } else {
                cardType = type;
            }

            // Defaults for the omitted parameters: color e0.e_3, elevation 1, borderWidth 0.04,
            // enabled true and blur true.
            if ((flags & 4) != 0) {
                color = e0.e_3;
            }

            if ((flags & 8) != 0) {
                elevation = 1;
            }

            if ((flags & 16) != 0) {
                borderWidth = 0.04F;
            }

            if ((flags & 32) != 0) {
                enabled = true;
            }

            if ((flags & 64) != 0) {
                blur = true;
            }

            long stateTintColor;
            // CORRECT and ERROR select their palette tints, and DEFAULT and every other type fall
            // back to neutralTintColor.
            stateTintColor = switch (cardType) {
                case CORRECT -> ColorPalette.correctTintColor;
                case ERROR -> ColorPalette.errorTintColor;
                default -> ColorPalette.neutralTintColor;
            };

            // The chosen tint and the label gradient_top_color are passed to u0.b. Its State value
            // is read below as a Color.
            State tintState = u0.b(
                    stateTintColor, null, "gradient_top_color", composer, 384, 10
            );
            Color gradientTopColor = (Color) tintState.getValue();
            // The raw long of that Color is what the composer compares, so a new tint value
            // rebuilds the top brush.
            long topColorValue = gradientTopColor.a;
            ComposerKt.sourceInformationMarkerStart(composer, 794556909, "");
            boolean topColorChanged = composer.changed(topColorValue);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The top brush is rebuilt whenever the animated tint changes
            if (topColorChanged || remembered == empty) {
                // Stops for the top brush: 0.0 takes the tint copied with 0.2, 0.8 takes
                // gradientBaseColor with 0.2, and 1.0 takes gradientBaseColor with 0.36. The
                // result is stored as the remembered Brush.
                long topTint = JavaComposeBridge.colorCopy(arch.compose.JavaComposeBridge.colorValue(tintState.getValue()), 0.2F);
                remembered = y.a_2.c(new Pair[]{
                        new Pair<>(0.0F, JavaComposeBridge.color(topTint)),
                        new Pair<>(0.8F, JavaComposeBridge.color(JavaComposeBridge.colorCopy(ColorPalette.gradientBaseColor, 0.2F))),
                        new Pair<>(1.0F, JavaComposeBridge.color(JavaComposeBridge.colorCopy(ColorPalette.gradientBaseColor, 0.36F)))
                }, 0L, 9187343241974906880L);
                composer.updateRememberedValue(remembered);
            }

            Brush gradientTopBrush = (Brush) remembered;
            remembered = RememberMarkers.nextRemembered(794569790, composer, composer, "");
            // The bottom brush depends on no parameter, so it is built only when no value is
            // remembered yet and reused after that. Its stops at 0.0 and 1.0 take
            // gradientBaseColor with 0.75 and 0.45.
            if (remembered == empty) {
                remembered = y.a_2.c(new Pair[]{
                        new Pair<>(0.0F, JavaComposeBridge.color(JavaComposeBridge.colorCopy(ColorPalette.gradientBaseColor, 0.75F))),
                        new Pair<>(1.0F, JavaComposeBridge.color(JavaComposeBridge.colorCopy(ColorPalette.gradientBaseColor, 0.45F)))
                }, 0L, 9187343241974906880L);
                composer.updateRememberedValue(remembered);
            }

            Brush bottomBrush = (Brush) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Top-start alignment with propagateMinConstraints false.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = LayoutMarkers.startLayout(
                    -1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            );
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The caller's modifier applies to this outer node, while the GlassBox inside fills
            // it.
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Emitting a node requires an applier, and invalidApplier is called when there is
            // none.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            } else {
                composer.startReusableNode();
                // A new node is created only while inserting. In recomposition the existing node
                // is reused, and the updaterSet calls below refresh its measure policy, locals,
                // key hash and modifier.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(composer, -1278569401, "");
                Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // One radius of 32 both clips the filling modifier and serves as the GlassBox
                // shape, so the clip and the glass outline line up.
                float cornerRadius = 32;
                // The GlassBox receives the card's color, elevation, borderWidth and enabled,
                // along with 0, GlassType.BLUR or NONE depending on blur, and the bottom and top
                // brushes. Its change word is assembled from masked and shifted groups of
                // changed1, so the card's comparisons are reused.
                GlassBoxKt.GlassBox(androidx.compose.ui.draw.ClipKt.clip(fillModifier,
                        JavaComposeBridge.roundedCornerShape(cornerRadius)), JavaComposeBridge.roundedCornerShape(cornerRadius),
                        color, elevation, borderWidth, 0.0F, blur ? GlassType.BLUR : GlassType.NONE, bottomBrush, gradientTopBrush, enabled, null, composer,
                        changed1 & 896 | 12582912 | changed1 & 7168 | 57344 & changed1 | changed1 << 12 & 1879048192, 1056
                );
                // Content follows the GlassBox in the same top-start box, so it is placed above
                // it. Its change bits come from changed1 shifted right by 21.
                LayoutContent.invokeContent(changed1 >> 21 & 14, content, composer, composer, composer);
                LayoutEnd.closeLayout(composer, composer, composer);
            }
        } else {
            // When the body is skipped, cardType keeps the raw type, so the restart lambda gets
            // the original argument rather than a resolved default.
            composer.skipToGroupEnd();
            cardType = type;
        }

        // If endRestartGroup returns a scope, the scope is given a lambda holding this pass's
        // values together with the original changed and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new TriviaCardLambda(modifier, cardType, color, elevation, borderWidth, enabled, blur, content, changed, flags));
        }
    }
}
