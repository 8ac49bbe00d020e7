/*
 * Draws a full-width row, padded with theme spacing, that holds an info icon tinted with the
 * theme's info color followed by a body-colored label taking the remaining width. The function
 * emits its Row layout node directly through the composer: it opens a restart group, decides
 * whether to run or skip, creates or reuses the node and sets its measure policy, composition
 * locals, key hash and modifier, emits the icon and the text, and then closes the groups. After
 * the restart group ends, it registers StackingActionLambda variant 0, which calls StackedInfo
 * again on recomposition.
 */
package casino.composables.common.evdeNex;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class StackedInfoContent {
    public static final void StackedInfo(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer group = composer.startRestartGroup(-1294775328);
        // The modifier is always treated as defaulted
        int dirty = i | 6;
        Modifier nextModifier;
        // With bit 1 forced on, the first argument is true only when bit 0 of i is set; for i = 0,
        // dirty is 6 and 6 & 3 is 2, so the composer alone decides whether the body runs.
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), KdsTheme.spacing(group).getHorizontalPadding(),
                    KdsTheme.spacing(group).innerPadding);
            ComposerKt.sourceInformationMarkerStart(group, 844473419, "");
            // Start arrangement and top alignment place the icon first and align both children to
            // the top of the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), group, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, group, group,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(group, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(group, -553112988, "");
            // A layout node can only be emitted when the composer has an applier; invalidApplier
            // throws otherwise, so the throw after it is not reached.
            if (group.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            // On first composition the composer is inserting and creates a new node from the
            // factory; on recomposition it reuses the node already in place.
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            JavaComposeBridge.updaterSet(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(group, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(group, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(group, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(group, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(group, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(group, 589025446, "");
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.h.b(R.drawable.ic_info_bonus, group, 6);
            long iconTint = KdsTheme.colors(group).icons().getInfo().tint;
            // The icon gets no content description and is padded by the theme icon padding before
            // being sized to the theme icon size.
            JavaComposeBridge.icon(icon, null, JavaComposeBridge.size(JavaComposeBridge.padding(companion, KdsTheme.spacing(group).iconPadding), KdsTheme.sizes(group).getIconSize()),
                    iconTint, group, 48, 0);
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.cbs__stacked_info, group, 0);
            androidx.compose.ui.text.TextStyle textStyle = KdsTheme.typography(group).label.regular;
            long textColor = KdsTheme.colors(group).getText().body;
            // The constant weight of 1.0 passes this positive-weight check, so the label fills
            // whatever width the icon leaves.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            JavaComposeBridge.text(text, arch.compose.JavaComposeBridge.padding(new LayoutWeightElement(1.0F, true), KdsTheme.spacing(group).innerPadding,
                    KdsTheme.spacing(group).textTopPadding, 0.0F, 0.0F), textColor, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, group, 0, 0, 131064);
            InsetsPaddingListener.endLayoutGroups(group, group, group, group, group);
            // When the body ran, the defaulted modifier is what the restart lambda receives; when
            // it was skipped, the caller's modifier is kept instead.
            nextModifier = companion;
        } else {
            group.skipToGroupEnd();
            nextModifier = modifier;
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can trigger recomposition, and
        // then no restart lambda is registered; otherwise the lambda re-invokes StackedInfo with
        // bit 0 forced, as StackingActionLambda passes updateChangedFlags(1).
        if (scope != null) {
            scope.updateScope( new StackingActionLambda(nextModifier, i, 0));
        }
    }
}
