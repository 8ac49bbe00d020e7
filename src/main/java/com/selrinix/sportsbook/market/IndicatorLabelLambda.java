/*
 * Draws a market indicator label for Compose: the text in the given color and style, over a
 * background of the indicator token color cut to shape, padded horizontally and tagged
 * bb-market-indicator for tests. A non-null width makes it emit a centered Box layout node by
 * hand, with its height taken from width.a and the text drawn by a TextIndicatorLambda child. A
 * null width draws the text directly. When Compose reports the arguments unchanged, the body is
 * skipped.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndicatorLabelLambda implements Function2 {
    /**
     * Nullable; picks between the Box layout and the plain-text layout.
     */
    public final androidx.compose.ui.unit.Dp width;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Used for start and end padding; vertical padding is zero.
     */
    public final float horizontalPadding;
    public final String text;
    public final long textColor;
    public final TextStyle textStyle;

    public IndicatorLabelLambda(androidx.compose.ui.unit.Dp width, Modifier modifier, Shape shape, float horizontalPadding,
            String text, long textColor, TextStyle textStyle) {
        this.width = width;
        this.modifier = modifier;
        this.shape = shape;
        this.horizontalPadding = horizontalPadding;
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // The body runs unless the low two bits equal 2, meaning unchanged arguments; bit 0 is
        // handed over as well and can still make it run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long textColor;
            TextStyle textStyle;
            String text;
            // Text child built under a fixed group key with tracking on, capturing color, style
            // and text.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -1741604070, true,
                    new TextIndicatorLambda(textColor = this.textColor, textStyle = this.textStyle, text = this.text))
;
            androidx.compose.ui.unit.Dp width = this.width;
            Modifier modifier = this.modifier;
            Shape shape = this.shape;
            float horizontalPadding = this.horizontalPadding;
            if (width != null) {
                // fixed-width box hosting the text content
                Modifier boxModifier = TestTagKt.testTag(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.height(JavaComposeBridge.background(modifier,
                        BranoLio.ui.models.ModelUtils2.getRaltefenTokens(composer, 1250748723, composer)
                                .indicator.color, shape), width.a), horizontalPadding, 0.0F),
                        "bb-market-indicator");
                ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                // Centers the child, with propagation of minimum constraints off.
                MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                // Opens the Layout group and yields the composite key hash that is later stored on
                // the node.
                int keyHash = BranoLio.ui.LayoutSupport.startLayoutGroup(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                // Resolves composed modifier elements against this composer before the modifier is
                // set on the node.
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                // A node can't be emitted without an applier; invalidApplier reports that, and the
                // throw after it ends this path either way.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // First composition creates the node from the factory; later compositions reuse
                // the node already in place.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Sets the measure policy, composition locals and key hash on the node, runs the
                // deactivated-node assertion, then sets the modifier.
                JavaComposeBridge.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(composer, -2090902851, "");
                // Emits the text child inside the Box.
                BranoLio.ui.ContentSupport.invokeContent(6, content, composer, composer, composer);
                // Closes the node and the groups opened in this branch, including the token
                // lookup's; starts and ends must balance.
                BranoLio.ui.models.GroupSupport.endLayoutGroups(composer, composer, composer);
            } else {
                // plain text indicator
                JavaComposeBridge.text(text, TestTagKt.testTag(arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(modifier,
                        BranoLio.ui.models.ModelUtils2.getRaltefenTokens(composer, 1251246676, composer)
                                .indicator.color, shape), horizontalPadding, 0.0F),
                        "bb-market-indicator"), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, textStyle, composer, 0, 0, 131064);
                // Closes the group that the token lookup opened in this branch.
                composer.endReplaceGroup();
            }
        } else {
            // Keeps what was recorded last time and skips to the end of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
