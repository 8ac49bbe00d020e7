/*
 * Embeds the Bellera SDK's selfie recording screen in a Fragment, configures it from IDnow
 * customer settings and reports the outcome to the hosting activity. On attach the fragment keeps
 * the activity if it implements IDnowActivityCallback. onCreate opens an analytics timing event
 * and writes IDnow colours and fonts into Bellera's top-level theme variables. onCreateView reads
 * belleraViewModel for the first time, which builds it from the customer config, the
 * orchestrator's language and stored data, and returns Bellera's view. Capture starts only once
 * Bellera reports CameraReady, and the result goes to IDnowDataStorageManager before
 * continueInstructionScreenButton is called with BELLERA_LIVENESS.
 */
package de.valvidex.core.presentation.feature.bellera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bellera.sdk.legacy.OnRecordEndedListener
import com.bellera.sdk.legacy.OnStateChangedListener
import com.bellera.sdk.legacy.getBelleraView
import com.bellera.sdk.model.CameraReady
import com.bellera.sdk.model.IadConfig
import com.bellera.sdk.model.LowerQualityThan
import com.bellera.sdk.model.RecordingConfig
import com.bellera.sdk.model.SelfieSubstantial
import com.bellera.sdk.model.SessionConfig
import com.bellera.sdk.model.SessionResult
import com.bellera.sdk.model.UiConfig
import com.bellera.sdk.model.BelleraEvent
import com.bellera.sdk.model.VideoQuality
import com.bellera.sdk.model.VideoQualitySelector
import com.bellera.sdk.ui.screens.BelleraViewModel
import com.bellera.sdk.ui.theme.bellera_theme_color_light_primary
import com.bellera.sdk.ui.theme.bellera_theme_color_light_onPrimary
import com.bellera.sdk.ui.theme.bellera_theme_color_light_secondary
import com.bellera.sdk.ui.theme.bellera_theme_color_light_primaryContainer
import com.bellera.sdk.ui.theme.bellera_theme_color_light_onPrimaryContainer
import com.bellera.sdk.ui.theme.bellera_theme_color_light_background
import com.bellera.sdk.ui.theme.bellera_theme_color_light_onBackground
import com.bellera.sdk.ui.theme.bellera_theme_color_light_onSurface
import com.bellera.sdk.ui.theme.bellera_theme_color_light_surfaceVariant
import com.bellera.sdk.ui.theme.bellera_theme_color_light_onSurfaceVariant
import com.bellera.sdk.ui.theme.bellera_theme_color_light_surface
import com.bellera.sdk.ui.theme.bellera_theme_color_light_scrim
import com.bellera.sdk.ui.theme.bellera_theme_type_compact_headlineMedium
import com.bellera.sdk.ui.theme.bellera_theme_type_compact_titleSmall
import com.bellera.sdk.ui.theme.bellera_theme_type_compact_bodySmall
import com.bellera.sdk.ui.theme.bellera_theme_type_compact_bodyMedium
import com.bellera.sdk.ui.theme.bellera_theme_type_compact_labelMedium
import com.bellera.sdk.ui.theme.bellera_theme_type_medium_headlineMedium
import com.bellera.sdk.ui.theme.bellera_theme_type_medium_titleSmall
import com.bellera.sdk.ui.theme.bellera_theme_type_medium_bodySmall
import com.bellera.sdk.ui.theme.bellera_theme_type_medium_bodyMedium
import com.bellera.sdk.ui.theme.bellera_theme_type_medium_labelMedium
import com.bellera.sdk.ui.theme.bellera_theme_type_expanded_headlineMedium
import com.bellera.sdk.ui.theme.bellera_theme_type_expanded_titleSmall
import com.bellera.sdk.ui.theme.bellera_theme_type_expanded_bodySmall
import com.bellera.sdk.ui.theme.bellera_theme_type_expanded_bodyMedium
import com.bellera.sdk.ui.theme.bellera_theme_type_expanded_labelMedium
import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.IDnowOrchestrator
import de.valvidex.core.domain.storage.IDnowCustomerConfig
import de.valvidex.core.domain.storage.IDnowDataStorageManager
import de.valvidex.core.domain.storage.IDnowStyle
import de.valvidex.core.domain.storage.IDnowStyle.IDnowColor
import de.valvidex.core.presentation.base.IDnowBaseActivity
import de.valvidex.core.presentation.base.IDnowFragmentManager
import de.valvidex.core.presentation.feature.IDnowActivityCallback
import de.valvidex.core.util.AnalyticsTracker
import de.valvidex.core.util.FontManager
import de.valvidex.core.util.IDnowCommonUtils

