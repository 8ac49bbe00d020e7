package social.ui.components.common.chips;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.InsetsPaddingHandler;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.t2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.posts.common.PostComposables;

public final class ChipKt {
    public static final void Chip(@Nullable Modifier modifier, int icon, int count, @Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1876144654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.y(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 hold the count's change state (32 changed, 16 same). 0x180 marks the modifier
        // slot as settled, since Chip never reads it.
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (restartComposer.y(count) ? 32 : 16) : dirty) | 0x180;
        Modifier resolvedModifier;
        // 0x93 masks the force bit plus the icon and count low bits. 146 (0x92) means both icon
        // and count are known unchanged, which allows a skip.
        if (restartComposer.G(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            Modifier.a_2 companion = Modifier.a_2.a;
            // The order of steps matters: the chip is first made clickable, then given a
            // background and rounded corners, and padding is applied last, so the padding sits
            // inside the filled shape.
            Modifier rowModifier = JavaComposeBridge.padding(
                    JavaComposeBridge.background(PostComposables.clicky(companion),
                            KdsTheme.getColorScheme(restartComposer).getSurface().subtle.secondary,
                            JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).chipCornerRadius)),
                    KdsTheme.getSemanticsLocal(restartComposer).getSpacingLarge(),
                    KdsTheme.getSemanticsLocal(restartComposer).getSpacingMedium());
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.c.i horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(restartComposer).getSpacingSmall());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            t2 measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restartComposer.g();
            Modifier materializedModifier = ComposedModifierKt.c(restartComposer, rowModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node needs an applier. Without one this fails before any node is emitted.
            if (restartComposer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.l();
            // While inserting, a new node is created from the factory. On recomposition the
            // existing node is reused.
            if (restartComposer.B()) {
                restartComposer.S(nodeFactory);
            } else {
                restartComposer.h();
            }
            // Each property the node needs is written in turn: measure policy, locals, key hash,
            // and modifier.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1910640391, "");
            // Passes the icon's change bits (0xe) straight through to the painter lookup.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, restartComposer, dirtyFlags & 0xe);
            long iconTint = KdsTheme.getColorScheme(restartComposer).getIcon().getNeutral().getSecondary();
            JavaComposeBridge.icon(painter, null, JavaComposeBridge.size(companion, KdsTheme.getTextSemantics(restartComposer).getIconSize()), iconTint,
                    restartComposer, Painter.$stable | 0x30, 0);
            // The count is turned into its display text here.
            String countText = InsetsPaddingHandler.calculateNewAffiliates(count, "X");
            TextStyle textStyle = KdsTheme.getSemanticsLocalB(restartComposer).textHolder.textStyle;
            long textColor = KdsTheme.getColorScheme(restartComposer).getText().tertiary;
            // The modifier argument is ignored. The restart lambda captures the empty companion
            // instead.
            resolvedModifier = companion;
            JavaComposeBridge.text(countText, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, restartComposer, 0, 0, 131066);
            // Closes the row's node and source-information groups
            InsetsPaddingListener.endLayout(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.n();
            resolvedModifier = modifier;
        }
        e2 scope = restartComposer.D();
        if (scope != null) {
            scope.d = new ChipContent(icon, count, changed, resolvedModifier);
        }
    }
}
