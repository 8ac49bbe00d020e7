/*
 * Draws the error overlay shown over a livestream post and the retry control used inside it.
 * ErrorView resolves omitted parameters and emits a box that fills its space with the
 * video-overlay background. Inside it sits a centered column with an error emoji, a message picked
 * from three strings, and, only for a main-stream load failure with highlights enabled,
 * RetryButton. RetryButton keeps a remembered rotating flag and an infinite rotation animation and
 * renders a clickable icon-and-label row. Both functions run inside a composer restart group and,
 * on exit, register a restart callback carrying their arguments so Compose can re-run each one
 * alone.
 */
package social.ui.components.posts.livestream;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.q0;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.o1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;

import renlaFen.presentation.components.common.ComposableSlotLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.SafeClickKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import social.feed.domain.models.FeedDefaultsProvider;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

/**
 * Only static composables live here; ErrorView hands RetryButton its retry callback and a shifted
 * slice of its own dirty mask.
 */
public final class LivestreamErrorViews {
    /**
     * $default bits 2, 4 and 8 mark the second, third and fourth parameters as omitted; the
     * modifier has no default bit. $changed holds three bits per parameter above the lowest force
     * bit, and this method extends it into $dirty.
     */
    public static final void ErrorView(@Nullable Modifier modifier, boolean screenFailedToLoadMainStream,
            boolean screenHighlightsIsDisabled, @Nullable Function0<Unit> onRetry, @Nullable Composer composer,
            int $changed, int $default) {
        // Opens the restart group that endRestartGroup closes at the bottom; both the executing
        // and the skipping branch reach that call, keeping the group balanced.
        Composer composerImplStartRestartGroup = composer.startRestartGroup(2001921963);
        // The modifier slot is compared on every call: 4 marks it different, 2 unchanged, OR-ed
        // onto whatever the caller passed.
        int $dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | $changed;
        int failedToLoadDefault = $default & 2;
        if (failedToLoadDefault != 0) {
            // An omitted flag is marked static (both low bits), so it never forces execution by
            // itself.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composerImplStartRestartGroup.changed(screenFailedToLoadMainStream) ? 32 : 16;
        }
        int highlightsDisabledDefault = $default & 4;
        if (highlightsDisabledDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composerImplStartRestartGroup.changed(screenHighlightsIsDisabled) ? 256 : 128;
        }
        int onRetryDefault = $default & 8;
        Function0 retryAction = onRetry;
        if (onRetryDefault != 0) {
            $dirty |= 3072;
        } else {
            // onRetry is compared by instance, so a lambda created anew on each parent
            // recomposition counts as changed.
            $dirty |= composerImplStartRestartGroup.changedInstance(onRetry) ? 2048 : 1024;
        }
        // The body is skipped only when the force bit is clear and each slot carries its low
        // unchanged bit: with all four unchanged, $dirty & 1171 is 2|16|128|1024 = 1170. A changed
        // modifier puts 4 in its slot, the 2 bit drops out, and the body runs.
        if (composerImplStartRestartGroup.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (failedToLoadDefault != 0) {
                // Defaults are applied only in the executing branch; an omitted failure flag means
                // the load-failure case.
                screenFailedToLoadMainStream = true;
            }
            // An omitted highlights flag counts as highlights enabled (false).
            screenHighlightsIsDisabled = highlightsDisabledDefault != 0 ? false : screenHighlightsIsDisabled;
            if (onRetryDefault != 0) {
                ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, -298337427, "");
                // The default retry callback is remembered, so the same instance survives
                // recompositions and RetryButton's instance check sees no change.
                Object cachedRetry = composerImplStartRestartGroup.rememberedValue();
                if (cachedRetry == Composer.Companion.getEmpty()) {
                    cachedRetry = new FeedDefaultsProvider(11);
                    composerImplStartRestartGroup.updateRememberedValue(cachedRetry);
                }
                retryAction = (Function0) cachedRetry;
                ComposerKt.sourceInformationMarkerEnd(composerImplStartRestartGroup);
            }
            // Shared by the box, after the caller's modifier, and by the column, so both fill the
            // available space.
            Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The background comes after the caller's modifier and the fill, painting the whole
            // area in the video-overlay color as a plain rectangle.
            Modifier modifierC = JavaComposeBridge.background(modifier.then(fullSize),
                    KdsTheme.getColorScheme(composerImplStartRestartGroup).getBackground().videoOverlay.color, RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 1042775818, "");
            // Box children are aligned top-start without propagating minimum constraints; its
            // single column child fills it anyway.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerImplStartRestartGroup, composerImplStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap boxLocals = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            // Composed modifier elements are resolved against this composer before the modifier is
            // set on the node.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierC);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, -553112988, "");
            // Emitting a layout node requires an applier; without one invalidApplier throws, so
            // the following throw is never reached.
            if (composerImplStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            // During first composition a new node is built from the constructor factory; on
            // recomposition the node already at this position is reused.
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals and key hash are written before the modifier,
            // with the reconcile step in between, the same order used for the column and the row
            // below.
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, boxLocals, setLocals);
            Integer boxedKeyHash = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composerImplStartRestartGroup, onUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, boxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, -2106989547, "");
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 1341605231, "");
            // Children stack centered on both axes; 54 = 6 + 48 marks both arguments static in the
            // callee's changed mask.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerImplStartRestartGroup, 54);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerImplStartRestartGroup, composerImplStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            // The column takes only the fill modifier, not the caller's modifier, which already
            // shaped the box.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, fullSize);
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, -553112988, "");
            if (composerImplStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, columnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, columnLocals, setLocals);
            // Takes the column key hash together with the key-hash setter and the reconcile
            // callback captured for the box.
            SerializerHelpers.setComposeContent(columnKeyHash, composerImplStartRestartGroup, setKeyHash, composerImplStartRestartGroup, onUpdate);
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 1691663566, "");
            // Error emoji drawn with a large bottom gap, sized to the large icon size and tinted
            // for display on video.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_social_video_error_emoji, composerImplStartRestartGroup, 0);
            float emojiBottomPadding = KdsTheme.getSemanticsLocal(composerImplStartRestartGroup).getLarge();
            Modifier.Companion baseModifier = Modifier.Companion;
            // Null content description; 48 marks the second argument static, combined with the
            // painter's stability flags.
            JavaComposeBridge.icon(painter, null, JavaComposeBridge.size(arch.compose.JavaComposeBridge.padding(baseModifier, 0.0F, 0.0F, 0.0F, emojiBottomPadding), KdsTheme.getTextSemantics(composerImplStartRestartGroup).getIconLarge()),
                    KdsTheme.getColorScheme(composerImplStartRestartGroup).getIcon().onVideo.color, composerImplStartRestartGroup, Painter.$stable | 48, 0);
            // Disabled highlights take precedence over the livestream load failure message
            String strD = androidx.compose.ui.res.StringResources_androidKt.stringResource(screenHighlightsIsDisabled ? R.string.social___video_highlights_error_disable
                    : screenFailedToLoadMainStream ? R.string.social___livestream_error_failed_to_load
                    : R.string.social___livestream_error_unsupported, composerImplStartRestartGroup, 0)