/**
 * Fragment that embeds the Bellera liveness detection SDK.
 *
 * Lifecycle:
 * 1. [onCreateView] — creates the Bellera view via [getBelleraView]
 * 2. User completes the liveness capture within the Bellera UI
 * 3. [onRecordEnded] — receives the [SessionResult], stores metadata/videoPath,
 *    then navigates the instruction screen to the next step
 */
class IDnowBelleraFragment : Fragment(), OnRecordEndedListener, OnStateChangedListener {

    // ── View Model ────────────────────────────────────────────────────────
    private val belleraViewModel: BelleraViewModel by lazy {
        // Evaluated on the first read of belleraViewModel, which happens in onCreateView. The
        // block calls requireContext, so the property must not be read before the fragment is
        // attached. getRequiredVideoQuality returns a one-entry list on both of its paths.
        val requiredVideoQuality = getRequiredVideoQuality()
        // The factory receives SelfieSubstantial and a SessionConfig. That config holds the
        // customer recording duration, a VideoQualitySelector pairing the required list with
        // LowerQualityThan(VideoQuality.HD), and a UiConfig carrying customerLanguage and the
        // button corner radius. It also holds the stored belleraIAD, and the fragment itself is
        // passed as the last two arguments. The radius goes through toInt() before dpToPx, so only
        // a whole number reaches the conversion, and the pixel result is handed over as a Float.
        val factory = BelleraViewModel.Factory.create(
            SelfieSubstantial,
            SessionConfig(
                RecordingConfig(
                    IDnowCustomerConfig.getInstance().belleraRecordingDuration,
                    VideoQualitySelector(
                        requiredVideoQuality,
                        LowerQualityThan(VideoQuality.HD)
                    )
                ),
                UiConfig(
                    false,
                    IDnowOrchestrator.instance.customerLanguage,
                    false,
                    false,
                    true,
                    IDnowCustomerConfig.getInstance().borderButtonRadius
                        .toInt().let { IDnowCommonUtils.dpToPx(it, requireContext()).toFloat() },
                ),
                IadConfig(
                    IDnowDataStorageManager.getInstance().belleraIAD
                )
            ),
            this,
            this
        )
        // Scoped to this fragment's ViewModelStore. If a BelleraViewModel already exists there, as
        // after a configuration change, the provider returns it and does not use the factory built
        // above, so newer customer settings do not reach the existing instance.
        ViewModelProvider(this, factory)[BelleraViewModel::class.java]
    }

    // ── Callbacks ─────────────────────────────────────────────────────────
    private var activityCallback: IDnowActivityCallback? = null

    // ══════════════════════════════════════════════════════════════════════
    //region Fragment Lifecycle
    // ══════════════════════════════════════════════════════════════════════

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host implements IDnowActivityCallback. Otherwise it stays null and
        // every safe call on it is skipped, so the recording can still end but no navigation or
        // loading-screen change reaches the activity.
        if (context is IDnowActivityCallback) activityCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Paired with endEvent2 in onDestroy under the same KEY_EVENT_BELLERA, so the timed event
        // spans the fragment from creation to destruction.
        AnalyticsTracker.startEvent2(KEY_EVENT_BELLERA)
        // Runs in onCreate, before onCreateView builds the Bellera view, so the overrides are
        // already in place when the Compose UI first reads them. These are top-level theme
        // variables, so the values outlive this fragment.
        setColorCustomizations()
        // The requireContext call inside succeeds here because onAttach has already run. If no
        // customer fonts load, Bellera's typography stays as it was, including any styles written
        // by an earlier instance of this fragment.
        customizeBelleraTypography()
    }

    /**
     * The first access to belleraViewModel below runs the lazy initializer, so all Bellera
     * configuration is read from the singletons at this point, not in onCreate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Get notified when the recording ends and of Bellera SDK state changes.
        belleraViewModel.setOnRecordEndedListener(this)
        belleraViewModel.setOnStateChangedListener(this)

        // Return the default Bellera view.
        return getBelleraView(requireContext(), belleraViewModel)
    }
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.endEvent2(KEY_EVENT_BELLERA)
    }


//endregion

    // ══════════════════════════════════════════════════════════════════════
    //region Bellera Callbacks
    // ══════════════════════════════════════════════════════════════════════

    override fun onRecordEnded(sessionResult: SessionResult) {
        // Store metadata and video file path if available
        sessionResult.getOrNull()?.let { response ->
            IDnowDataStorageManager.getInstance().apply {
                // Reached only when getOrNull() returns a response. When it returns null, nothing
                // is stored and any earlier belleraMetadata and belleraVideoPath stay in storage,
                // yet the continueInstructionScreenButton call below still runs, so the flow
                // advances either way.
                belleraMetadata = response.metadata
                belleraVideoPath = response.videoFilePath
            }
        }

        // Navigate to next step in the IDnow instruction screen flow
        activityCallback?.continueInstructionScreenButton(SessionState.BELLERA_LIVENESS)
    }

    /**
     * Handles state changes from the Bellera SDK.
     * When the camera becomes ready, hides the loading screen and starts video capture.
     */
    override fun onStateChanged(belleraEvent: BelleraEvent) {
        // Every Bellera event is logged before the CameraReady check, with its string form placed
        // into the event name.
        AnalyticsTracker.recordSimpleEvent("Bellera_Event_$belleraEvent")
        if (belleraEvent is CameraReady) {
            // Runs on each CameraReady event, so a second CameraReady would hide the loading
            // screen and call startVideoCapture again. requireContext needs the fragment to still
            // be attached when the event arrives.
            activityCallback?.hideLoadingScreen()
            belleraViewModel.startVideoCapture(requireContext())
        }
    }

