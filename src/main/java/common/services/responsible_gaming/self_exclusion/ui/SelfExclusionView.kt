/*
 * Shows a self-exclusion panic control inside a view and connects it to the self-exclusion
 * service. showLayout checks login and the feature flag, then builds one of four layout objects
 * from the cached configuration and, for most of them, registers the view as a lifecycle observer.
 * Each resume launches two collectors on the view's MainScope: state updates switch titles between
 * excluded and reset, and effects open dialogs, toasts and account URLs. Pause and stop cancel
 * those collectors, so they restart on the next resume. User taps go through requestExclusion as
 * service events, and a ShowAlert effect opens a confirmation guarded by confirmationShowing.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.utils.enums.Product
import com.selrinix.utils.primitives.orIfBlank
import com.selrinix.utils.tracking.ProductTracker
import common.activities.CommonActivity
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.navigation.AppNavigator
import common.services.responsible_gaming.WindowInsetsHelper.isContextGone
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase.ConfigState as SelfExclusionConfigState
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The lazy properties below read the injected fields, so they must not be accessed before
 * injection has filled the lateinit members.
 */
class SelfExclusionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SelfExclusionView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Resolved once on first access and then cached, so a flag change after that point is not seen
     * by this view instance.
     */
    private val selfExclusionFeatureFlagState: SelfExclusionConfigState by lazy(::resolveFlagState)
    /**
     * Null when the flag state is Disabled, which leaves renderedLayout unset and makes every
     * later layout branch a no-op.
     */
    private val configuration: SelfExclusionConfiguration? by lazy(::extractConfiguration)
    /**
     * Null when the context is not directly a CommonActivity, which turns every navigation effect
     * into a no-op.
     */
    private val commonFlow: AppNavigator? by lazy(::obtainNavigator)
    val scope: CoroutineScope = MainScope()
    /**
     * Typed Any because the four layouts share no single type here, so later code branches on the
     * concrete class.
     */
    private var renderedLayout: Any? = null
    /**
     * Set before any confirmation UI appears and cleared on every confirm, dismiss or decline
     * path, which stops a second ShowAlert from stacking another dialog.
     */
    private var confirmationShowing: Boolean = false

    /**
     * When set, it replaces the built-in confirmation dialog entirely.
     */
    var preConfirmationPresenter: SelfExclusionPreConfirmationPresenter? = null

    @Inject
    lateinit var toastDisplayer: ToastManager

    @Inject
    lateinit var responsibleGamingSelfExclusionService: ResponsibleGamingSelfExclusionService

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var selfExclusionFeatureFlagUseCase: SelfExclusionFeatureFlagUseCase

    @Inject
    lateinit var userJourneyTracker: ProductTracker

    /**
     * Walks the ContextWrapper chain, so a view inflated with a themed wrapper around an activity
     * still finds that activity; an application context yields null.
     */
    private val hostActivity: Activity?
        get() {
            var probe: Context? = context
            while (probe != null) {
                if (probe is Activity) return probe
                probe = if (probe is ContextWrapper) probe.baseContext else null
            }
            return null
        }

    /**
     * Unlike hostActivity, this does not unwrap, so only a context that is itself a CommonActivity
     * allows dialogs.
     */
    private val canShowDialog: Boolean
        get() {
            val activity = context as? CommonActivity
            return activity != null && !activity.isFinishing
        }

    /**
     * The && short-circuits, so when the user is logged out the feature flag is never resolved or
     * cached.
     */
    private val shouldRenderView: Boolean
        get() = sbCasinoUserHelper.isLoggedIn && when (selfExclusionFeatureFlagState) {
            is SelfExclusionConfigState.Enabled -> true
            SelfExclusionConfigState.Disabled -> false
        }

    private fun resolveFlagState(): SelfExclusionConfigState {
        return selfExclusionFeatureFlagUseCase.getConfiguration()
    }

    private fun extractConfiguration(): SelfExclusionConfiguration? {
        val enabled = selfExclusionFeatureFlagState as? SelfExclusionConfigState.Enabled
        return enabled?.configuration
    }

    private fun obtainNavigator(): AppNavigator? {
        return (context as? CommonActivity)?.commonFlow
    }

    /**
     * Rebuilds renderedLayout on each call; an early return leaves any previous layout in place.
     */
    fun showLayout(uiLayout: Layout.UI, isExcluded: Boolean) {
        if (shouldRenderView.not()) return

        configuration?.let { config ->
            renderedLayout = when (uiLayout) {
                Layout.UI.Legacy -> {
                    val ui = Layout.UI.Legacy
                    PanicHeaderLayout(
                        this,
                        onProgressButtonFinished = ::requestExclusion,
                        onCancelButtonClickedCallback = ::resetLayoutsSelection,
                        configuration = config,
                        progressPerFrame = config.calculateDismissRate(
                            context,
                            ui
                        )
                    )
                }
                Layout.UI.Header -> {
                    val ui = Layout.UI.Header
                    PanicButton(
                        context,
                        this,
                        configuration = config,
                        onProgressButtonFinished = ::requestExclusion,
                        panicButtonDismissRate = config.calculateDismissRate(
                            context,
                            ui
                        )
                    )
                }
                Layout.UI.HeaderEnhanced -> {
                    // Uses the configured long-press delay as its duration, with the 1000 ms
                    // companion value as fallback.
                    PanicEnhancedHeaderLayout(
                        this,
                        configuration = config,
                        onProgressButtonFinished = { requestExclusion() },
                        isExcluded = isExcluded,
                        durationMs = configuration?.longPressDelayInMillis ?: DEFAULT_BUTTON_DISMISS_RATE
                    )
                }
                Layout.UI.CasinoGamePage -> {
                    SelfExclusionSheetContent(
                        status = responsibleGamingSelfExclusionService.state().value.status,
                        context = context,
                        lifecycleOwner = this,
                        onSelfExclusionClick = ::requestExclusion,
                        selfExclusionConfiguration = config,
                        triggerDelayMs = config.longPressDelayInMillis
                    )
                }
            }
        }

        // Registration needs a view-tree lifecycle owner, so if none is found yet nothing
        // registers and no collectors ever start for these layouts.
        if (uiLayout == Layout.UI.Header ||
            uiLayout == Layout.UI.CasinoGamePage ||
            uiLayout == Layout.UI.HeaderEnhanced) {
            findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The legacy layout is not registered in showLayout, so it registers once attached; the
        // observer's onResume starts the collectors.
        if (shouldRenderView && renderedLayout is PanicHeaderLayout) {
            findViewTreeLifecycleOwner()?.let { owner ->
                owner.lifecycle.addObserver(this)
            }
        }
    }

    /**
     * Cancels only the children, keeping the scope alive so onResume can launch new collectors
     * into it.
     */
    override fun onStop(owner: LifecycleOwner) {
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Stop after pause finds nothing left to cancel, so the repeat is harmless.
     */
    override fun onPause(owner: LifecycleOwner) {
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Adding the observer while the owner is already resumed replays the missed events, so the
     * collectors start immediately after registration.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        subscribeToState()
        subscribeToEffects()
    }

    private fun subscribeToEffects() {
        scope.launch {
            // Uses collect, so every effect is handled in arrival order, unlike the state stream,
            // where a newer value replaces an older one.
            responsibleGamingSelfExclusionService.effects().collect { effect ->
                when (effect) {
                    is SelfExclusionEffect.ShowToast -> showDialogMessage(effect.message)
                    is SelfExclusionEffect.Dismiss -> handleExclusionRequest()
                    is SelfExclusionEffect.ShowInfo -> {
                        showExcludedDialog(effect.message, effect.moreUrl)
                    }
                    is SelfExclusionEffect.OpenUrl -> {
                        commonFlow?.openMyAccountUrl(-1, effect.url)
                    }
                    SelfExclusionEffect.Close -> {
                        commonFlow?.openMyAccountUrl(-1, "contact")
                    }
                    is SelfExclusionEffect.ShowError -> {
                        // Restores the initial titles before the toast; a blank message falls back
                        // to the generic request error string.
                        resetLayoutsSelection()
                        toastDisplayer.showShortToast(
                            effect.message.orIfBlank {
                                resources.getString(R.string.ern___self_exclusion_toast_error_requesting)
                            }
                        )
                    }
                    is SelfExclusionEffect.ShowAlert -> {
                        // Confirming sends ConfirmClicked to the service, while dismissing only
                        // resets the titles and sends no event.
                        showConfirmationModal(
                            title = effect.title,
                            message = effect.message,
                            confirmAction = {
                                responsibleGamingSelfExclusionService.onSelfExclusionEvent(
                                    SelfExclusionEvent.ConfirmClicked
                                )
                            },
                            dismiss = { resetLayoutsSelection() }
                        )
                    }
                    is SelfExclusionEffect.ShowDialogWithLink -> {
                        // The Boolean passed back by the help screen is ignored; only the URL is
                        // forwarded to the navigator.
                        openHelpScreen(
                            effect.title,
                            effect.message
                        ) { _: Boolean, url: String ->
                            commonFlow?.openMyAccountUrl(-1, url)
                        }
                    }
                }
            }
        }
    }

    private fun subscribeToState() {
        scope.launch {
            // collectLatest cancels handling of a state as soon as a newer one arrives.
            responsibleGamingSelfExclusionService.state().collectLatest { state ->
                when (state.status) {
                    SelfExclusionContract.Status.Enabled -> {
                        handleExcludedProducts(state.excludedProducts)
                    }
                    SelfExclusionContract.Status.Disabled -> {
                        resetLayoutsSelection()
                    }
                }
            }
        }
    }

    private fun handleExcludedProducts(excludedProducts: Map<SelfExclusionContract.Product, ProductData>) {
        // Maps the app's current product to the contract key, so only that product's entry in the
        // map matters.
        val product = AppUtils.getProduct().parseProduct()
        val productData: ProductData? = excludedProducts[product]

        // The map values are non-null, so inside this branch productData is present and orEmpty
        // only covers texts that are null.
        if (excludedProducts.containsKey(product)) {
            when (val layout = renderedLayout) {
                null -> Unit
                is PanicEnhancedHeaderLayout -> {
                    val excludedText = productData?.excludedText.orEmpty()
                    val subtitleText = productData?.subtitle.orEmpty()
                    // Without a binding the method returns, leaving icons and listeners unchanged.
                    val binding = layout.binding ?: return
                    binding.titleExcluded.text = excludedText
                    binding.subtitleExcluded.text = subtitleText
                    binding.handIcon.makeGone()
                    binding.lockIcon.makeVisible()
                    layout.crossfadeViews(binding.title, binding.titleExcluded)
                    layout.crossfadeViews(binding.subtitle, binding.subtitleExcluded)
                    binding.root.setOnClickListener(null)
                    binding.root.setOnTouchListener(null)
                }
                else -> (layout as Layout).onTitle(configuration?.buttonText)
            }
        } else {
            // A state that does not exclude the current product resets the titles, for example
            // after another product's exclusion.
            resetLayoutsSelection()
        }
    }

    /**
     * Public because the layouts also call it as their completion callback. A redirect path that
     * is neither null nor empty sends LinkClicked; otherwise the current product is sent as
     * ProductClicked.
     */
    fun requestExclusion() {
        when {
            !configuration?.redirectPath.isNullOrEmpty() -> {
                configuration?.redirectPath?.let { redirectPath ->
                    responsibleGamingSelfExclusionService.onSelfExclusionEvent(
                        SelfExclusionEvent.LinkClicked(redirectPath)
                    )
                }
            }
            else -> {
                responsibleGamingSelfExclusionService.onSelfExclusionEvent(
                    SelfExclusionEvent.ProductClicked(AppUtils.getProduct().parseProduct())
                )
            }
        }
    }

    /**
     * Only an empty message is replaced, so a message of spaces is shown unchanged.
     */
    private fun resolveMessage(message: String): String {
        return if (message.isEmpty()) resources.getString(R.string.law___self_excluded) else message
    }

    /**
     * Restores the configured starting texts: title and subtitle for the enhanced header, the
     * button text for every other layout.
     */
    private fun resetLayoutsSelection() {
        when (val layout = renderedLayout) {
            null -> Unit
            is PanicEnhancedHeaderLayout -> layout.resetTitles(
                configuration?.title.orEmpty(),
                configuration?.subtitle.orEmpty()
            )
            else -> (layout as Layout).resetTitle(configuration?.buttonText)
        }
    }

    private fun showDialogMessage(message: String) {
        if (canShowDialog.not()) return
        // Passes an empty title, so only the resolved message is shown.
        AlertDialogs.showOkCancelDialog(context, "", resolveMessage(message))
    }

    /**
     * The empty argument to resolveMessage always yields the default excluded text. BackPressed is
     * sent even when no dialog can be shown.
     */
    private fun handleExclusionRequest() {
        if (canShowDialog) {
            AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
                .setMessage(resolveMessage(""))
                .show()
        }

        responsibleGamingSelfExclusionService.onSelfExclusionEvent(SelfExclusionEvent.BackPressed)
    }

    /**
     * The dialog is not cancelable, so the user must pick OK, which just closes it, or the option
     * that hands moreUrl and this view to SelfExclusionLambda.
     */
    private fun showExcludedDialog(statusMessage: String, moreUrl: String) {
        if (canShowDialog.not()) return
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
        with(alertDialogBuilder) {
            setMessage(resolveMessage(statusMessage))
            setCancelable(false)
            setNegativeButton(
                context.getString(R.string.generic___ok_caps),
                DismissDialogListener()
            )
            setPositiveButton(
                context.getString(R.string.law___self_excluded_dialog_option),
                SelfExclusionLambda(this@SelfExclusionView, moreUrl)
            )
            show()
        }
    }

    private fun showConfirmationModal(
        title: String,
        message: String,
        confirmAction: () -> Unit,
        dismiss: () -> Unit
    ) {
        // The flag is raised before both paths, so every exit below must clear it.
        if (isContextGone(context) || confirmationShowing) return
        confirmationShowing = true

        val presenter = preConfirmationPresenter
        if (presenter != null) {
            val shown = presenter.showSelfExcludePreConfirmationIfAvailable(
                title = title,
                message = message,
                confirmAction = {
                    confirmationShowing = false
                    confirmAction()
                },
                dismissAction = {
                    confirmationShowing = false
                    dismiss()
                }
            )
            // When the presenter declines, the flag is cleared and dismiss resets the titles; the
            // built-in dialog is not used as a fallback.
            if (!shown) {
                confirmationShowing = false
                dismiss()
            }
            return
        }

        // The dialog is made non-cancelable, so only its two actions close it, and each one clears
        // confirmationShowing.
        val dialog = AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create()
        val dialogView = SelfExclusionConfirmationDialogView(context)

        dialogView.showConfirmation(
            title = title,
            message = message,
            positiveAction = {
                confirmationShowing = false
                dialog.dismiss()
                confirmAction()
            },
            negativeAction = {
                confirmationShowing = false
                dialog.dismiss()
                dismiss()
            },
        )
        dialog.setCancelable(false)
        dialog.setView(dialogView)
        dialog.show()
    }

    private fun openHelpScreen(
        title: String,
        message: String,
        confirmAction: (Boolean, String) -> Unit
    ) {
        // Uses hostActivity, so a wrapped context still works; a finishing activity shows nothing.
        val activity = hostActivity ?: return
        if (activity.isFinishing.not()) {
            // Sportsbook gets a DesignPalette colour and every other product gets KdsButtonConfig;
            // both calls otherwise pass the same arguments.
            if (userJourneyTracker.getCurrentProduct() == Product.SPORTSBOOK) {
                val legacyColor = ColorPalette.DesignPalette(0)
                activity.showMessage(legacyColor, title, message, confirmAction)
            } else {
                val kdsColor = ColorPalette.KdsButtonConfig(0)
                activity.showMessage(kdsColor, title, message, confirmAction)
            }
        }
    }

    companion object {
        /**
         * In this view it is used only as the fallback duration for the enhanced header layout.
         */
        private const val DEFAULT_BUTTON_DISMISS_RATE = 1000L
    }
}
