/*
 * Composable body that shows a toast for a welcome pop-up section inside AnimatedVisibility. It
 * remembers two states keyed on the section: the toast model, and a visibility flag that starts
 * true. It also remembers one lambda without a key and builds the enter transition from it. The
 * visibility flag decides whether the content shows. That content is an ActionToastHostContent,
 * which receives both states along with the delay, the scope, the views, the data model, the
 * section and the data service, so code holding those states can hide the toast by setting the
 * flag to false.
 */
package common.services.responsible_gaming.top_notification.ui;

import ag.obraria.virtualstadium.datasdk.model.m;
import ag.obraria.virtualstadium.datasdk.services.o2;

import android.view.ViewGroup;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.selrinix.ui.actionToast.ActionToastUiModel;

import common.models.WelcomePopUpSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class WelcomePopUpContent implements Function2 {
    public final WelcomePopUpSection $section;
    public final ActionToastUiModel $actionToast;
    public final long $delayMillis;
    public final CoroutineScope $scope;
    public final ViewGroup $container;
    public final ComposeView $composeView;
    public final m $dataModel;
    public final o2 $dataService;

    public WelcomePopUpContent(WelcomePopUpSection welcomePopUpSection, ActionToastUiModel actionToastUiModel, long j, CoroutineScope coroutineScope, ViewGroup viewGroup, ComposeView composeView, m dataModel, o2 dataService) {
        this.$section = welcomePopUpSection;
        this.$actionToast = actionToastUiModel;
        this.$delayMillis = j;
        this.$scope = coroutineScope;
        this.$container = viewGroup;
        this.$composeView = composeView;
        this.$dataModel = dataModel;
        this.$dataService = dataService;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = (Integer) o1;
        // When the low two bits of $changed equal 2, the first argument is false and the composer
        // may skip the body through the else branch. Any other value, such as 0 or 3, makes the
        // body run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ComposerKt.sourceInformationMarkerStart($composer, -1149766664, "");
            WelcomePopUpSection section = this.$section;
            boolean invalid$iv = $composer.changed(section);
            Object it$iv = $composer.rememberedValue();
            Composer$a_2$a empty = Composer.Companion.getEmpty();
            // A changed section invalidates the remembered toast state, so it is rebuilt from
            // $actionToast. On first composition the slot holds the empty marker and is filled the
            // same way.
            if (invalid$iv || it$iv == empty) {
                it$iv = a3.f(this.$actionToast);
                $composer.updateRememberedValue(it$iv);
            }
            MutableState toastState$delegate = (MutableState) it$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, -1149763488, "");
            boolean invalid$iv2 = $composer.changed(section);
            Object it$iv2 = $composer.rememberedValue();
            // This state is keyed on the same section, so a new section resets visibility to true
            // even after the toast was hidden.
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = a3.f(Boolean.TRUE);
                $composer.updateRememberedValue(it$iv2);
            }
            MutableState visibleState$delegate = (MutableState) it$iv2;
            ComposerKt.sourceInformationMarkerEnd($composer);
            boolean visible = (Boolean) visibleState$delegate.getValue();
            ComposerKt.sourceInformationMarkerStart($composer, -1149757667, "");
            Object it$iv3 = $composer.rememberedValue();
            // This remember has no key, so the lambda is built on first composition and then kept
            // for the life of this call site.
            if (it$iv3 == empty) {
                it$iv3 = new ag.obraria.virtualstadium.braleria.settings.b_2(21);
                $composer.updateRememberedValue(it$iv3);
            }
            Function1 currentToastData$iv = (Function1) it$iv3;
            ComposerKt.sourceInformationMarkerEnd($composer);
            // Only the visible value read above controls showing the host content, so setting the
            // visibility state to false hides it on the next recomposition; the exit transition
            // slot is left null.
            AnimatedVisibilityKt.h(visible, null, null,
                    EnterExitTransitionKt.v(1, currentToastData$iv).b(EnterExitTransitionKt.g(null, 3)), null,
                    (Function3) ComposableLambdaKt.composableLambda($composer, -1636603522, true, new ActionToastHostContent(this.$delayMillis, toastState$delegate,
                            visibleState$delegate, this.$scope, this.$container, this.$composeView, this.$dataModel, section,
                            this.$dataService)),
                    $composer, 199680, 22);
        } else {
            // Skipping keeps the previously composed toast and its remembered states as they were.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
