/*
 * Renders the nickname-editing screen and links it to its view model. EditAliasRoute collects the
 * model's state with lifecycle awareness. It then derives the error messages and the save-enable
 * flag and hands them to the stateless EditAliasContent. User actions return as EditAliasIntent
 * values through onEvent into model.onEvent. One-shot effects arrive from the model's effect
 * channel, and a CloseEditAlias effect calls onDismiss.
 */
@file:JvmName("EditAliasScreen2")

package social.profileSettings.presentation.actions.editAlias

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsRadius
import com.raltefen.kds.kdsSpacers
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.kdsTypography
import com.selrinix.modifier.clickableWithoutRipple
import com.selrinix.mvi.UiEvent
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import kotlinx.coroutines.flow.receiveAsFlow
import social.onboarding.presentation.createAlias.components.AliasInputField
import social.onboarding.presentation.createAlias.components.AliasErrorList
import social.onboarding.presentation.createAlias.components.AliasState
import social.ui.components.common.header.NavigationHeader
import social.profileSettings.presentation.actions.common.SaveButton
import social.ui.helpers.socialScreen

/**
 * Every shown value comes from parameters, and each user action is reported only through onEvent,
 * so the alias changes only when the caller feeds back new state.
 */
@Composable
fun EditAliasContent(
    alias: String,
    initialAlias: String,
    aliasValidationErrors: ArrayList<String>,
    hasGenericValidationError: Boolean,
    aliasRange: IntRange,
    onEvent: (EditAliasIntent) -> Unit
) {

    val focusManager = LocalFocusManager.current

    TextFieldDefaults.colors(
        focusedTextColor = kdsColors.text.neutral.primary,
        unfocusedTextColor = kdsColors.text.neutral.primary,
        focusedContainerColor = kdsColors.surface.input.container.default,
        unfocusedContainerColor = kdsColors.surface.input.container.default,
        disabledContainerColor = kdsColors.surface.input.container.default,
        cursorColor = kdsColors.text.neutral.primary,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        focusedPlaceholderColor = kdsColors.text.neutral.secondary,
        unfocusedPlaceholderColor = kdsColors.text.neutral.secondary,
    )

    // Tapping anywhere in the outer column clears focus from the input field, with no ripple
    // drawn.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .socialScreen()
            .clickableWithoutRipple { focusManager.clearFocus() }
    ) {

        // This weight(1f) and the Spacer's weight(1f) below split the leftover height, which
        // pushes SaveButton to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = kdsSpacing.screenEdge)
        ) {

            // Back only emits OnCloseEditAlias. In this code the screen closes only when
            // EditAliasRoute receives the CloseEditAlias effect.
            NavigationHeader(
                title = stringResource(R.string.social___edit_nickname),
                showDivider = false,
                onBackClick = { onEvent(EditAliasIntent.OnCloseEditAlias) }
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = kdsSpacing.screenEdge)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(kdsColors.surface.card, RoundedCornerShape(kdsRadius.card))
                    .padding(kdsSpacing.cardContent)
            ) {
                // The two format arguments are the range ends, and IntRange.last is inclusive. For
                // example, aliasRange 3..20 fills in 3 and 20.
                Text(
                    text = stringResource(
                        R.string.social___onboarding___alias_nickname_footer,
                        aliasRange.first,
                        aliasRange.last,
                    ),
                    color = kdsColors.text.neutral.secondary,
                    style = kdsTypography.body.small,
                )

                Spacer(modifier = Modifier.height(kdsSpacers.footerToInput))

                // Any entry in aliasValidationErrors switches the field to the error state. The
                // label shows initialAlias, so the earlier nickname stays visible while typing.
                AliasInputField(
                    value = alias,
                    onValueChange = { onEvent(EditAliasIntent.OnAliasChanged(it)) },
                    state = if (aliasValidationErrors.isNotEmpty()) AliasState.Error() else AliasState.None,
                    label = initialAlias,
                    supportingText = null,
                    enabled = true,
                    isLoading = false,
                )

                Spacer(modifier = Modifier.height(kdsSpacers.inputToErrors))

                AliasErrorList(aliasValidationErrors)
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // enabled uses the flag computed by the caller. onSave sends the alias currently shown,
        // not a separately stored copy.
        SaveButton(
            buttonText = stringResource(R.string.social____save),
            onSave = { onEvent(EditAliasIntent.OnSaveClick(alias)) },
            enabled = hasGenericValidationError
        )
    }
}

@Composable
fun EditAliasRoute(
    model: EditAliasViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state triggers
    // recomposition.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    // receiveAsFlow consumes each effect once, so a CloseEditAlias is not redelivered to a later
    // collector.
    collectEffectsFromComposable(model.effectChannel.receiveAsFlow()) {
        when (it) {
            is EditAliasEffect.CloseEditAlias -> onDismiss()
        }
    }

    // The field shows the raw state.alias, so clearing it leaves the field empty. The enable check
    // below also reads state.alias, so an empty alias keeps save disabled.
    val alias = state.alias
    // Maps the state's error objects to their message strings in a fresh ArrayList on each
    // recomposition, because EditAliasContent takes an ArrayList.
    val aliasValidationErrors = arrayListOf<String>().apply {
        addAll(state.aliasValidationErrors.map { it.error })
    }
    // True only when all five checks pass: the alias is non-empty, differs from initialAlias, has
    // no field errors, has a length inside aliasRange, and state.hasGenericValidationError is
    // false. For example, with range 3..20 and initial "sam", typing "samuel" with no errors gives
    // length 6, which is in range, so the flag is true. Typing "sa" gives length 2, which is out
    // of range, so it is false.
    val hasGenericValidationError =
        state.alias.isNotEmpty() && state.alias != state.initialAlias && state.aliasValidationErrors.isEmpty() &&
                state.alias.length in state.aliasRange && state.hasGenericValidationError.not()

    // onEvent forwards every intent to model.onEvent unchanged.
    EditAliasContent(
        alias = alias,
        initialAlias = state.initialAlias,
        aliasValidationErrors = aliasValidationErrors,
        hasGenericValidationError = hasGenericValidationError,
        aliasRange = state.aliasRange,
        onEvent = { model.onEvent(it) }
    )
}
