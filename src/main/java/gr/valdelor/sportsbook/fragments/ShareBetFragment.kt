/*
 * Shows a bet-sharing bottom sheet whose Compose content is driven by a ShareBetContract view
 * model, and reacts to the view model's share events. A Share event renders the captured
 * graphicsLayer to a PNG in the external cache and opens the system share chooser. Both Dismiss
 * events and the end of a share funnel through one lazy value, so dismiss() runs at most once.
 * Subclasses supply the view model, layout id and setupViews, which runs before event collection
 * starts.
 */
package gr.valdelor.sportsbook.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import common.helpers.AppUtils
import common.helpers.extensions.createComposeView
import gr.valdelor.sportsbook.viewModels.sharebet.ShareBetContract
import gr.valdelor.sportsbook.viewModels.sharebet.ShareState
import social.helpers.socialHandler.SocialHandler
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class ShareBetFragment : Hilt_ShareBetFragment() {

    interface ShareBetListener {
        fun onShareConfirmed()
        fun onShareCancelled()
    }

    //region Properties
    @Inject lateinit var socialHandler: SocialHandler
    @Inject lateinit var toastHelper: ToastManager

    /**
     * Told that a share was confirmed; onShareCancelled is never called from this class.
     */
    var listener: ShareBetListener? = null

    abstract val shareBetViewModel: ShareBetContract

    abstract val layoutId: Int

    /**
     * Set from outside, presumably by the Compose content; if it is still null when a share runs,
     * no file is written.
     */
    var graphicsLayer: GraphicsLayer? = null
    /**
     * Reading this value calls dismiss() the first time only; later reads return the cached Unit
     * without dismissing again.
     */
    private val lazyValue by lazy {
        dismiss()
    }

    /**
     * Set only on a Share event; a direct shareScreenshot call leaves it false and does not
     * dismiss.
     */
    private var dismissAfterShare = false
    //endregion

    //region Lifecycle

    final override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Turns off the window's enter and exit animations.
            window?.setWindowAnimations(0)

            // The sheet container is looked up in the show listener, after the dialog has built
            // its views.
            setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog).findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )?.let { sheet ->
                    sheet.backgroundTintList = null
                    sheet.setBackgroundResource(android.R.color.transparent)
                    sheet.background = null

                    // Opened fully expanded with no peek height and no collapsed step; with
                    // dragging and hiding off, the user cannot swipe it shut.
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = 0
                    behavior.skipCollapsed = true
                    behavior.isDraggable = false
                    behavior.isHideable = false
                }
            }
        } as BottomSheetDialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        ShareBetComposable(
            viewModel = shareBetViewModel,
            onStart = shareBetViewModel::onStart,
            onBack = shareBetViewModel::onBack,
            onLoadBets = shareBetViewModel::loadBets,
            onStop = shareBetViewModel::onStop,
            onDismiss = ::dismiss
        )
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the layer with the view so a later share finds null and skips the file.
        graphicsLayer = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so events are only handled while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeShareBetActions() }
            }
        }
    }

    /**
     * Collects and handles one-shot share bet actions from the ViewModel.
     */
    private suspend fun observeShareBetActions() {
        shareBetViewModel.shareState.collect { event ->
            when (event) {
                is ShareState.Dismiss -> lazyValue
                is ShareState.Share -> {
                    // With sharing disabled, a Share event does nothing: no file, no listener call
                    // and no dismissal.
                    if (socialHandler.isShareEnabled) {
                        // The screenshot coroutine reuses the same one-time dismiss once it has
                        // finished, so a later Dismiss event cannot dismiss twice.
                        dismissAfterShare = true
                        shareScreenshot("${event.title}.png")
                        // shareScreenshot only launches a coroutine, so this call does not wait
                        // for the file or the chooser.
                        listener?.onShareConfirmed()
                    }
                }
            }
        }
    }

    /**
     * Renders the captured layer to a PNG in the external cache and opens the system share chooser.
     */
    fun shareScreenshot(fileName: String) {
        // Uses the fragment's scope rather than the view's, so the coroutine can outlive the view;
        // the isAdded check then guards the context calls.
        lifecycleScope.launch {
            val bitmap = graphicsLayer?.toImageBitmap()?.asAndroidBitmap()
            if (bitmap != null && activity != null && isAdded) {
                var stream: FileOutputStream? = null
                try {
                    val file = File(requireContext().externalCacheDir, fileName)
                    file.setReadable(true, false)
                    stream = FileOutputStream(file)
                    // PNG is lossless, so the quality argument has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    // getUriForFile throws if no FileProvider with the package-name authority
                    // covers this file; the catch below logs that.
                    val uri: Uri? = FileProvider.getUriForFile(
                        requireContext(),
                        AppUtils.getPackageInfo().packageName,
                        file
                    )
                    if (uri != null) {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "image/png"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        // A null chooser title leaves the title to the system.
                        startActivity(Intent.createChooser(intent, null))
                    }
                } catch (e: Exception) {
                    Logger.logException(e, LoggerType.CRASHLYTICS)
                } finally {
                    // Closed separately so a close failure is logged without hiding an earlier
                    // error.
                    try {
                        stream?.close()
                    } catch (e: Exception) {
                        Logger.logException(e, LoggerType.CRASHLYTICS)
                    }
                }
            }
            // Runs after success, failure or a null bitmap alike, so a Share event always ends in
            // dismissal.
            if (dismissAfterShare) lazyValue
        }
    }

    abstract fun setupViews()
    //endregion
}
