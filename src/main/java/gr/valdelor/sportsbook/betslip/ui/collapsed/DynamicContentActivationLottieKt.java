package gr.valdelor.sportsbook.betslip.ui.collapsed;

import arch.compose.JavaComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResultImpl;
import com.selrinix.rewards.casino.ui.playables.PlayablesLambda2;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class DynamicContentActivationLottieKt {
    /**
     * Plays a raw Lottie resource in a box, draws content over it, and reports playback and
     * composition changes to the two callbacks.
     */
    public static final void DynamicContentActivationLottie(int rawRes, @Nullable Modifier modifier, @Nullable Function0 playbackCallback, @Nullable Function0 compositionCallback, @Nullable kotlin.jvm.functions.Function4 content, @Nullable Composer composer, int changed) {
        Composer activeComposer = composer.startRestartGroup(212326510);
        int dirty;
        // Each parameter has its own bits in changed; when they are unset the composer is asked
        // whether the value changed and the result is recorded in dirty.
        if ((changed & 6) == 0) {
            dirty = (activeComposer.changed(rawRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks the playback callback as settled, since this path always swaps in its own
        // remembered default.
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (activeComposer.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= activeComposer.changedInstance(compositionCallback) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= activeComposer.changedInstance(content) ? 16384 : 8192;
        }
        Function0 playback;
        // Body is skipped only when every tracked parameter is unchanged and the call was not
        // forced; otherwise it runs in full.
        if (activeComposer.shouldExecute((dirtyFlags & 0x2493) != 9362, dirtyFlags & 1)) {
            // The playback callback is always the remembered default here
            ComposerKt.sourceInformationMarkerStart(activeComposer, -2112649616, "");
            // The default playback callback is made only the first time, so its identity stays
            // fixed across recompositions.
            Object rememberedPlayback = activeComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedPlayback == empty) {
                rememberedPlayback = new ag.obraria.virtualstadium.datasdk.model.b0(16);
                activeComposer.updateRememberedValue(rememberedPlayback);
            }
            playback = (Function0) rememberedPlayback;
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            LottieCompositionResultImpl compositionResult = com.airbnb.lottie.compose.n.c(new com.airbnb.lottie.compose.h.e(rawRes), null,
                    activeComposer, 0, 62);
            com.airbnb.lottie.compose.e animationState = com.airbnb.lottie.compose.a_2.a(compositionResult.getValue(), false, false, false, null,
                    0.0F, 1, activeComposer, 958);
            // Shifting by 6 lines up the content bits with the slot content.invoke expects, masked
            // to 0x380 below.
            int shiftedFlags = dirtyFlags >> 6;
            // Callbacks are held as updated state so the long-running effects always call the
            // newest lambda without restarting.
            MutableState playbackState = a3.k(playback, activeComposer);
            MutableState compositionCallbackState = a3.k(compositionCallback, activeComposer);
            // Box layout holding the animation and the content on top of it
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1042775818, "");
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, activeComposer, activeComposer, "");
            androidx.compose.runtime.CompositionLocalMap localMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(activeComposer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(activeComposer, -553112988, "");
            // Building a layout node needs a UI applier; without one the call fails at once.
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            // While inserting, the box node is created from the factory; otherwise the existing
            // node is reused.
            if (activeComposer.getInserting()) {
                activeComposer.createNode(nodeFactory);
            } else {
                activeComposer.useNode();
            }
            JavaComposeBridge.updaterSet(activeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(activeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(activeComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(activeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(activeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(activeComposer, -381767987, "");
            LottieComposition composition = compositionResult.getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier animationModifier = boxScope.b(modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(activeComposer, -1674880413, "");
            boolean progressKeyChanged = activeComposer.u(animationState);
            Object rememberedProgress = activeComposer.rememberedValue();
            if (progressKeyChanged || rememberedProgress == empty) {
                rememberedProgress = new AnimationProgressLambda(animationState, 1);
                activeComposer.updateRememberedValue(rememberedProgress);
            }
            Function0 progress = (Function0) rememberedProgress;
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            LottieAnimationKt.b(composition, progress, animationModifier, false, false, false, false, null, false, null, null,
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), false, false, null, null, false, activeComposer, 0, 48, 129016);
            ComposerKt.sourceInformationMarkerStart(activeComposer, -1674875549, "");
            boolean contentKeyChanged = activeComposer.u(animationState);
            Object rememberedContentState = activeComposer.rememberedValue();
            if (contentKeyChanged || rememberedContentState == empty) {
                rememberedContentState = new AnimationStateLambda(animationState, 0);
                activeComposer.updateRememberedValue(rememberedContentState);
            }
            Function0 contentState = (Function0) rememberedContentState;
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            // The value 6 marks the box scope argument as stable for the content lambda.
            content.invoke(boxScope, contentState, activeComposer, 6 | shiftedFlags & 0x380);
            MultiTypeCallback.endNodeGroups(activeComposer, activeComposer, activeComposer, activeComposer, activeComposer);
            // The playing flag keys the effect, so it relaunches each time playback starts or
            // stops.
            Boolean playing = animationState.f();
            ComposerKt.sourceInformationMarkerStart(activeComposer, -2112621482, "");
            boolean playingEffectChanged = activeComposer.changed(animationState) | activeComposer.changed(playbackState);
            Object playingEffect = activeComposer.rememberedValue();
            if (playingEffectChanged || playingEffect == empty) {
                playingEffect = new DynamicContentActivationLottieKt$DynamicContentActivationLottie$4$1(animationState, playbackState, null);
                activeComposer.updateRememberedValue(playingEffect);
            }
            Function2 playingEffectBlock = (Function2) playingEffect;
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            androidx.compose.runtime.e0.e(activeComposer, playing, playingEffectBlock);
            // The composition flag keys this effect, so it runs again when the loading state
            // changes.
            Boolean compositionFlag = compositionResult.z();
            ComposerKt.sourceInformationMarkerStart(activeComposer, -2112617580, "");
            boolean compositionEffectChanged = activeComposer.changed(compositionResult) | activeComposer.changed(compositionCallbackState);
            Object compositionEffect = activeComposer.rememberedValue();
            if (compositionEffectChanged || compositionEffect == empty) {
                compositionEffect = new DynamicContentActivationLottieKt$DynamicContentActivationLottie$5$1(compositionResult, compositionCallbackState, null);
                activeComposer.updateRememberedValue(compositionEffect);
            }
            Function2 compositionEffectBlock = (Function2) compositionEffect;
            ComposerKt.sourceInformationMarkerEnd(activeComposer);
            androidx.compose.runtime.e0.e(activeComposer, compositionFlag, compositionEffectBlock);
        } else {
            // Skipped: nothing is recomposed and the caller's callback is kept for the restart
            // lambda.
            activeComposer.skipToGroupEnd();
            playback = playbackCallback;
        }
        // Registers a restart lambda with the original arguments so this scope can recompose on
        // its own.
        androidx.compose.runtime.ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlayablesLambda2(rawRes, modifier, playback, compositionCallback, content, changed));
        }
    }
}
