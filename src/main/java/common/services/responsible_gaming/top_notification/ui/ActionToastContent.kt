/*
 * Builds an info-style action toast model from a welcome pop-up section and renders it through
 * WelcomePopUpContent, inside a theme chosen by the app's sport name. The model is remembered per
 * section, so recompositions reuse it. The coroutine scope, views, duration and data objects are
 * passed straight through to WelcomePopUpContent together with that model.
 */
package common.services.responsible_gaming.top_notification.ui

import ag.obraria.virtualstadium.datasdk.model.m
import ag.obraria.virtualstadium.datasdk.services.o2
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.ProvideThemeByChoice
import com.selrinix.ui.actionToast.ActionToastButtonUiModel
import com.selrinix.ui.actionToast.ActionToastButtonStyle
import com.selrinix.ui.actionToast.ActionToastMessageFormat
import com.selrinix.ui.actionToast.ActionToastUiModel
import com.selrinix.ui.actionToast.ActionToastVariant
import com.selrinix.ui.utils.fromString
import common.helpers.AppUtils
import common.models.WelcomePopUpSection

@Composable
internal fun ActionToastContent(
    section: WelcomePopUpSection,
    durationMillis: Long,
    rootView: ViewGroup,
    composeView: ComposeView,
    dataModel: m,
    dataService: o2
) {
    // Only the exact name "sportsbook" selects DesignPalette; every other sport name falls back to
    // KdsButtonConfig.
    val palette = if (AppUtils.getSportName() == "sportsbook") {
        ColorPalette.DesignPalette()
    } else {
        ColorPalette.KdsButtonConfig()
    }

    // The scope survives recomposition and is cancelled when this composable leaves the
    // composition.
    val scope = rememberCoroutineScope()

    val toast = remember(section) {
        // The message is the description, or section.value when the description is empty, and it
        // is rendered as HTML. The action button exists only when navigationUrl and its text are
        // both non-null and the text is non-empty. Otherwise the toast shows no button.
        ActionToastUiModel(
            title = section.title.fromString(),
            message = (section.description.ifEmpty { section.value }).fromString(),
            messageFormat = ActionToastMessageFormat.Html,
            variant = ActionToastVariant.Info,
            actionButton = section.navigationUrl?.text
                ?.ifEmpty { null }
                ?.let { text ->
                    ActionToastButtonUiModel(
                        label = text.fromString(),
                        style = ActionToastButtonStyle.Inline,
                    )
                },
            isDismissable = true,
        )
    }

    ProvideThemeByChoice(
        themeChoice = palette,
    ) {
        WelcomePopUpContent(
            section,
            toast,
            durationMillis,
            scope,
            rootView,
            composeView,
            dataModel,
            dataService
        )
    }
}
