/*
 * Shows a reality-check popup built from a RealityCheckPopupContentDto that onCreate reads from
 * the fragment arguments. onCreateView chooses between two UIs based on
 * realityCheckHelper.settings. When popupV3Enabled is true, it sends a Load event to
 * RealityCheckViewModel and returns a Compose modal bottom sheet whose clicks go back to the view
 * model as events. Otherwise it inflates the legacy binding and fills the texts, profit-and-loss
 * row, buttons, image and optional casino session info directly from the DTO. In the V3 path,
 * onViewCreated collects the view model's effects for the view lifecycle and turns them into
 * dismissal, a snackbar hint or navigation.
 */
package casino.fragments

import arch.compose_theme.ThemeContextWrapper as BetanoTheme
import android.os.Build
import android.os.Bundle
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.betano.sportsbook.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.selrinix.logging.Logger3
import com.selrinix.mvi.collectEffects
import com.selrinix.utils.enums.Product
import com.selrinix.utils.format.time.TimeFormatHelper
import com.selrinix.utils.primitives.hasLength
import com.selrinix.utils.tracking.ProductTracker

import common.helpers.ActivityHolder
import common.helpers.CurrencyFormatter
import common.helpers.RealityCheckManager
import common.image_processing.ImageUtilsIf
import common.mappers.GamblingInfoMapper
import common.models.RealityCheckPopupContentDto
import common.navigation.AppNavigator
import common.realitycheck.parsePnl
import common.realitycheck.RealityCheckEvent
import common.realitycheck.RealityCheckViewModel

import casino.composables.common.evdeNex.EvdeNexComposable
import casino.navigation.CasinoNavigatorImpl
import casino.views.extentions.inflateWithTheme
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentRealityCheckBinding
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Hilt fills the lateinit fields below by field injection, so they must not be read before the
 * fragment has been injected.
 */
@AndroidEntryPoint
class RealityCheckFragment : Hilt_RealityCheckFragment() {

    @Inject
    lateinit var sportsbookApi: SportsbookApi

    @Inject
    lateinit var realityCheckHelper: RealityCheckManager

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var realityCheckMapper: GamblingInfoMapper

    /**
     * Assigned only on the legacy path and cleared in onDestroyView; calls made through
     * binding?.run do nothing once it is null.
     */
    private var binding: FragmentRealityCheckBinding? = null

    /**
     * Stays null when the fragment has no arguments, in which case every legacy text is set to
     * null and the view model is loaded with null.
     */
    internal var popupContent: RealityCheckPopupContentDto? = null

    @Inject
    lateinit var casinoFlow: CasinoNavigatorImpl

    @Inject
    lateinit var sportsbookFlow: SportsbookNavigator

    @Inject
    lateinit var userJourneyTracker: ProductTracker

    @Inject
    lateinit var viewHelper: ActivityHolder

    @Inject
    lateinit var timeFormatter: TimeFormatHelper

    /**
     * Forwarded unchanged from the session info composable's onInfoSelected, receiving the Int
     * item the user picked.
     */
    @Inject
    lateinit var onItemSelected: (Int) -> Unit

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily on
     * first access.
     */
    internal val viewModel: RealityCheckViewModel by viewModels()

