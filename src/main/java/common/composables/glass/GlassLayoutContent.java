/*
 * One composable lambda with three modes, chosen by the constructor that built it. Kind 0 emits a
 * Box-style Layout node aligned top-start, composes the backdrop content first and then the
 * optional foreground content, and tags the node with the layer name "foreground" when flag is
 * set. Kind 1 forwards to LineupsKt.marketContent, and kind 2 forwards to CreatePostStatusText.
 * primary and secondary hold different types in each kind, so they must be read with the casts
 * that belong to that kind.
 */
package common.composables.glass;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import gr.valdelor.sportsbook.models.field.LineupsUiModel;
import gr.valdelor.sportsbook.ui.composables.lineups.LineupsKt;
import gr.valdelor.sportsbook.viewholders.FieldMenuListener;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.createPost.ui.components.CreatePostInputFieldKt;

public final class GlassLayoutContent implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke treats every value other than 0 and 1 as
     * the status-text mode.
     */
    public final int kind;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

    /**
     * primary holds the backdrop lambda, which must be non-null. secondary holds the foreground
     * lambda, which may be null.
     */
    public GlassLayoutContent(boolean flag, Function2 backdropContent, Function2 content) {
        this.kind = 0;
        this.flag = flag;
        this.primary = backdropContent;
        this.secondary = content;
    }

    /**
     * The changed argument is not stored. Kind 1 always forces the call instead.
     */
    public GlassLayoutContent(LineupsUiModel model, FieldMenuListener listener, boolean flag, int changed) {
        this.kind = 1;
        this.primary = model;
        this.secondary = listener;
        this.flag = flag;
    }

    /**
     * primary receives statusText and secondary receives modifier, which is the reverse of the
     * parameter order.
     */
    public GlassLayoutContent(Modifier modifier, String statusText, boolean flag, int changed) {
        this.kind = 2;
        this.primary = statusText;
        this.flag = flag;
        this.secondary = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                String statusText = (String) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                Composer statusComposer = (Composer) composerArg;
                // RecomposeScopeImplKt.updateChangedFlags(1) forces recomposition; the incoming changed value is not used for this
                // kind.
                CreatePostInputFieldKt.CreatePostStatusText(RecomposeScopeImplKt.updateChangedFlags(1), statusComposer, modifier, statusText, this.flag);
                return Unit.INSTANCE;
            } else {
                LineupsUiModel model = (LineupsUiModel) this.primary;
                FieldMenuListener listener = (FieldMenuListener) this.secondary;
                Composer lineupsComposer = (Composer) composerArg;
                // Like kind 2, this mode ignores the incoming changed value and passes forced
                // flags.
                LineupsKt.marketContent(model, listener, this.flag, lineupsComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
        Function2 backdropContent = (Function2) this.primary;
        Function2 content = (Function2) this.secondary;
        Composer composer = (Composer) composerArg;
        // changedArg must be an Integer, because it is cast and unboxed here.
        int changed = (Integer) changedArg;
        // Boxed 0 is passed as the changed value to both child lambdas, so they get no stability
        // information and compare their own inputs.
        Integer zero = 0;
        // Skips only when the low two bits are exactly 2. For example, changed=2 leads to
        // skipToGroupEnd, while changed=0 or 3 redraws the layout.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier base = Modifier.Companion;
            // With flag false the plain Modifier is used and no layer name is set.
            Modifier modifier = this.flag ? BackdropUtilsKt.withLayerName(base, "foreground") : base;
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Box measure policy with top-start alignment and propagateMinConstraints false, so
            // the children are stacked in the top-left corner.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. In other cases the
            // existing node is reused and updated in place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            // The modifier is set last, after the measure policy, the composition locals, the key
            // hash and the reconcile step.
            JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1082314457, "");
            // The backdrop is composed first, so it is the first child and a Box draws it beneath
            // the foreground content.
            backdropContent.invoke(composer, zero);
            // Separate group keys for the null and non-null cases keep the slot table consistent
            // when content switches between present and absent.
            if (content == null) {
                composer.startReplaceGroup(-1082263526);
            } else {
                composer.startReplaceGroup(1766203591);
                content.invoke(composer, zero);
            }
            composer.endReplaceGroup();
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // Reuses what was emitted before, without running either child lambda.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
