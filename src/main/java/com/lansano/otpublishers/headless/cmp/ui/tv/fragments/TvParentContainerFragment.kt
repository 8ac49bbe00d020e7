/*
 * Runs a TV consent flow inside a full-height bottom-sheet dialog, swapping a banner screen, a
 * preference-center screen and vendor-list dialogs in its child fragment manager. onCreate picks
 * the first screen from startMode. Child screens report numeric button codes to onButtonAction,
 * which either sends a consent event on a background thread and dismisses, or moves to another
 * screen while fragmentState records which one is showing. fetchPcData decides whether
 * preference-center data must be loaded over the network, and on failure falls back to data cached
 * in the store chosen by retrieveSharedPreferences. The close code reads fragmentState to pick the
 * close event and whether to pop and dismiss.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.camera.camera2.internal.compat.j
import androidx.compose.runtime.f2
import androidx.fragment.app.FragmentActivity
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Event.EventListenerSetter
import com.lansano.otpublishers.headless.Internal.a_2 as JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.CmpStoreProvider
import com.lansano.otpublishers.headless.cmp.api.CmpApiCallbackWrapper
import com.lansano.otpublishers.headless.cmp.api.CmpApiClient
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataUtils
import casino.fragments.DialogShowListener
import BranoLio.ui.models.LayoutHelpers
import org.json.JSONObject

class TvParentContainerFragment : BottomSheetDialogFragment(), OTPCListener {
    /**
     * Must be set before onCreate: 0 opens the banner first, any other value opens the preference
     * center directly, and the value is also copied into the TvDataUtils instance.
     */
    var startMode: Int = 0
    /**
     * Values used in this class: 0 banner, 1 preference center, 3 vendor list requested from the
     * banner, 4 Google vendor list, 5 vendor list, 6 SDK list; the close branch of onButtonAction
     * depends on them.
     */
    var fragmentState = 0
    var bottomSheetLayout: FrameLayout? = null
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Only created when startMode is 0, so with any other start the focus and progress-bar calls
     * on it do nothing.
     */
    var bannerFragment: BannerTvFragment? = null
    var eventListener: EventListenerSetter? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var pcFragment: GroupsListener? = null
    /**
     * Can be injected before onCreate; otherwise created there when an activity exists, and
     * showPreferenceCenter dereferences it with !!.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * Assigned in onCreateView, so it is null before the view exists; the close branch
     * dereferences it with !! while other senders null-check it.
     */
    var eventHelper: ConsentUiHelper? = null
    var otConfiguration: OTConfiguration? = null
    var hostActivity: FragmentActivity? = null

    /**
     * A configuration change can change the display height, so the sheet is resized and
     * re-expanded.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupFullHeight(bottomSheetDialog)
    }

    /**
     * Looks up the standard design_bottom_sheet container, sets its height to the display height
     * in pixels, clears its background and forces the expanded state, so a 1080-pixel-tall display
     * yields a 1080-pixel sheet.
     */
    fun setupFullHeight(dialog: BottomSheetDialog?) {
        var bottomSheetDialog = dialog
        // With no dialog but an attached activity, a fresh BottomSheetDialog becomes the lookup
        // target.
        if (activity != null && dialog == null) {
            OTLogger.log(
                Log.DEBUG, "OTTV",
                "setupFullHeight: null instance found, recreating bottomSheetDialog"
            )
            bottomSheetDialog = BottomSheetDialog(requireActivity())
        }
        bottomSheetLayout =
            bottomSheetDialog!!.findViewById(R.id.design_bottom_sheet)
        // If the container is absent nothing is resized and bottomSheetBehavior keeps its previous
        // value.
        if (bottomSheetLayout == null) return

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!)
        val layoutParams = bottomSheetLayout!!.layoutParams
        val windowMetrics = DisplayMetrics()
        // Without an activity the metrics keep their newly constructed values, so heightPixels
        // reads 0 and the sheet gets zero height.
        if (activity != null) {
            requireActivity().windowManager.defaultDisplay.getMetrics(windowMetrics)
        } else {
            OTLogger.log(
                Log.ERROR,
                "OneTrust",
                "TV: getActivity() returned null"
            )
        }
        val height = windowMetrics.heightPixels
        // If the container has no layout params the height is skipped but the params are still
        // reassigned.
        layoutParams?.height = height
        bottomSheetLayout!!.layoutParams = layoutParams
        bottomSheetLayout!!.setBackgroundColor(Color.TRANSPARENT)
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Opens a VendorListFragment as a child dialog tagged OT_VENDOR_LIST, with this fragment
     * passed as its listener so its buttons come back through onButtonAction; the three flags are
     * forwarded unchanged.
     */
    fun showVendorList(
        purposeMap: HashMap<String, Any>?,
        filterVendors: Boolean,
        isGoogleVendor: Boolean,
    ) {
        var vendorListFragment: VendorListFragment? = null
        val existingFragment =
            childFragmentManager.findFragmentByTag("OT_VENDOR_LIST")
        // A fragment found by tag but no longer added does not block a new one.
        if (existingFragment != null && existingFragment.isAdded) {
            OTLogger.log(Log.DEBUG, "OTCMP", "Vendor list fragment already showing, ignoring duplicate request")
            return
        }

        // Event 12 is sent before the fragment is built, so it still fires when sdk is null and
        // nothing is shown.
        if (eventHelper != null) {
            eventHelper!!.sendEvent(ConsentEvent(12), eventListener)
        }

        if (sdk != null) {
            vendorListFragment = VendorListFragment.newInstance(
                "OT_VENDOR_LIST",
                eventListener,
                this@TvParentContainerFragment,
                sdk!!,
                otConfiguration,
                purposeMap,
                filterVendors,
                isGoogleVendor,
            )
        }
        vendorListFragment?.show(
            childFragmentManager,
            "OT_VENDOR_LIST"
        )
    }

    /**
     * Codes are grouped by screen, as the labels show: 1x banner, 2x preference center, 3x vendor
     * list, 4x SDK list. Each if is independent and the codes differ, so a code runs at most one
     * branch; for example 12 sends event 4 labelled "Banner - Reject All", while 13 and 16 both
     * send event 2 with different labels.
     */
    override fun onButtonAction(type: Int) {
        if (type == 22) {
            sendActionAndDismiss(9, "Preference Center - Reject All")
        }
        if (type == 11) {
            sendActionAndDismiss(3, "Banner - Allow All")
        }
        if (type == 12) {
            sendActionAndDismiss(4, "Banner - Reject All")
        }
        if (type == 21) {
            sendActionAndDismiss(8, "Preference Center - Allow All")
        }
        if (type == 14) {
            sendActionAndDismiss(10, "Preference Center - Confirm")
        }
        if (type == 13) {
            sendActionAndDismiss(2, "Banner - Close")
        }
        if (type == 16) {
            sendActionAndDismiss(2, "Banner - Continue Without Accepting")
        }
        if (type == 15) {
            // State 3 is set before the fetch so onFailure can revert it to 0 when nothing could
            // be shown; focus index 2 is stored on the banner.
            fragmentState = 3
            setFocusedButton(2)
            fetchPcData(false)
        }
        if (type == 17) {
            // 17 opens the generic vendor list (state 5) and 18 the Google vendor list (state 4,
            // isGoogleVendor true).
            fragmentState = 5
            showVendorList(null, false, false)
        }
        if (type == 18) {
            fragmentState = 4
            showVendorList(null, false, true)
        }
        if (type == 32) {
            sendActionAndDismiss(20, "VendorList - Reject All")
        }
        if (type == 31) {
            sendActionAndDismiss(19, "VendorList - Allow All")
        }
        if (type == 33) {
            sendActionAndDismiss(14, "VendorList - Confirm")
        }
        // The state checks run in sequence, but each branch moves the state to a value no later
        // check matches (1 and 3 go to 0, 4, 5 and 6 go to 1), so one branch runs. An unlisted
        // state keeps the preference-center label and sends no screen-specific event.
        if (type == 23) {
            var messageToLog = "Preference Center - Close"
            if (fragmentState == 0) { // banner is displayed
                eventHelper!!.sendEvent(ConsentEvent(2), eventListener)
                messageToLog = "Banner - Close"
            }
            if (fragmentState == 1) { // PC is displayed
                eventHelper!!.sendEvent(
                    ConsentEvent(6),
                    eventListener
                )
                fragmentState = 0
                messageToLog = "Preference Center - Close"
            }
            if (fragmentState == 3) { // Vendor list opened from the banner
                eventHelper!!.sendEvent(
                    ConsentEvent(13),
                    eventListener
                )
                fragmentState = 0
                messageToLog = "Preference Center - Close"
            }
            if (fragmentState == 4 || 5 == fragmentState) { // Google vendor list/vendor list is displayed
                eventHelper!!.sendEvent(ConsentEvent(13), eventListener)
                fragmentState = 1
                messageToLog = "Preference Center - Close"
            }
            if (fragmentState == 6) { // SDK list is displayed
                eventHelper!!.sendEvent(ConsentEvent(26), eventListener)
                fragmentState = 1
                messageToLog = "Preference Center - Close"
            }
            // Closing the banner only sends event 2 and leaves the dialog and back stack as they
            // are.
            if (messageToLog != "Banner - Close") {
                childFragmentManager.popBackStack()
            }
            // dismiss once the last screen has been closed
            if (childFragmentManager.backStackEntryCount <= 1 && messageToLog != "Banner - Close") {
                val consentEvent = ConsentEvent(17)
                consentEvent.message = messageToLog
                if (eventHelper != null) {
                    eventHelper!!.sendEvent(consentEvent, eventListener)
                }
                this.dismiss()
            }
        }
        if (type == 41) {
            sendActionAndDismiss(21, "SDKList - Allow All")
        }
        if (type == 42) {
            sendActionAndDismiss(22, "SDKList - Reject All")
        }
        if (type == 43) {
            sendActionAndDismiss(23, "SDKList - Confirm")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once here; fetchPcData, its callbacks and onResume read this field instead of
        // calling activity.
        hostActivity = activity

        // Only create SDK if we have a valid context
        if (hostActivity != null) {
            if (sdk == null) {
                sdk = OTPublishersHeadlessSDK(requireContext())
            }
        }

        // Runs even when no activity is attached, unlike the SDK creation above.
        MobileDataUtils.initialize(this, activity, "OT_TV_CONTAINER")
        if (startMode == 0) {
            // default fragment to be launched is banner
            fragmentState = 0
            bannerFragment = BannerTvFragment.newInstance("OT_BANNER", this, otConfiguration)
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The focus index is written after the banner instance exists, because
            // setFocusedButton has no target while bannerFragment is null.
            setFocusedButton(0)
            fragmentTransaction.k(R.id.tv_main_lyt, bannerFragment!!, null)
            fragmentTransaction.d("OT_BANNER")
            fragmentTransaction.e()
        } else {
            // A non-zero start skips the banner, so bannerFragment stays null for the life of this
            // fragment.
            showPreferenceCenter(false)
        }

        TvDataUtils.getInstance().startMode = startMode
    }

    // Stores which banner button should receive focus
    fun setFocusedButton(editFlag: Int) {
        if (bannerFragment != null && bannerFragment!!.arguments != null) {
            val arguments = bannerFragment!!.requireArguments()
            arguments.putInt("OT_TV_FOCUSED_BTN", editFlag)
        }
    }

    /**
     * Requires eventListener and sdk to be non-null because both are dereferenced with !!.
     * isBannerFlow is true when reached from the banner through dismissWithReason and false on a
     * direct start.
     */
    fun showPreferenceCenter(isBannerFlow: Boolean) {
        fragmentState = 1
        pcFragment = GroupsListener.newInstance(
            "OT_PC",
            eventListener!!, this@TvParentContainerFragment, sdk!!,
            otConfiguration
        )
        pcFragment!!.setBannerFlow(isBannerFlow)
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.k(R.id.tv_main_lyt, pcFragment!!, null)
        fragmentTransaction.d("OT_PC")
        fragmentTransaction.e()
    }

    /**
     * The runnable receives this fragment, the label, the event code and the constant 1 and runs
     * on a new thread; the dialog is dismissed at once without waiting for it.
     */
    fun sendActionAndDismiss(consentEvent: Int, eventLabel: String) {
        val runnable = j(this@TvParentContainerFragment, eventLabel, consentEvent, 1)
        Thread(runnable).start()
        this.dismiss()
    }

    /**
     * Sends event 5 carrying display reason 210 and its response message, then shows the
     * preference center in banner-flow mode; the dialog itself stays open.
     */
    fun dismissWithReason() {
        val reason = OTUIDisplayReason(
            210,
            OTUIDisplayReason.getResponseMessage(210)
        )

        val consentEvent = ConsentEvent(5)
        consentEvent.reason = reason
        
        if (eventHelper != null) {
            eventHelper!!.sendEvent(consentEvent, eventListener)
        }
        
        // Show the Preference Center inside the parent container
        showPreferenceCenter(true)
        setFocusedButton(1)
    }

    /**
     * Fetches PC/Vendor data in background and shows appropriate UI based on success/failure.
     *
     * @param showPcAfterFetch If true, show Preference Center after fetch. If false, show Vendor List.
     */
    fun fetchPcData(showPcAfterFetch: Boolean) {
        val context = hostActivity
        // hostActivity is only set in onCreate, so an earlier call returns here without showing
        // anything.
        if (context == null) {
            OTLogger.log(Log.ERROR, "OTCMP", "OTCMPTVParentContainerFragment: Context is null, cannot fetch PC data")
            return
        }

        // Check if we need to fetch data
        if (CmpDataHelper.needsDataFetch(context)) {
            // Define callback for fetch completion
            val callback = object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    // 1. Lifecycle Check: Ensure fragment is still attached and UI is alive
                    if (!isAdded || activity == null || activity?.isFinishing == true) {
                        OTLogger.log(Log.DEBUG, "OTCMP", "OTCMPTVParentContainerFragment: Fragment not attached, skipping UI update")
                        return
                    }

                    // 2. Reset Flag (Critical Step)
                    val hostContext = hostActivity
                    if (hostContext != null) {
                        val sharedPreferences = hostContext.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                        // The flag is written to the store chosen by retrieveSharedPreferences, so
                        // with multiple profiles it lands in the active profile's store rather
                        // than the main file.
                        val editor = retrieveSharedPreferences(hostContext, sharedPreferences).edit()
                        editor.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                        editor.apply()
                    }

                    // Hide loader before showing the next screen
                    bannerFragment?.hideProgressBar()

                    // 3. Show UI based on Flow
                    if (showPcAfterFetch) {
                        dismissWithReason()
                    } else {
                        // Standard flow - Show generic Vendor List now that data is fresh
                        showVendorList(null, false, false)
                    }
                }

                override fun onFailure(response: OTResponse) {
                    // Lifecycle Check
                    if (!isAdded || activity == null || activity?.isFinishing == true) {
                        OTLogger.log(Log.DEBUG, "OTCMP", "OTCMPTVParentContainerFragment: Fragment not attached, skipping error handling")
                        return
                    }

                    bannerFragment?.hideProgressBar()

                    CmpStoreProvider(context)
                    val sharedPreferences =
                        context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)

                    // 1. Get the Correct Preference Storage (Handles Multi-Profile logic)
                    val activeSharedPref = retrieveSharedPreferences(context, sharedPreferences)

                    // 2. Read the cached consent and LI status maps
                    val consentStatusMap = f2.a(activeSharedPref, activeSharedPref)
                    val cmpLiStatusMap = activeSharedPref.getString("OT_CMP_LI_STATUS_MAP", null)
                    // Missing or empty strings give null rather than a parse, while a malformed
                    // stored string makes the JSONObject constructor throw, which is not caught
                    // here.
                    val fullData = if (!consentStatusMap.isNullOrEmpty()) JSONObject(consentStatusMap) else null
                    val cachedLiStatusMap = if (!cmpLiStatusMap.isNullOrEmpty()) JSONObject(cmpLiStatusMap) else null

                    // 3. Get Cached PC Data
                    val encodedPcData = activeSharedPref.getString("OT_CMP_PC_DATA", "")
                    val pcData = if (!encodedPcData.isNullOrEmpty()) JSONObject(encodedPcData) else JSONObject()

                    // A null stored value is turned into an empty string, so only a non-empty
                    // vendor string allows the cached fallback.
                    val encVendorListData = activeSharedPref.getString("OT_CMP_VENDOR_DATA", "") ?: ""

                    // 4. Check if we have valid cached data to fall back on
                    // We check specific content (pcData/vendorData) rather than just "existence"
                    if (!JsonUtils.b(pcData) && encVendorListData.isNotEmpty()) {

                        OTLogger.log(Log.INFO, "OTCMP", "OTCMPTVParentContainerFragment: Network fetch failed. Falling back to cached/offline PC data.")

                        if (showPcAfterFetch) {
                            dismissWithReason()
                        } else {
                            // Load standard Vendor List using cached data
                            showVendorList(null, false, false)
                        }
                    } else {
                        // 5. Total Failure: No network AND no valid cache
                        OTLogger.logFailure("OTCMP", "Failed to fetch PC Data and no cached data available: $response")
                        // The vendor list never opened, so state 3 goes back to 0 and a later
                        // close is handled as a banner close.
                        if (!showPcAfterFetch && fragmentState == 3) {
                            fragmentState = 0
                        }
                    }
                }
            }

            // Use CmpApiClient for network fetch
            bannerFragment?.showProgressBar()
            val cmpApiClient = CmpApiClient(context)
            cmpApiClient.fetchCmpData(
                context,
                viewLifecycleOwner,
                CmpApiCallbackWrapper(
                    cmpApiClient,
                    CmpDataHelper.environment,
                    sdk,
                    callback,
                ),
            )
        } else {
            // No fetch needed - proceed directly
            if (showPcAfterFetch) {
                // When no fetch is needed the same screen choice is made at once, without the
                // loader or a network call.
                dismissWithReason()
            } else {
                showVendorList(null, false, false)
            }
        }
    }

    /**
     * Resolves the correct SharedPreferences (Main vs Profile) based on CMP/Multi-profile flags
     */
    private fun retrieveSharedPreferences(
        context: Context,
        mainPreferences: SharedPreferences
    ): SharedPreferences {
        // Resolution order: with CMP preferences on, the CMP store's multi-profile flag selects a
        // ProfilePreferences for OT_ACTIVE_PROFILE_ID. Otherwise the flag in the CMP store or in
        // OTT_DEFAULT_USER selects a MultiProfilePreferences. If no flag is set, mainPreferences
        // is returned. For example, CMP off with the flag true in OTT_DEFAULT_USER yields
        // MultiProfilePreferences.
        var isMultiProfileEnabled = false
        var sharedPreferences: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null

        // Check CMP Interface
        if (CmpDataHelper.useCmpPreferences) {
            val store = PreferenceStore(
                context,
                ".OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            if (LayoutHelpers.readBooleanPreference(false, store.getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                // A missing active profile id is passed on as an empty string.
                val activeProfileId = mainPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                sharedPreferences = ProfilePreferences(context, mainPreferences, activeProfileId)
                isMultiProfileEnabled = true
            }
        }
        if (!isMultiProfileEnabled) {
            // Check CMP SDK / System Default
            val store = if (CmpDataHelper.useCmpPreferences) {
                PreferenceStore(
                    context,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            } else {
                PreferenceStore(
                    context,
                    "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            }

            if (LayoutHelpers.readBooleanPreference(false, store.getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                val activeProfileId = mainPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                profilePreferences = MultiProfilePreferences(context, mainPreferences, activeProfileId)
                isMultiProfileEnabled = true
            }
        }

        // The !! relies on each multi-profile branch assigning its store in the same step that
        // sets isMultiProfileEnabled.
        return if (CmpDataHelper.useCmpPreferences && isMultiProfileEnabled) {
            sharedPreferences!!
        } else if (isMultiProfileEnabled) {
            profilePreferences!!
        } else {
            mainPreferences
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // The show listener is built from this fragment and the constant 2.
        bottomSheetDialog.setOnShowListener(DialogShowListener(this, 2))
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Created here rather than in onCreate, so event sends that null-check it skip silently
        // until the view exists.
        eventHelper = ConsentUiHelper()

        // Inflate with an AppCompat theme when the host context requires it
        val context = requireContext()
        // The layout is inflated through a clone of the inflater bound to an AppCompat light,
        // no-action-bar theme; the original inflater is left unchanged.
        if (StringUtils.needsAppCompatTheme(context)) {
            val themedContext = ContextThemeWrapper(
                context,
                R.style.Theme_AppCompat_Light_NoActionBar
            )
            val cloneContext = inflater.cloneInContext(themedContext)
            return cloneContext.inflate(R.layout.ot_pc_main_tvfragment, container, false)
        }
        return inflater.inflate(R.layout.ot_pc_main_tvfragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Ensure banner loader is hidden once the data is available again
        if (hostActivity != null && !CmpDataHelper.needsDataFetch(hostActivity!!)) {
            bannerFragment?.hideProgressBar()
            OTLogger.log(Log.DEBUG, "OTCMP", "OTCMPTVParentContainerFragment: Recovering from background - data available")
        }
    }
}