    /**
     * SPORTSBOOK maps to sportsbookFlow and CASINO to casinoFlow; any other product is logged by
     * name and yields null, so callers using ?. simply skip navigation.
     */
    fun resolveNavigationFlow(): AppNavigator? = when (userJourneyTracker.getCurrentProduct()) {
        Product.SPORTSBOOK -> sportsbookFlow
        Product.CASINO -> casinoFlow
        else -> {
            Logger3.logInfo("Undefined product ${userJourneyTracker.getCurrentProductName()}")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments popupContent keeps its null default.
        arguments?.let { args ->
            popupContent = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("content", RealityCheckPopupContentDto::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("content")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null settings object or a false flag both select the legacy layout; onViewCreated
        // repeats the same check so effects are collected only when the Compose sheet is shown.
        if (realityCheckHelper.settings?.popupV3Enabled == true) {
            // Load is sent before the sheet is returned, so the view model already has the content
            // when the sheet first composes.
            viewModel.onEvent(RealityCheckEvent.Load(popupContent))
            return createComposeBottomSheetView()
        } else {
            // Legacy layout, inflated with the KDS light theme
            val viewBinding = FragmentRealityCheckBinding.inflate(
                getLayoutInflater().inflateWithTheme(
                    R.style.AppTheme_NoActionBar_KDS_Light,
                    pageHelper,
                    false
                )
            )
            binding = viewBinding
            viewBinding.realityCheckTitle.text = popupContent?.title
            viewBinding.realityCheckIntroBody.text = popupContent?.introBody
            // The product is compared by name, so only an exact sportsbook match uses the
            // sportsbook texts, buttons and image; casino and any unknown product use the general
            // fields.
            val productName = userJourneyTracker.getCurrentProductName()
            val isSportsbook = productName == Product.SPORTSBOOK.productName
            viewBinding.run {
                if (isSportsbook) {
                    realityCheckBody.text = popupContent?.sportsbookMainBody
                    realityCheckPlayingTimeBody.text = popupContent?.sportsbookPlayingTimeBody
                } else {
                    realityCheckBody.text = popupContent?.mainBody
                    realityCheckPlayingTimeBody.text = popupContent?.playingTimeBody
                }
                realityCheckPlayingTimeValue.text = popupContent?.playingTime
                // The PnL row is made visible only when pnl has length; otherwise it keeps the
                // layout's own visibility.
                if (popupContent?.pnl.hasLength()) {
                    val amount = popupContent?.pnl ?: "0.0"
                    // A parsed value is formatted as a number and coloured by sign, for example 0
                    // or 12.5 green and -3.4 red; if parsing returns null, the raw string is
                    // formatted as an amount and shown in the neutral grey.
                    val amountFloat = amount.parsePnl()
                    realityCheckPnlTitle.text = requireContext().getString(R.string.reality_check___popup_pnl)
                    realityCheckPnlLl.visibility = View.VISIBLE
                    if (amountFloat != null) {
                        realityCheckPnlValue.apply {
                            text = CurrencyFormatter.formatFloatDefaults(amountFloat)
                            setTextColor(
                                MaterialColors.getColor(
                                    this,
                                    if (amountFloat >= 0) R.attr.textGreen else R.attr.textRed
                                )
                            )
                        }
                    } else {
                        realityCheckPnlValue.apply {
                            text = CurrencyFormatter.formatAmountDefault(
                                amount = popupContent?.pnl ?: "0.0"
                            )
                            setTextColor(
                                MaterialColors.getColor(
                                    this,
                                    R.attr.textGrayInverted
                                )
                            )
                        }
                    }
                }

            }
            // The button list is picked per product, and orEmpty turns a null list into no buttons
            // at all.
            val buttons =
                if (isSportsbook) popupContent?.sportsbookButtons else popupContent?.buttons
            val rcButtons = buttons.orEmpty()
            // The navigator is resolved once here and shared by every button listener, including a
            // null result for an unknown product.
            val flow = resolveNavigationFlow()
            for (rcButtonDto in rcButtons) {
                // Buttons are created in code and appended in DTO order; only primary ones get the
                // bgSecondaryDefault tint, while the rest keep the default MaterialButton tint.
                val button = MaterialButton(requireContext()).apply {
                    text = rcButtonDto.text
                    setOnClickListener(
                        RealityCheckButtonClickListener(this@RealityCheckFragment, rcButtonDto, flow)
                    )
                    if (rcButtonDto.primary)
                        backgroundTintList = ColorStateList.valueOf(
                            MaterialColors.getColor(
                                this,
                                R.attr.bgSecondaryDefault
                            )
                        )
                }
                // binding was assigned just above, so each button is always added here.
                binding?.run {
                    realityCheckButtonsLl.addView(button)
                }
            }
            val imageUrl = if (isSportsbook) popupContent?.sportsbookImageUrl else popupContent?.imageUrl
            imageUtils.loadUrlWithContext(
                context = requireContext(),
                url = imageUrl,
                imageView = viewBinding.realityCheckImage
            )

            // The session info compose view is filled only when the DTO carries casinoSessionInfo,
            // which is first mapped into the composable's model.
            popupContent?.casinoSessionInfo?.let { sessionDto ->
                val casinoSessionInfo = realityCheckMapper.toCasinoSessionInfo(sessionDto)
                viewBinding.cmpsvRealityCheckInComposeView.apply {
                    // The composition is disposed when this view detaches from the window.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                    setContent {
                        BetanoTheme {
                            EvdeNexComposable().run {
                                CasinoSessionInfo(
                                    onInfoSelected = { item ->
                                        onItemSelected(item)
                                    },
                                    data = casinoSessionInfo,
                                    onClicksListener = { action ->
                                        when (action) {
                                            is RealityCheckButtonAction.OpenLink -> {
                                                this@RealityCheckFragment.openDeepLink(action.url)
                                            }

                                            is RealityCheckButtonAction.OpenSportsbook -> {
                                                // Unlike the buttons, this resolves the navigator at
                                                // click time, so the product current at that moment
                                                // decides; a null navigator ignores the click.
                                                resolveNavigationFlow()
                                                    ?.openHome()
                                            }

                                            is RealityCheckButtonAction.OpenGamibling -> {
                                                // When no container launcher is returned, these
                                                // clicks do nothing.
                                                sportsbookApi.getSportsbookContainerLauncher()
                                                    ?.openProfileGamblingLimits(requireActivity())
                                            }

                                            is RealityCheckButtonAction.OpenGamblingReport ->
                                                sportsbookApi.getSportsbookContainerLauncher()
                                                    ?.openProfileGamblingActivity(requireActivity())

                                        }
                                    }
                                )
                            }
                        }

                    }
                }
            }
            return binding?.root


        }

    }

    /**
     * Builds the V3 UI entirely in Compose, with every user action turned into a RealityCheckEvent
     * for the view model.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun createComposeBottomSheetView(): ComposeView =
        ComposeView(requireContext()).apply {
            // Disposal is tied to the destruction of the view tree's lifecycle, so the sheet
            // survives temporary detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val sheetState = rememberModalBottomSheetState()
                val coroutineScope = rememberCoroutineScope()
                // Swiping the sheet away or tapping outside is reported exactly like the negative
                // button.
                ModalBottomSheet(
                    onDismissRequest = {
                        viewModel.onEvent(RealityCheckEvent.NegativeButtonClick)
                    },
                    sheetState = sheetState
                ) {
                    // The negative action starts the hide animation in a coroutine and sends its
                    // event straight away, without waiting for the animation to finish.
                    RealityCheckContent(
                        modifier = Modifier.fillMaxWidth(),
                        onPositiveButtonClick = {
                            viewModel.onEvent(RealityCheckEvent.PositiveButtonClick)
                        },
                        onNegativeButtonClick = {
                            coroutineScope.launch { sheetState.hide() }
                            viewModel.onEvent(RealityCheckEvent.NegativeButtonClick)
                        },
                        onHintClick = {
                            viewModel.onEvent(RealityCheckEvent.HintClick)
                        }
                    )
                }
            }
        }

    /**
     * Dropping the binding avoids holding views once the fragment's view is gone while the
     * fragment itself lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Effects are handled only for the V3 sheet; the legacy layout acts directly in its click
        // handlers.
        if (realityCheckHelper.settings?.popupV3Enabled == true)
            // receiveAsFlow hands each effect from the channel to a single collector, so an effect
            // is consumed once rather than replayed; collection is tied to the view lifecycle and
            // its scope.
            viewModel.effect.receiveAsFlow().collectEffects(
                viewLifecycleOwner.lifecycle,
                viewLifecycleOwner.lifecycleScope
            ) { effect ->
                when (effect) {
                    is RealityCheckEffect.Closed -> dismiss()

                    is RealityCheckEffect.ShowHint -> {
                        // An indefinite snackbar stays on screen until its OK action is pressed,
                        // and that action also dismisses the popup.
                        Snackbar
                            .make(
                                view,
                                effect.text,
                                Snackbar.LENGTH_INDEFINITE
                            )
                            .setAction(android.R.string.ok) { dismiss() }
                            .show()
                    }

                    is RealityCheckEffect.OpenDeepLink ->
                        (requireActivity() as AppCompatActivity)
                            .openDeepLink(url = effect.url)

                    is RealityCheckEffect.OpenSportsbook ->
                        sportsbookFlow.run {
                            // The sportsbook home screen is opened first, and the popup is
                            // dismissed afterwards.
                            openHome()
                            dismiss()
                        }

                    is RealityCheckEffect.OpenGamingLimits ->
                        sportsbookApi.getSportsbookContainerLauncher()
                            ?.openProfileGamblingLimits(requireActivity())

                    is RealityCheckEffect.OpenGamingActivity ->
                        sportsbookApi.getSportsbookContainerLauncher()
                            ?.openProfileGamblingActivity(requireActivity())
                }
            }
    }
}
