/*
 * Hosts the alias creation flow in Compose: CreateAliasBottomSheet collects the view model's state
 * and one-shot effects, renders CreateAliasScreen and overlays a consent bottom sheet. Actions
 * from the inner screen arrive as AliasInputAction values through a single callback and become
 * AliasIntent calls or showLegalDocument calls on the view model. Effects drive navigation: the
 * waiting, email verification and OTP screens are opened through replaceCurrent, and the dismiss
 * effect pops back through replaceBack. The saved isConsentChecked flag is what shows or hides the
 * consent sheet.
 */
package social.onboarding.presentation.createAlias

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.filters.FilterListItemContent
import com.selrinix.modifier.clickable
import com.selrinix.mvi.MviCollector
import com.selrinix.ui.bottomsheet.BottomSheetColors
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import social.accountInfoCard.presentation.AccountInfoSlot
import social.navigation.ComposeNavigationBridge
import social.onboarding.domain.models.ValidateAliasModel
import social.onboarding.presentation.components.ui.NextButton
import social.onboarding.presentation.components.ui.OnboardingComponents
import social.onboarding.presentation.components.ui.SocialOnboardingTopBarWithContent

/**
 * Wires view model state, effects and navigation together. onDismiss is invoked from the top bar
 * close icon, because system back is swallowed further down.
 */
@Composable
fun CreateAliasBottomSheet(
    navigator: ComposeNavigationBridge,
    onDismiss: () -> Unit,
    model: CreateAliasViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection, so state updates pause while the host is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    // rememberSaveable keeps this flag across configuration changes and process recreation. It is
    // passed as the show parameter of the consent sheet.
    var isConsentChecked by rememberSaveable { mutableStateOf(false) }

    MviCollector.collectEffectsFromComposable(kotlinx.coroutines.flow.g.u(model.effect)) { effect ->
        when (effect) {
            is OpenWaitingBottomSheet -> {
                // Inverting the flag toggles the consent sheet's visibility. In the same step, the
                // waiting screen route is built with the alias carried by the effect.
                isConsentChecked = !isConsentChecked
                navigator.replaceCurrent().whenAvailable { navController ->
                    navController.navigate(
                        SocialBottomSheetScreen.WaitingContainerScreen.route(
                            buildRoute = { buildString { append(it) } },
                            byAlias = effect.alias
                        )
                    )
                }
            }

            is DismissCreateAlias -> {
                // Pops one entry from the back stack of the controller that replaceBack hands
                // over.
                navigator.replaceBack().whenAvailable { navController ->
                    navController.popBackStack()
                }
            }
            is OpenEmailVerification ->
                navigator.replaceCurrent()
                    .whenAvailable {
                        // The email travels as a route argument of the verification screen.
                        it.navigate(
                            SocialBottomSheetScreen.VerifyEmailScreen.routeWithArgs(effect.email)
                        ) {
                            // Removes the alias screen itself (inclusive) from the back stack, so
                            // going back from email verification does not land here again.
                            popUpTo(SocialBottomSheetScreen.AliasScreen.route) {
                                inclusive = true
                            }
                        }
                    }
            // Matched by value rather than by type. The same inclusive popUpTo rule means the OTP
            // flow replaces the alias screen in the back stack.
            CreateAliasEffect.OpenOTPBottomSheet -> {
                navigator.replaceCurrent().whenAvailable { navController ->
                    navController.navigate(SocialBottomSheetScreen.OTPOnboardingContainer.route()){
                        popUpTo(SocialBottomSheetScreen.AliasScreen.route){
                            inclusive = true
                        }
                    }
                }
            }
        }
    }

    // Always enabled with an empty body, so system back presses are consumed and do nothing on
    // this screen.
    BackHandler(true) { /* do nothing to prevent back press */
    }

    // The close icon dismisses the host first and then resets the view model.
    SocialOnboardingTopBarWithContent(
        onIcon1Click = {
            onDismiss.invoke()
            model.reset()
        },
        testTag = "aliasScreen_dismissButton"
    ) {
        // State is unpacked into plain parameters. The error list is copied into a new ArrayList
        // on each recomposition to match the screen's parameter type.
        CreateAliasScreen(
            alias = state.alias,
            aliasValidationErrors = ArrayList(state.aliasValidationErrors),
            acceptedTC = state.acceptedTC,
            isNextEnabled = state.isSubmittable(),
            aliasRange = state.aliasRange,
            isTermsAndConditionsLoaded = state.isTermsAndConditionsLoaded,
            isPrivacyPolicyLoaded = state.isPrivacyPolicyLoaded,
        ) {
            // Maps inner actions to the view model. Text change, validation and consent become
            // intents, and the two legal links call showLegalDocument. SubmitAlias drops its alias
            // because SubmitUserAliasIntent carries no value. Any other action falls into the
            // empty else branch and is ignored.
            when (it) {
                is AliasInputAction.OnAliasChange -> {
                    model.onIntent(AliasIntent.AliasTextChangeIntent(it.newAlias))
                }

                is AliasInputAction.ValidateAlias -> {
                    model.onIntent(AliasIntent.ValidateAliasIntent(it.alias))
                }

                is AliasInputAction.AcceptTC -> {
                    model.onIntent(AliasIntent.AcceptTCIntent(it.accepted))
                }

                is AliasInputAction.OnClickTnC -> {
                    model.showLegalDocument(
                        SocialOnboardingDocument.TermsAndConditions
                    )
                }

                is AliasInputAction.SubmitAlias -> {
                    model.onIntent(AliasIntent.SubmitUserAliasIntent)
                }

                is AliasInputAction.OnClickPrivacy -> {
                    model.showLegalDocument(
                        SocialOnboardingDocument.Privacy
                    )
                }

                else -> {}
            }
        }
    }

    // Consent sheet: the title and body both come from state.modalType.content, and visibility
    // follows isConsentChecked. Dismissing the sheet resets the view model and flips the flag
    // back.
    RaltefenBottomSheet(
        style = BottomSheetStyle.Default(
            title = state.modalType.content.title,
            colors = BottomSheetColors.DefaultKdsColors.INSTANCE,
            contentBackground = KdsTheme.colorScheme.background.secondary
        ),
        show = isConsentChecked,
        onDismissBottomSheet = {
            model.reset()
            isConsentChecked = !isConsentChecked
        }
    ) {
        // Agree and continue sends the submit intent and then resets the view model, in that
        // order. acceptedTC is passed through as isMutedTerms.
        CreateAliasBottomSheetContent(
            details = state.modalType.content,
            isMutedTerms = state.acceptedTC,
            onClickAgreeAndContinue = {
                model.onIntent(AliasIntent.SubmitUserAliasIntent)
                model.reset()
            },
            onClickTermsAndConditions = {
                model.showLegalDocument(
                    SocialOnboardingDocument.TermsAndConditions
                )
            },
            onClickPrivacyPolicy = {
                model.showLegalDocument(
                    SocialOnboardingDocument.Privacy
                )
            }
        )
    }
}

