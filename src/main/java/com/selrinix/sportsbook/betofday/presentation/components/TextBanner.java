/*
 * Emits a top-aligned Compose row with up to two parts: a 20-unit circular remote image when
 * imageUrl has content, and the text when the text has content. Either part, both or neither may
 * show. The change flags for text, imageUrl and modifier decide whether the body runs. When it
 * runs, the row node is created or reused and given the caller's modifier. After the group ends,
 * render registers a variant-0 TextComposableAdapter, which calls render again with the same text,
 * imageUrl and modifier.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;
import com.selrinix.utils.primitives.StringExtensions;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class TextBanner {
    // Row with an optional round image from a URL followed by an optional two-line text
    public static final void render(int changed, @Nullable Composer composer, @Nullable Modifier modifier, @Nullable String text,
            @Nullable String imageUrl) {
        // Aliases imageUrl; it is copied into validUrl only after imageUrl is known to be non-null
        // and to have content.
        String candidateUrl = imageUrl;
        Composer scopeComposer = composer.startRestartGroup(484883845);
        // text, imageUrl and modifier occupy the first three change slots: 4, 32 and 256 mean
        // different, while 2, 16 and 128 mean same. Unlike IconWithLabel, no slot is forced, so
        // all three parameters take part in the skip check.
        int dirty = (scopeComposer.changed(text) ? 4 : 2) | changed | (scopeComposer.changed(imageUrl) ? 32 : 16) | (scopeComposer.changed(modifier) ? 256 : 128);
        // Example with changed 0 and all three unchanged: 2|16|128 = 146 and 146 & 0x93 = 146, so
        // the body may be skipped. A new modifier gives 2|16|256 = 274, and 274 & 0x93 = 18, so
        // the body runs.
        if (scopeComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(scopeComposer, 844473419, "");
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), scopeComposer, 0);
            int compositeKeyHash = BranoLio.ui.o.b(-1159599143, scopeComposer, scopeComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
            // The caller's modifier is applied to the row node itself, so any size or padding
            // passed in shapes the whole banner.
            Modifier materialized = ComposedModifierKt.materializeModifier(scopeComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(scopeComposer, -553112988, "");
            Applier applier = scopeComposer.getApplier();
            // Stays null unless the URL check below passes; a null value selects the no-image
            // group.
            String validUrl = null;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(nodeFactory);
            } else {
                scopeComposer.useNode();
            }
            JavaComposeBridge.updaterSet(scopeComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(scopeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(scopeComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(scopeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(scopeComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(scopeComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(scopeComposer, -1371173410, "");
            // A null URL, or one for which hasContent is false, yields no image and no gap after
            // it.
            if (imageUrl != null && StringExtensions.hasContent(imageUrl)) {
                validUrl = candidateUrl;
            }
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            if (validUrl == null) {
                // An empty replace group with its own key keeps the slot layout distinct when the
                // image appears or disappears between recompositions.
                scopeComposer.startReplaceGroup(-1371146783);
                scopeComposer.endReplaceGroup();
            } else {
                scopeComposer.startReplaceGroup(-1371146782);
                // Wraps the URL in a Remote icon and clips a 20-unit box to a circle, centred
                // vertically even though the row aligns children to the top.
                BetOfDayComponents.image(new BetOfDayUiModel.Icon.Remote(validUrl),
                        androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.size(companion, 20), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape())
                        .then(new VerticalAlignElement(centerVertically)), null, scopeComposer, 0, 4);
                BranoLio.ui.models.f.s(companion, KdsTheme.spacing(scopeComposer).getMedium(), scopeComposer);
            }
            if (StringExtensions.hasContent(text)) {
                scopeComposer.startReplaceGroup(-1370673040);
                // The text fills the remaining width, is padded on its leading side by the small
                // spacing, and is centred vertically.
                Modifier textModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F).then(new VerticalAlignElement(centerVertically)), KdsTheme.spacing(scopeComposer).getSmall(), 0.0F, 0.0F,
                        0.0F);
                TextStyle textStyle = KdsTheme.typography(scopeComposer).label.medium;
                ComposerKt.sourceInformationMarkerStart(scopeComposer, -571680297, "");
                long bannerTextColor = BranoLio.ui.s.f(1807273512, scopeComposer, scopeComposer,
                        "C(bannerTextColor)25@784L6:OffersConsts.kt#4h4ecl").text.primary;
                ComposerKt.sourceInformationMarkerEnd(scopeComposer);
                ComposerKt.sourceInformationMarkerEnd(scopeComposer);
                JavaComposeBridge.text(text, textModifier, bannerTextColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(5),
                        0L, 2, false, 2, 0, null, textStyle, scopeComposer, 0, 24960, 109560);
            } else {
                // This branch opens its own empty group, so the shared endReplaceGroup below
                // closes exactly one group either way.
                scopeComposer.startReplaceGroup(-1372566303);
            }
            scopeComposer.endReplaceGroup();
            BranoLio.ui.r.l(scopeComposer, scopeComposer, scopeComposer, scopeComposer, scopeComposer);
        } else {
            scopeComposer.skipToGroupEnd();
        }
        // The restart lambda is registered only when the scope can be invalidated, and it is built
        // from the same three arguments.
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new TextComposableAdapter(text, imageUrl, modifier, changed));
        }
    }
}
