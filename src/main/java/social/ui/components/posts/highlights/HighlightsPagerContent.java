/*
 * Composes one highlights post and hands it to HighlightsVideoContent. It pads the content
 * horizontally using the theme's horizontal padding, builds six callbacks that all route into
 * onSelectionChanged, and wraps a nested composable lambda. Each callback is cached in the
 * composition with the remember pattern, so it is recreated only when the values it captures
 * change. This keeps callback references stable across recompositions. The remaining captured
 * fields pass straight through to HighlightsVideoContent.
 */
package social.ui.components.posts.highlights;

import BranoLio.ui.models.MiscHelpers2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.layout.g0;
import androidx.compose.foundation.pager.g;
import androidx.compose.foundation.text.contextmenu.internal.d0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import renbeTo.presentation.ErrorActionWrapper;
import renbeTo.presentation.components.bbboostSection.SwitchingFunction3Lambda;
import com.raltefen.kds.KdsTheme;
import com.selrinix.login.otp.presentation.ResultEventMapper;
import elreLio.presentation.components.CallbackAdapter;
import social.core.presentation.helpers.video.PlaybackStateCache;
import social.core.presentation.models.highlights.HighlightsUiModel;
import social.core.presentation.models.posts.HighlightsPostUiModel;
import social.core.presentation.models.posts.PostInfoUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HighlightsPagerContent implements Function2 {
    /**
     * Supplies postInfoUiModel and is also captured by two cached callbacks and the nested content
     * lambda.
     */
    public final HighlightsPostUiModel post;
    public final int selectedIndex;
    public final HighlightsUiModel highlight;
    public final PlaybackStateCache videoHelper;
    public final int itemCount;
    public final Function1 onItemClick;
    public final Function1 onPlayerStateChange;
    public final Function1 onSelectionChanged;

    public HighlightsPagerContent(HighlightsPostUiModel post, int selectedIndex, HighlightsUiModel highlight, PlaybackStateCache videoHelper, int itemCount, Function1 onItemClick, Function1 onPlayerStateChange, Function1 onSelectionChanged) {
        this.post = post;
        this.selectedIndex = selectedIndex;
        this.highlight = highlight;
        this.videoHelper = videoHelper;
        this.itemCount = itemCount;
        this.onItemClick = onItemClick;
        this.onPlayerStateChange = onPlayerStateChange;
        this.onSelectionChanged = onSelectionChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low bit of changed forces this body to run, and (changed & 3) != 2 means some input
        // may differ. When neither holds, composer.skipToGroupEnd() skips the whole body and reuses the
        // previous output.
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HighlightsPostUiModel post = this.post;
            PostInfoUiModel postInfo = post.postInfoUiModel;
            float horizontalPadding = KdsTheme.getSemanticsLocal(composer).getHorizontalPadding();
            // Starts from the empty Modifier and adds only horizontal padding from the theme, with
            // zero vertical padding.
            Modifier modifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, horizontalPadding, 0.0F);
            ComposerKt.sourceInformationMarkerStart(composer, -282796274, "");
            Function1 onSelectionChanged = this.onSelectionChanged;
            boolean callbackChanged = composer.changed(onSelectionChanged);
            // rememberedValue reads the next slot in composition order, so these six remember
            // blocks must keep the same order on every pass. Reordering them, or skipping one
            // conditionally, would hand each block another block's cached object.
            Object objects = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A changed callback, or an empty slot on first composition, rebuilds the wrapper and
            // stores it; otherwise the stored instance is reused.
            if (callbackChanged || objects == empty) {
                objects = new ErrorActionWrapper(7, onSelectionChanged);
                composer.updateRememberedValue(objects);
            }
            Function1 onShare = (Function1) objects;
            // restartMarkerAndCheck receives the composer, a marker key and onSelectionChanged,
            // and its boolean result decides whether the next wrapper is rebuilt.
            boolean shareChanged = MiscHelpers2.restartMarkerAndCheck(composer, composer, -282787708, "", onSelectionChanged);
            objects = composer.rememberedValue();
            if (shareChanged || objects == empty) {
                objects = new ResultEventMapper(4, onSelectionChanged);
                composer.updateRememberedValue(objects);
            }
            Function1 onBetSlipClick = (Function1) objects;
            boolean betSlipChanged = MiscHelpers2.restartMarkerAndCheck(composer, composer, -282792659, "", onSelectionChanged);
            objects = composer.rememberedValue();
            if (betSlipChanged || objects == empty) {
                objects = new SwitchingFunction3Lambda(onSelectionChanged, 13);
                composer.updateRememberedValue(objects);
            }
            Function3 onItemSelected = (Function3) objects;
            // This wrapper also captures post, so a change to post forces a rebuild too. The
            // non-short-circuit | ensures composer.changed(post) is always called, which keeps the
            // composer's recorded slots aligned.
            boolean selectedChanged = MiscHelpers2.restartMarkerAndCheck(composer, composer, -282778135, "", onSelectionChanged) | composer.changed(post);
            objects = composer.rememberedValue();
            if (selectedChanged || objects == empty) {
                objects = new g(onSelectionChanged, post, 19);
                composer.updateRememberedValue(objects);
            }
            Function0 onDismiss = (Function0) objects;
            boolean dismissChanged = MiscHelpers2.restartMarkerAndCheck(composer, composer, -282772566, "", onSelectionChanged) | composer.changed(post);
            objects = composer.rememberedValue();
            if (dismissChanged || objects == empty) {
                objects = new d0(onSelectionChanged, post, 19);
                composer.updateRememberedValue(objects);
            }
            Function0 onConfirm = (Function0) objects;
            boolean confirmChanged = MiscHelpers2.restartMarkerAndCheck(composer, composer, -282783078, "", onSelectionChanged);
            objects = composer.rememberedValue();
            if (confirmChanged || objects == empty) {
                objects = new CallbackAdapter(1, onSelectionChanged);
                composer.updateRememberedValue(objects);
            }
            Function2 onSlotChanged = (Function2) objects;
            // Closes the marker group opened before the remember blocks.
            ComposerKt.sourceInformationMarkerEnd(composer);
            int selectedIndex;
            // The content lambda is created through composableLambda with a fixed key and tracking
            // enabled, capturing post, onSelectionChanged and selectedIndex. selectedIndex is
            // assigned inline so the same value is reused as the first HighlightsVideoContent
            // argument.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 739403805, true, new g0(post, onSelectionChanged, selectedIndex = this.selectedIndex, 7));
            // Passing 0 as the changed flags marks every argument's state as unknown, so
            // HighlightsVideoContent compares each input itself before deciding to skip.
            HighlightsVideoContentKt.HighlightsVideoContent(selectedIndex, this.highlight, postInfo, this.videoHelper, this.itemCount, modifier, this.onItemClick, this.onPlayerStateChange, onShare, onBetSlipClick, onItemSelected, onDismiss, onConfirm, onSlotChanged, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