/**
 * Stateless alias form that renders from the given values and reports every user action through
 * async, leaving all decisions to the caller.
 */
@Composable
private fun CreateAliasScreen(
    alias: String,
    aliasValidationErrors: ArrayList<ValidateAliasModel>,
    acceptedTC: Boolean,
    isNextEnabled: Boolean,
    aliasRange: ClosedRange<Int>,
    isTermsAndConditionsLoaded: Boolean,
    isPrivacyPolicyLoaded: Boolean,
    async: (AliasInputAction) -> Unit,
) {
    // Captured once here so the background click below can clear focus from the alias field.
    val localFocusManager = LocalFocusManager.current

    // The clickable modifier on the whole column clears focus when empty space is tapped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(KdsTheme.colorScheme.surface.background)
            .clickable(onClick = { localFocusManager.clearFocus() }),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.screenSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        //region Heading
        OnboardingComponents.OnboardingHeading(
            stringResource(R.string.social___onboarding_title_how_to_know)
        )
        //endregion

        // Alias input followed by its validation rules
        LazyColumn(
            modifier = Modifier
                .padding(
                    start = KdsTheme.semantics.screenSpacing,
                    top = KdsTheme.semantics.sectionSpacing,
                    end = KdsTheme.semantics.screenSpacing
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing),
        )
        {
            // The input slot and the rule list below receive the same error list, so one
            // validation result updates both.
            item {
                AccountInfoSlot(
                    fieldInputList = aliasValidationErrors,
                    fieldInput = alias,
                    onTextChange = {
                        async.invoke(AliasInputAction.OnAliasChange(it))
                    }
                )
            }

            // The rule list is given aliasRange, the same range that isSubmittable checks the
            // alias length against.
            item {
                FilterListItemContent(
                    fieldInputList = aliasValidationErrors,
                    fieldInputCharRange = aliasRange
                )
            }
        }

        // The weighted spacer takes the leftover height, pinning the next button to the bottom of
        // the column. The button also hosts the consent checkbox, and isNextEnabled carries the
        // caller's isSubmittable result.
        Spacer(modifier = Modifier.weight(1f))
        // consent checkbox inside the next button area
        NextButton(
            isEnabled = isNextEnabled,
            testTag = "aliasScreen_nextButton",
            slotForNextButtonContent = {
                AliasConsentCheckboxLambda(
                    termsAccepted = acceptedTC,
                    isTermsAndConditionsLoaded = isTermsAndConditionsLoaded,
                    isPrivacyPolicyLoaded = isPrivacyPolicyLoaded,
                    onCheckedChange = {
                        async.invoke(AliasInputAction.AcceptTC(it))
                    },
                    onClickPrivacyPolicy = {
                        async.invoke(AliasInputAction.OnClickPrivacy)
                    },
                    onClickTermsAndConditions = {
                        async.invoke(AliasInputAction.OnClickTnC)
                    },
                )
            },
            onNextClick = {
                async.invoke(AliasInputAction.SubmitAlias(alias))
            }
        )
    }


}