//endregion

    // ══════════════════════════════════════════════════════════════════════
    //region Theme Helper
    // ══════════════════════════════════════════════════════════════════════

    /**
     * Overrides the light colour slots of the Bellera theme with the IDnow
     * style colours.
     */
    private fun setColorCustomizations() {
            // Primary color of the Color scheme
            bellera_theme_color_light_primary = Color(IDnowStyle.getColor(IDnowColor.PRIMARY))
            // onPrimary color of the Color scheme
            bellera_theme_color_light_onPrimary = Color(IDnowStyle.getColor(IDnowColor.WHITE))
            // Secondary color of the Color scheme
            bellera_theme_color_light_secondary = Color(IDnowStyle.getColor(IDnowColor.PRIMARY))
            // primary, secondary and primaryContainer all take IDnowColor.PRIMARY, so the
            // customer's primary colour fills each of these slots.
            bellera_theme_color_light_primaryContainer = Color(IDnowStyle.getColor(IDnowColor.PRIMARY))
            // GRAY_2 is used both here and for surfaceVariant further down.
            bellera_theme_color_light_onPrimaryContainer = Color(IDnowStyle.getColor(IDnowColor.GRAY_2))
            // Semi-transparent grey background
            bellera_theme_color_light_background = Color(0xF2777777)
            // onPrimary, onBackground and onSurface all map to IDnowColor.WHITE.
            bellera_theme_color_light_onBackground = Color(IDnowStyle.getColor(IDnowColor.WHITE))
            bellera_theme_color_light_onSurface = Color(IDnowStyle.getColor(IDnowColor.WHITE))
            bellera_theme_color_light_surfaceVariant = Color(IDnowStyle.getColor(IDnowColor.GRAY_2))
            // onSurfaceVariant is the only slot that uses the customer TEXT colour.
            bellera_theme_color_light_onSurfaceVariant = Color(IDnowStyle.getColor(IDnowColor.TEXT))
            // surface and scrim reuse the fixed ARGB literal assigned to background, so these
            // three slots ignore IDnowStyle.
            bellera_theme_color_light_surface = Color(0xF2777777)
            bellera_theme_color_light_scrim = Color(0xF2777777)
    }

    /**
     * Applies the customer fonts to all typography slots in the Bellera Compose UI.
     *
     * Does nothing when no fonts are available.
     */
    @OptIn(ExperimentalTextApi::class)
    private fun customizeBelleraTypography() {

            // requireContext is valid here because this private function is only called from
            // onCreate, after onAttach.
            val context = requireContext()


            // The run block yields either a FontFamily or null, and the elvis return leaves before
            // any slot is assigned. For example, if only the bold and regular files load,
            // filterNotNull keeps those two fonts. All fifteen slots below are then built on that
            // two-font family, including the labelMedium slots that request FontWeight.Medium.
            val subFontFamily = run {
                // All four loads run before the allAvailableFonts check, so loadComposeFont is
                // called even when that list is empty. Each entry may be null, and the nulls are
                // dropped below.
                val fonts = arrayListOf<Font?>(
                    FontManager.loadComposeFont(context, "light", FontWeight.Light),
                    FontManager.loadComposeFont(context, "medium", FontWeight.Medium),
                    FontManager.loadComposeFont(context, "bold", FontWeight.Bold),
                    FontManager.loadComposeFont(context, "regular", FontWeight.Normal)
                )

                // The check is on allAvailableFonts and on the loaded entries that are present.
                // When either is empty, the function returns early and every Bellera typography
                // slot keeps its own default.
                if (FontManager.allAvailableFonts.isEmpty()) null
                else fonts.filterNotNull().takeIf { it.isNotEmpty() }?.let { FontFamily(it) }
            } ?: return


            // ── compact-headlineMedium ───────────────────────────────────────────────
            bellera_theme_type_compact_headlineMedium =
                    TextStyle(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = subFontFamily
                    )

            // ── compact-titleSmall ───────────────────────────────────────────────────
            bellera_theme_type_compact_titleSmall =
                    TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = subFontFamily
                    )

            // ── compact-bodySmall ────────────────────────────────────────────────────
            bellera_theme_type_compact_bodySmall =
                    TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = subFontFamily
                    )

            // ── compact-bodyMedium ───────────────────────────────────────────────────
            bellera_theme_type_compact_bodyMedium =
                    TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = subFontFamily
                    )

            // ── compact-labelMedium ──────────────────────────────────────────────────
            bellera_theme_type_compact_labelMedium =
                    TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = subFontFamily
                    )

            // ── medium-headlineMedium ────────────────────────────────────────────────
            bellera_theme_type_medium_headlineMedium =
                    TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = subFontFamily
                    )

            // ── medium-titleSmall ────────────────────────────────────────────────────
            bellera_theme_type_medium_titleSmall =
                    TextStyle(
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = subFontFamily
                    )

            // ── medium-bodySmall ─────────────────────────────────────────────────────
            bellera_theme_type_medium_bodySmall =
                    TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = subFontFamily
                    )

            // ── medium-bodyMedium ────────────────────────────────────────────────────
            bellera_theme_type_medium_bodyMedium =
                    TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = subFontFamily
                    )

            // ── medium-labelMedium ───────────────────────────────────────────────────
            bellera_theme_type_medium_labelMedium =
                    TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = subFontFamily
                    )

            // ── expanded-headlineMedium ──────────────────────────────────────────────
            bellera_theme_type_expanded_headlineMedium =
                    TextStyle(
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = subFontFamily
                    )

            // ── expanded-titleSmall ──────────────────────────────────────────────────
            bellera_theme_type_expanded_titleSmall =
                    TextStyle(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = subFontFamily
                    )

            // ── expanded-bodySmall ───────────────────────────────────────────────────
            bellera_theme_type_expanded_bodySmall =
                    TextStyle(
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = subFontFamily
                    )

            // ── expanded-bodyMedium ──────────────────────────────────────────────────
            bellera_theme_type_expanded_bodyMedium =
                    TextStyle(
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = subFontFamily
                    )

            // ── expanded-labelMedium ─────────────────────────────────────────────────
            bellera_theme_type_expanded_labelMedium =
                    TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = subFontFamily
                    )
        }

    /**
     * Returns the list of [VideoQuality] values that Bellera should accept
     * when selecting a video resolution for recording.
     *
     * Reads the quality preference from [IDnowCustomerConfig] and validates it
     * against [VideoQuality]. Falls back to [VideoQuality.HD] if the config
     * value is missing or invalid.
     */
    private fun getRequiredVideoQuality(): List<VideoQuality> {
        @Suppress("TooGenericExceptionCaught")
        return try {
            // The config lookup is also inside the try, so any Exception it throws leads to the
            // same [VideoQuality.HD] fallback.
            val qualityString = IDnowCustomerConfig.getInstance().belleraRecordingQuality
            // enumValueOf needs the exact constant name. "HD" yields [HD], while a differently
            // cased value such as "hd" throws IllegalArgumentException, and the catch then also
            // returns [HD].
            listOf(enumValueOf<VideoQuality>(qualityString ?: ""))
        } catch (_: Exception) {
            listOf(VideoQuality.HD)
        }
    }

