/*
 * Draws a video player in its advanced control style inside a box that fills the available space,
 * is painted with the theme's primary media background colour and centres its content. The player
 * area uses a 16/9 ratio applied either to the full width or the full height, chosen by fillWidth.
 * The onClick callback is wrapped in a remembered BetBuilderBoosterLambda of kind 3, kept per
 * callback identity, and passed to VideoPlayerItem together with the captured titles, seek and
 * close callbacks and controller. Instances are invoked with a composer and a changed mask.
 */
package social.ui.components.common.video;

import androidx.compose.foundation.layout.a2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.betslip.ui.betBuilderBooster.BetBuilderBoosterLambda;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.helpers.video.PlaybackStateCache;
import androidx.compose.ui.graphics.RectangleShapeKt;
import arch.compose.JavaComposeBridge;

/**
 * Captures the player's arguments in final fields so invoke can render them as composable content.
 */
public final class AdvancedVideoPlayerContent implements Function2 {
    public final boolean $fillWidth;
    public final String $videoTitle;
    public final String $subtitle;
    public final Function0 $onClick;
    public final Function1 $onSeek;
    public final Function0 $onClose;
    public final PlaybackStateCache $controller;

    public AdvancedVideoPlayerContent(boolean fillWidth, String videoTitle, String subtitle, Function0 onClick, Function1 onSeek, Function0 onClose, PlaybackStateCache controller) {
        this.$fillWidth = fillWidth;
        this.$videoTitle = videoTitle;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$onSeek = onSeek;
        this.$onClose = onClose;
        this.$controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Runs unless the low two bits of changed equal 2, i.e. bit 1 set and bit 0 clear; changed
        // 2 skips, changed 3 or 0 renders.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // fillMaxSize with fraction 1.0 comes before the background, so the colour covers the
            // whole box; the result is then passed through a2.f.
            Modifier background = a2.f(JavaComposeBridge.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                    KdsTheme.getColorScheme(composer).getPalette().mediaBackground.primary, RectangleShapeKt.getRectangleShape()),
                    InspectableValueKt.a, a2.a);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Centre alignment with false for propagateMinConstraints, so the player keeps its own
            // size inside the full-size box.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // First composition creates the box node; later compositions reuse it before the
            // updater calls refresh its policy, locals, hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, composed, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1356751407, "");
            boolean fillWidth = this.$fillWidth;
            Modifier.Companion companion = Modifier.Companion;
            // 16:9 player area
            Modifier playerModifier = fillWidth
                    ? androidx.compose.foundation.layout.e.a(1.7777778f, SizeKt.fillMaxWidth(companion, 1.0f), false)
                    : androidx.compose.foundation.layout.e.a(1.7777778f, SizeKt.fillMaxHeight(companion, 1.0f), false);
            PlayerControlsStyle playerControlsStyle = PlayerControlsStyle.Advanced;
            ComposerKt.sourceInformationMarkerStart(composer, 1844895010, "");
            Function0 onClick = this.$onClick;
            // The wrapper is rebuilt only on first composition or when onClick is a different
            // object, so an unchanged callback keeps the same remembered instance.
            boolean clickChanged = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new BetBuilderBoosterLambda(3, onClick);
                composer.updateRememberedValue(remembered);
            }
            Function1 onPlayingChanged = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Arguments are positional: compared with VideoPlayerContent's call, the first true
            // sits in the autoPlay position, the two later trues in the showControls and
            // fullscreen positions, and null in the final callback slot, while $videoTitle and
            // $subtitle fill the first two string slots.
            VideoPlayerItemKt.VideoPlayerItem(this.$videoTitle, this.$subtitle, playerModifier, playerControlsStyle, true, onPlayingChanged, this.$onSeek, this.$onClose, this.$controller, true, true, null, composer, 0x6c00, 0x6c00, 0x9d00);
            // Closes the markers opened for the layout node and its content; it follows the player
            // call so the groups nest correctly.
            InsetsPaddingListener.closeLayoutMarkers(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
