/*
 * Content lambda that GameTileSurface places inside its circle-shaped chip: one horizontal row
 * with a small user icon, a width-3 element, the count shown through SlotDigits and a text built
 * from total. It runs only when the incoming flags require it and otherwise skips its group. The
 * row node is emitted in the same order as a layout call: open a reusable node, create or reuse
 * it, then set policy, locals, key hash and modifier before composing the children.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.slots.simple.SlotDigits;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ViewHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class UserTileContent implements Function2 {

    /**
     * Shown through SlotDigits.display; total follows it as plain text.
     */
    public final int count;

    public final int total;

    public UserTileContent(int count, int total) {
        this.count = count;
        this.total = total;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs unless the low two bits are exactly 2; e.g. 2 skips, 0 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Only the row's own modifier gets this padding, built by the bridge helper from 4 and
            // 0; the children use the bare companion.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, 4, 0.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Children are placed from the start and centred vertically, so the icon lines up with
            // the digits.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int hashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Emission needs an applier; throw null keeps this path from continuing if
            // invalidApplier returns.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, hashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -250152841, "");
            // The icon is sized 8, tinted with the primary icon tint and given no content
            // description.
            Modifier iconModifier = JavaComposeBridge.size(modifierCompanion, 8);
            JavaComposeBridge.icon(androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_casino_user, composer, 6), null,
                    iconModifier, KdsTheme.getColorScheme(composer).getIcon().tint.primary, composer, 432, 0);
            a3.a(composer, JavaComposeBridge.width(modifierCompanion, 3));
            // Built from the extraSmall body style and the secondary caption colour; count and
            // total both use it so the two numbers match.
            TextStyle textStyle = d1.b(KdsTheme.getTypography(composer).body.extraSmall, KdsTheme.getColorScheme(composer).getText().caption.secondary, 0L, null, null,
                    null, null, 0L, null, null, null, 5, 0L, null, null, 0, 16744446);
            long textColor = KdsTheme.getColorScheme(composer).getText().caption.secondary;
            // textColor repeats the colour already in textStyle and is passed to the digits
            // alongside it.
            SlotDigits.display(this.count, null, textStyle, textColor, false, true, composer, 1769472);
            // The string comes from ViewHelpers.concatIntToString with total and "/", and sits
            // right after the digits in the row.
            JavaComposeBridge.text(ViewHelpers.concatIntToString(this.total, "/"), modifierCompanion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, textStyle, composer, 48, 24960, 110588);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
