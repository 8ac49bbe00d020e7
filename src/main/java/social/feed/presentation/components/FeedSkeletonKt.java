/*
 * Draws the feed's loading placeholder: a Column of three skeleton post cards whose color comes
 * from one shared infinite animation between the theme's skeleton start and end colors. The layout
 * node is built by hand with the composer's node calls: the measure policy, composition locals,
 * key hash and modifier are set in turn. The function runs in a restart group; if the composer
 * asks for it, a restart callback capturing the modifier and flags is registered so the skeleton
 * can be redrawn alone.
 */
package social.feed.presentation.components;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import calendar.v3.presentation.ui.components.AnimatedColorSupplierOne;

import com.raltefen.kds.KdsTheme;
import com.selrinix.login.otp.presentation.ComponentSwitchLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.posts.PostSkeletons;
import social.ui.helpers.colors.AnimatedColors;

public final class FeedSkeletonKt {
    /**
     * The caller's flags come first, then the composer, then the modifier. The modifier is the
     * only input compared for change.
     */
    public static final void FeedSkeleton(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        InfiniteTransition.TransitionAnimationState transition;
        Composer startRestartGroup = composer.startRestartGroup(-808975688);
        // The modifier contributes 4 if it changed and 2 if not. For example, with i 0 and an
        // unchanged modifier the result is 2, which allows skipping; a changed modifier gives 4,
        // and 4 & 3 is 0, so the body runs.
        int changed = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        if (startRestartGroup.shouldExecute((changed & 3) != 2, changed & 1)) {
            // One transition is created here and given to all three cards, so they pulse in step
            // instead of each running its own animation.
            transition = AnimatedColors.rememberInfiniteColorTransition(KdsTheme.getColorScheme(startRestartGroup).getBackground().getSkeleton().getStart(), KdsTheme.getColorScheme(startRestartGroup).getBackground().getSkeleton().getEnd(), startRestartGroup, 0);
            Arrangement arrangementObject = Arrangement.INSTANCE;
            // The vertical gap between cards follows the theme's content spacing, so a spacing
            // change in the theme updates the skeleton too.
            Arrangement.i arrangement = Arrangement.g(KdsTheme.getSemanticsLocal(startRestartGroup).getContentSpacing());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.n, startRestartGroup, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // Layout nodes need an applier; when there is none, invalidApplier is called and the
            // method goes no further.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition a new node is created from the factory; on later passes the
            // existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written to the
            // node in this order, and the deactivated-node check runs before the modifier is set.
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1391500124, "");
            // The replace group wraps the loop, so the three cards keep their own slot positions
            // in the composition.
            startRestartGroup.startReplaceGroup(-1756228217);
            // Three placeholder post cards sharing one animated color
            for (int i4 = 0; i4 < 3; ++i4) {
                // Each card gets the same modifier built from SizeKt.w, Alignment.Companion.j and
                // true.
                Modifier itemModifier = SizeKt.w(Modifier.Companion, Alignment.Companion.j, true);
                ComposerKt.sourceInformationMarkerStart(startRestartGroup, -265787737, "");
                // The color supplier is rebuilt only when the transition object changes; otherwise
                // the remembered supplier is reused, so the card sees the same function each pass.
                boolean u = startRestartGroup.changed(transition);
                Object remembered = startRestartGroup.rememberedValue();
                if (u || remembered == Composer.Companion.a) {
                    remembered = new AnimatedColorSupplierOne(transition, 3);
                    startRestartGroup.updateRememberedValue(remembered);
                }
                Function0 colorProvider = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
                // Draws one skeleton card. It reads its color through the supplier, so the color
                // follows the animation without this loop building a new supplier.
                PostSkeletons.ColorSkeletonCard(48, startRestartGroup, itemModifier, colorProvider);
            }
            // These end calls must balance the group and marker starts above; leaving a group open
            // would misalign the composer's slot positions for everything composed after it.
            MultiTypeCallback.endMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        } else {
            // Skipping leaves the existing column and cards in place, and the animation keeps
            // running.
            startRestartGroup.skipToGroupEnd();
        }
        // A null result means nothing in this group needs restarting on its own. Otherwise the
        // registered callback carries the modifier and the original flags so the skeleton can be
        // recomposed directly.
        ScopeUpdateScope scopeUpdate = startRestartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            ComponentSwitchLambda block = new ComponentSwitchLambda(modifier, i, 6);
            scopeUpdate.updateScope( block);
        }
    }
}
