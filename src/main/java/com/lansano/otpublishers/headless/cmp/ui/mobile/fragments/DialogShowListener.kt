/*
 * Finishes bottom sheet setup when a dialog appears, for one of three fragment kinds picked by the
 * constructor's type code. The banner branch stores the dialog on the fragment and may fit the
 * layout to the current orientation. It then makes the sheet non-cancelable, titles it on tablets
 * and routes keys to BackKeyListener2. The details branch does similar setup through the
 * fragment's UI helper and SheetKeyListener. Any other code works out sheet heights from the
 * screen height and defers the resize to IncidentsBottomSheetResizer.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils
import gr.valdelor.sportsbook.fragments.IncidentsBottomSheetResizer
import gr.valdelor.sportsbook.fragments.LiveEventIncidentsFragment
import kotlin.jvm.internal.Ref

/**
 * Show listener shared by several bottom sheet fragments.
 *
 * @param fragment the BottomSheetDialogFragment that owns the dialog
 * @param type 0 = ConsentBannerFragment, 1 = PreferenceCenterDetailsFragment, any other = LiveEventIncidentsFragment
 */
class DialogShowListener(
    private val fragment: BottomSheetDialogFragment,
    private val type: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        when (type) {
            0 -> {
                // The cast must match the type code; a fragment of another class throws
                // ClassCastException.
                val bannerFragment = fragment as ConsentBannerFragment
                // Stored before the later steps, which read the dialog back from the fragment.
                bannerFragment.bottomSheetDialog = di as BottomSheetDialog
                // The layout is adjusted only when MobileDataUtils reports the banner enabled for
                // this key, using the orientation current at show time.
                if (MobileDataUtils.isBannerEnabled(bannerFragment.context, "OT_BANNERonCreateDialog")) {
                    val orientation = bannerFragment.resources.configuration.orientation
                    bannerFragment.adjustBannerLayout(orientation)
                }
                val bottomSheet = bannerFragment.bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val cancelDialog = bannerFragment.bottomSheetDialog
                cancelDialog?.setCancelable(false)

                val context = bannerFragment.context
                // The title is set only on tablets with an attached context; a missing banner
                // model or property gives a null title.
                if (context != null && MobileDataUtils.isTablet(context)) {
                    val titleDialog = bannerFragment.bottomSheetDialog
                    if (titleDialog != null) {
                        val bannerData = bannerFragment.viewModel.exposedDetails.value
                        val titleText = bannerData?.otBannerUiProperty?.title
                        titleDialog.setTitle(titleText)
                    }
                }

                val keyDialog = bannerFragment.bottomSheetDialog
                keyDialog?.setOnKeyListener(BackKeyListener2(bannerFragment, 0))
            }
            1 -> {
                val detailsFragment = fragment as PreferenceCenterDetailsFragment
                val bottomSheetDialog = di as BottomSheetDialog
                detailsFragment.bottomSheetDialog = bottomSheetDialog
                // Configuration is skipped when the fragment has no UI helper, but the sheet is
                // still made non-cancelable and gets its key listener.
                detailsFragment.uiHelper?.configureBottomSheet(detailsFragment.activity, bottomSheetDialog)
                bottomSheetDialog.setCancelable(false)
                // The title comes from the companion-level pcData and is set only when both pcData
                // and its title are non-null.
                val pcData = PreferenceCenterDetailsFragment.pcData
                if (pcData != null) {
                    val title = pcData.title
                    if (title != null) {
                        bottomSheetDialog.setTitle(title)
                    }
                }
                bottomSheetDialog.setOnKeyListener(SheetKeyListener(detailsFragment))
            }
            else -> {
                val incidentsFragment = fragment as LiveEventIncidentsFragment
                val bottomSheetDialog = di as BottomSheetDialog
                // If the sheet view is not found, no resize is scheduled.
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // Only one ref is filled per mode: the compose view or the RecyclerView. The
                    // other stays null when handed to the resizer.
                    val composeViewRef = Ref.ObjectRef<View?>()
                    val recyclerViewRef = Ref.ObjectRef<View?>()
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val displayMetrics = incidentsFragment.resources.displayMetrics

                    val desiredHeightFinalCompareTab: Int
                    val desiredHeightFinalComposable: Int

                    // Both modes use 75% of the screen height for the compare-tab height. For
                    // example, a 2000 px tall display gives 1500. Compose mode passes -2 as the
                    // composable height, while list mode passes half the screen height, here 1000.
                    if (LiveEventIncidentsFragment.composeEnabled) {
                        desiredHeightFinalCompareTab = (displayMetrics.heightPixels * 0.75).toInt()
                        desiredHeightFinalComposable = -2
                        composeViewRef.element = bottomSheet.findViewById(com.betano.sportsbook.R.id.incidents_compose_view)
                    } else {
                        desiredHeightFinalCompareTab = (displayMetrics.heightPixels * 0.75).toInt()
                        desiredHeightFinalComposable = (displayMetrics.heightPixels * 0.50).toInt()
                        recyclerViewRef.element = bottomSheet.findViewById(com.betano.sportsbook.R.id.rv_event_incidents)
                    }

                    // Posted to the sheet's message queue, so the resize runs after onShow returns
                    // rather than inline.
                    bottomSheet.post(IncidentsBottomSheetResizer(
                        bottomSheet,
                        behavior,
                        desiredHeightFinalCompareTab,
                        composeViewRef,
                        recyclerViewRef,
                        desiredHeightFinalComposable
                    ))
                }
            }
        }
    }
}