;
            // The message uses the regular body style and the strong on-video text color; the
            // trailing mask leaves the remaining arguments at their defaults.
            TextStyle holder = KdsTheme.getSemanticsLocalB(composerImplStartRestartGroup).body.regular;
            JavaComposeBridge.text(strD, null, KdsTheme.getColorScheme(composerImplStartRestartGroup).getText().onVideo.strong, null, 0L, null, null, null, 0L, null,
                    JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, holder, composerImplStartRestartGroup, 0, 0, 130042);
            // Retry is offered only for a main-stream load failure while highlights are enabled:
            // failed=true, disabled=false shows the button; failed=true, disabled=true or
            // failed=false shows only the message.
            if (screenFailedToLoadMainStream && !screenHighlightsIsDisabled) {
                // Each branch opens a replace group with its own key, so switching between showing
                // and hiding the button replaces the group instead of reusing its contents.
                composerImplStartRestartGroup.startReplaceGroup(1692566905);
                SpacerKt.Spacer(JavaComposeBridge.size(baseModifier, KdsTheme.getSemanticsLocal(composerImplStartRestartGroup).getMedium()), composerImplStartRestartGroup, 0);
                // Shifts the onRetry slot down to the first-parameter position: a changed instance
                // gives (2048 >> 9) & 14 = 4, and a defaulted callback gives (3072 >> 9) & 14 = 6.
                RetryButton(retryAction, composerImplStartRestartGroup, ($dirty >> 9) & 14);
            } else {
                composerImplStartRestartGroup.startReplaceGroup(1689421211);
            }
            // Closes whichever replace group was opened above, so both branches end balanced.
            composerImplStartRestartGroup.endReplaceGroup();
            // Paired with the two nested layouts opened above, the inner column first and then the
            // box.
            SerializerHelpers.endLayoutGroups(composerImplStartRestartGroup, composerImplStartRestartGroup, composerImplStartRestartGroup,
                    composerImplStartRestartGroup, composerImplStartRestartGroup);
            SerializerHelpers.endLayoutGroups(composerImplStartRestartGroup, composerImplStartRestartGroup, composerImplStartRestartGroup,
                    composerImplStartRestartGroup, composerImplStartRestartGroup);
        } else {
            // Nothing changed and no force bit, so the content emitted earlier is kept as it is.
            composerImplStartRestartGroup.skipToGroupEnd();
        }

        // A non-null scope means this group can be restarted on its own. It then receives a
        // callback with the resolved arguments and the original $changed and $default; retryAction
        // is the remembered default when onRetry was omitted.
        ScopeUpdateScope scope = composerImplStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new LivestreamErrorViewRecomposer(modifier, screenFailedToLoadMainStream, screenHighlightsIsDisabled, retryAction, $changed, $default));
        }
    }

    /**
     * Shows a refresh icon and label in a clickable row, and the icon turns while the remembered
     * rotating flag is true. $changed follows the same layout as in ErrorView, with onRetry in the
     * first slot.
     */
    public static final void RetryButton(Function0<Unit> onRetry, Composer composer, int $changed) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-1760439084);
        int $dirty;
        // When the caller already settled the onRetry slot (bit 2 or bit 4 set), its bits are used
        // as they are; otherwise the instance is compared here.
        if (($changed & 6) == 0) {
            $dirty = (composerImplStartRestartGroup.changedInstance(onRetry) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skips only when the slot reads unchanged and the force bit is clear: 2 & 3 = 2 skips, a
        // static 6 also masks to 2 and skips, and a changed 4 masks to 0 and runs.
        if (composerImplStartRestartGroup.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 435156886, "");
            Object cachedState = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedState == empty) {
                // The rotating flag starts false and is created once per composition position;
                // structural equality means setting the same value again does not invalidate
                // readers.
                cachedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImplStartRestartGroup.updateRememberedValue(cachedState);
            }
            State isRotating = (MutableState) cachedState;
            ComposerKt.sourceInformationMarkerEnd(composerImplStartRestartGroup);
            // Infinite 0 to 360 degree loop over 800 ms with linear easing that restarts at 0 each
            // cycle; it is created on every execution, whatever the flag holds.
            InfiniteTransition.TransitionAnimationState rotation = InfiniteTransitionKt.animateFloat(q0.c(composerImplStartRestartGroup, 0, "retryRotation"), 0.0f, 360.0f,
                    arch.compose.JavaComposeBridge.infiniteRepeatable(androidx.compose.animation.core.AnimationSpecKt.tween(800, 0, EasingKt.getLinearEasing()), RepeatMode.Restart
                    ), null, composerImplStartRestartGroup, 4536, 8);
            float rotationAngle;
            // The animated value is read only while rotating, so an idle button stays at 0 degrees
            // and does not read the animation's state.
            if ((Boolean) isRotating.getValue()) {
                rotationAngle = ((Number) rotation.d.getValue()).floatValue();
            } else {
                rotationAngle = 0.0f;
            }
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 435173820, "");
            // True when the onRetry slot reports changed (4); the click handler is then rebuilt so
            // it does not keep an old onRetry.
            boolean onRetryChanged = ($dirty & 14) == 4;
            Object cachedClick = composerImplStartRestartGroup.rememberedValue();
            if (onRetryChanged || cachedClick == empty) {
                // The click handler receives both the caller's callback and the rotating flag's
                // state.
                cachedClick = new o1(onRetry, isRotating, 26);
                composerImplStartRestartGroup.updateRememberedValue(cachedClick);
            }
            Function0 retryClick = (Function0) cachedClick;
            ComposerKt.sourceInformationMarkerEnd(composerImplStartRestartGroup);
            Modifier.Companion baseModifier = Modifier.Companion;
            // The no-ripple clickable comes before the padding, so the medium padding lies inside
            // the touch area.
            Modifier modifierF = JavaComposeBridge.padding(SafeClickKt.safeClickableNoRipple$default(baseModifier, false, 0L, retryClick, 15),
                    KdsTheme.getSemanticsLocal(composerImplStartRestartGroup).getMedium());
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 844473419, "");
            // Icon and label are centered on both axes; 54 again marks both arguments static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImplStartRestartGroup, 54);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerImplStartRestartGroup, composerImplStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifierF);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, -553112988, "");
            if (composerImplStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerImplStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerImplStartRestartGroup, rowModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, -1292893782, "");
            Painter painterA = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_social_refresh, composerImplStartRestartGroup, 0);
            long j = KdsTheme.getColorScheme(composerImplStartRestartGroup).getIcon().onVideo.color;
            // Medium icon size, padded by the extra-small spacing that separates it from the
            // label.
            Modifier modifierJ = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.size(baseModifier, KdsTheme.getTextSemantics(composerImplStartRestartGroup).getIconMedium()), 0.0F, 0.0F,
                    KdsTheme.getSemanticsLocal(composerImplStartRestartGroup).getExtraSmall(), 0.0F);
            ComposerKt.sourceInformationMarkerStart(composerImplStartRestartGroup, 96850600, "");
            // The layer block is rebuilt whenever the angle differs, which happens on every frame
            // while spinning and not at all while idle at 0.
            boolean angleChanged = composerImplStartRestartGroup.changed(rotationAngle);
            Object cachedLayer = composerImplStartRestartGroup.rememberedValue();
            if (angleChanged || cachedLayer == empty) {
                cachedLayer = new GraphicsLayerAlpha(rotationAngle);
                composerImplStartRestartGroup.updateRememberedValue(cachedLayer);
            }
            Function1 function12 = (Function1) cachedLayer;
            ComposerKt.sourceInformationMarkerEnd(composerImplStartRestartGroup);
            // The angle reaches the icon only through this graphicsLayer block, which affects
            // drawing and not the measured size.
            JavaComposeBridge.icon(painterA, null, GraphicsLayerModifierKt.graphicsLayer(modifierJ, function12), j, composerImplStartRestartGroup, Painter.$stable | 48, 0);
            String strD2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___action_refresh, composerImplStartRestartGroup, 0);
            // The label uses the bold label style, unlike the regular body style of the error
            // message.
            TextStyle holder = KdsTheme.getSemanticsLocalB(composerImplStartRestartGroup).label.bold;
            JavaComposeBridge.text(strD2, null, KdsTheme.getColorScheme(composerImplStartRestartGroup).getText().onVideo.strong, null, 0L, null, null, null, 0L, null,
                    JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, holder, composerImplStartRestartGroup, 0, 0, 130042);
            // Paired with the single row layout opened above.
            SerializerHelpers.endLayoutGroups(composerImplStartRestartGroup, composerImplStartRestartGroup, composerImplStartRestartGroup,
                    composerImplStartRestartGroup, composerImplStartRestartGroup);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImplStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart callback gets the original $changed, not $dirty, together with onRetry.
            scope.updateScope( new ComposableSlotLambda($changed, 2, onRetry));
        }
    }
}