//endregion

    // ══════════════════════════════════════════════════════════════════════
    //region Companion
    // ══════════════════════════════════════════════════════════════════════

    companion object {

        /**
         * A single key used by both startEvent2 and endEvent2, so the two calls refer to the same
         * analytics event.
         */
        private const val KEY_EVENT_BELLERA = "TS_Bellera_Liveness"

        fun hideMe(activity: IDnowBaseActivity) {
            // Identifies the fragment to IDnowFragmentManager only by its class; no instance is
            // passed.
            IDnowFragmentManager.hideFragment(activity, IDnowBelleraFragment::class.java)
        }

        fun showMe(activity: IDnowBaseActivity) {
            // Passes an empty Bundle, and the fragment reads no arguments. All its settings come
            // from the customer-config and storage singletons when the view model is built.
            IDnowFragmentManager.showFragment(activity, IDnowBelleraFragment::class.java, Bundle())
        }

        /**
         * Uses a plain as cast, not as?. A null lookup yields null, but a non-null fragment of
         * another type would throw ClassCastException.
         */
        fun findMe(activity: IDnowBaseActivity): IDnowBelleraFragment? = IDnowFragmentManager.findFragment(activity,
            IDnowBelleraFragment::class.java) as IDnowBelleraFragment?
    }

//endregion
}
