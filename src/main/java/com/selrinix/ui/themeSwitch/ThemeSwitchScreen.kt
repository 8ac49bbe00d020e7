/*
 * Composes the appearance settings screen. It keeps the pending theme choice in remembered state
 * seeded from currentTheme, and enables the action button only while that choice differs from
 * currentTheme. The button gets a cached handler built from saveAndRestart and the pending state;
 * the content is a composable lambda built from appName, onThemeSelected and the same state. A
 * restart group wraps the body so the runtime can call the function again with the same arguments
 * when it has to recompose.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.selrinix.ui.themeSwitch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import arena.presentation.components.markets.MarketsCallbackLambdas
import casino.composables.missions.MissionsRestartLambdas
import com.betano.sportsbook.R
import com.raltefen.kds.KdsAvailableThemes
import com.selrinix.ui.utils.UiText
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf

fun ThemeSwitchContent(
    appName: UiText.ResourceText,
    currentTheme: KdsAvailableThemes?,
    saveAndRestart: Function1<Any?, Any?>,
    onThemeSelected: Function1<Any?, Any?>?,
    composer: Composer?,
    changed: Int,
) {
    val modifier = Modifier
    val restartComposer = composer!!.startRestartGroup(-85433672)
    // dirty marks each parameter as changed with its higher bit (32, 256, 2048, 16384) or
    // unchanged with its lower one. currentTheme is compared by ordinal, with -1 standing for
    // null, so switching between null and any theme counts as a change.
    val dirty = changed or (if (restartComposer.changed(appName)) 32 else 16) or
        (if (restartComposer.changed(if (currentTheme == null) -1 else currentTheme.ordinal)) 256 else 128) or
        (if (restartComposer.changedInstance(saveAndRestart)) 2048 else 1024) or
        (if (restartComposer.changedInstance(onThemeSelected)) 16384 else 8192)
    // The body is skipped only when the masked value is 9362: the unchanged bits 16, 128, 1024 and
    // 8192 plus bit 2 set, and bit 1 clear. For example, changed = 0 with all arguments equal
    // gives 9360, so the body still runs.
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        sourceInformationMarkerStart(restartComposer, -497371569, "")
        // The pending selection is remembered without a key, so it is seeded from currentTheme
        // only in the first composition; a later currentTheme argument does not reset it.
        var remembered = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            remembered = mutableStateOf(currentTheme)
            restartComposer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val selectedTheme = remembered as MutableState<Any?>
        sourceInformationMarkerEnd(restartComposer)
        val title = UiText.ResourceText(R.string.settings_screen_appearance_setting)
        val subtitle = UiText.ResourceText(R.string.settings_appearance_screen_subtitle)
        // enabled is true only while the pending theme differs from the applied one, so picking
        // the already-applied theme again disables the button.
        val enabled = (selectedTheme.value as KdsAvailableThemes?) != currentTheme
        val info = UiText.ResourceText(R.string.settings_appearance_screen_button_info)
        val buttonText = UiText.ResourceText(R.string.settings_appearance_screen_button_text)
        sourceInformationMarkerStart(restartComposer, -497353432, "")
        // Masking with 0x1c00 and getting 2048 means saveAndRestart was reported changed, and only
        // then, or on the first composition, is the handler rebuilt. selectedTheme needs no check
        // because the same MutableState object stays remembered.
        val saveChanged = (dirty and 0x1c00) == 2048
        var onButtonClick = restartComposer.rememberedValue()
        if (saveChanged || onButtonClick === empty) {
            onButtonClick = MarketsCallbackLambdas(saveAndRestart, selectedTheme, 7)
            restartComposer.updateRememberedValue(onButtonClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onButtonClickFunction = onButtonClick as Function0<Any?>
        sourceInformationMarkerEnd(restartComposer)
        // The content argument is a composableLambda with key 504239472 and tracking on, wrapping
        // an object built from appName, onThemeSelected and selectedTheme.
        ThemeSwitchButtonContent(
            title, subtitle, info, buttonText, enabled, modifier, onButtonClickFunction,
            composableLambda(restartComposer, 504239472, true, androidx.lifecycle.compose.j(appName, onThemeSelected, selectedTheme)),
            restartComposer, 12779520,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the body can invalidate it. A non-null scope
    // receives an object holding the same arguments and the caller's original changed value, used
    // when this function must be composed again.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = MissionsRestartLambdas(appName, currentTheme, saveAndRestart, onThemeSelected, changed, 3)
    }
}
