/*
 * A fragment that runs one screen of a document capture flow in one of three modes, chosen by an
 * integer argument: a live camera capture screen with a framing overlay, a preview of the captured
 * image with continue and retake, and an instruction chooser offering picture upload, PDF upload
 * or taking a photo. Arguments from newInstance or showMe are read in onViewCreated, and
 * updateData then lays out the chosen mode. Clicks go through onClick to onContinue,
 * confirmingClick or the host activity callback. A picked file is decoded to a bitmap, stored in
 * the shared storage manager and then handled like a continue. The isInFileChooserFlow flag
 * decides which loading and checkmark views the later feedback methods use, and view references
 * are nulled in onDestroyView, so methods that use !! must run only while the view exists.
 */
package de.valvidex.core.presentation.feature.manual_capture

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.text.android.selection.b_2
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.betano.sportsbook.R

import de.valvidex.ai.websocket.DocumentType
import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.data.dto.socket.IDnowStartStateData
import de.valvidex.core.presentation.views.IDnowIDCardBorder
import de.valvidex.core.presentation.views.IDnowLNIDcardOverlay
import de.valvidex.core.presentation.views.IDnowPrimaryButton

/**
 * Acts as the click listener for its own buttons, as the dismiss callback for the alert it shows,
 * and as the network change listener it registers with the host activity. All three roles route
 * into methods of this class.
 */
open class IDnowManualCaptureDocumentFragment : Fragment(), View.OnClickListener,
    de.valvidex.core.presentation.feature.dialog.IDnowSimpleAlertFragment.SimpleAlertDismissCallback,
    de.valvidex.core.domain.network.OnNetworkChanged {
    private var imageLoading: LottieAnimationView? = null
    private var message: TextView? = null
    private var title: TextView? = null
    private var animationInstruction: LottieAnimationView? = null
    private var continueButton: IDnowPrimaryButton? = null
    /**
     * Screen mode: 0 is capture, 1 is preview and 2 is instructions, matching the companion
     * constants. It stays 0 if no arguments are set.
     */
    private var fragmentType = 0
    private var idCardOverlay: IDnowLNIDcardOverlay? = null
    private var checkmark: LottieAnimationView? = null
    /**
     * Toggled through its own enable() and disable() calls rather than isEnabled, both here and in
     * the network handlers.
     */
    private var captureButton: de.valvidex.core.presentation.views.IDnowLottieImageButton? = null
    private var popupMessage: TextView? = null
    /**
     * Decides nearly every branch. FRONT_SEGMENTATION and BACK_SEGMENTATION take the OCR path, any
     * other non-null state takes the additional-document path, and null yields empty analytics
     * names.
     */
    private var sessionState: SessionState? = null
    /**
     * Used only by setRatio(type) on the OCR path, and passed along again when a retake re-shows
     * the fragment.
     */
    private var idDocumentType: DocumentType? = null
    private var controllerLayout: LinearLayout? = null
    private var borderCorner: IDnowIDCardBorder? = null
    private var redoButton: LinearLayout? = null
    private var retakeText: TextView? = null
    private var retakeRes: LottieAnimationView? = null
    private var imagePreview: ImageView? = null
    /**
     * Built into text keys, animation file names and the ratio checks. It is compared
     * case-sensitively in isIdCardRatio and case-insensitively for "driversLicense" in setRatio().
     */
    private var documentType: String? = null
    /**
     * Non-null only if the host activity implements the callback interface. Every use goes through
     * ?. or a null check, except the one in confirmingClick, which is guarded.
     */
    private var activityCallback: de.valvidex.core.presentation.feature.IDnowActivityCallback? = null
    private var animationGuidelineTop: androidx.constraintlayout.widget.Guideline? = null
    private var animationGuidelineBottom: androidx.constraintlayout.widget.Guideline? = null
    private var loadingGuideline: androidx.constraintlayout.widget.Guideline? = null

    private var chooserRoot: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var chooserTitle: TextView? = null
    private var chooserAnimation: LottieAnimationView? = null
    private var chooserMessage: TextView? = null
    private var chooserBtnUploadPicture: de.valvidex.core.presentation.views.IDnowPrimaryButton? = null
    private var chooserBtnUploadPdf: de.valvidex.core.presentation.views.IDnowPrimaryButton? = null
    private var chooserBtnTakePicture: TextView? = null
    private var chooserLoading: LottieAnimationView? = null
    private var chooserCheckmark: LottieAnimationView? = null
    /**
     * Holds the last rectangle computed by drawIDCardBorder. It is not cleared in onDestroyView.
     */
    private var borderAreaRect: RectF? = null

    /**
     * Set to true by the upload buttons and to false by the take-photo button. It then selects the
     * chooser's loading and checkmark views over the capture ones, and decides in onContinue
     * whether the fragment hides itself.
     */
    var isInFileChooserFlow = false
        private set

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as registerForActivityResult requires. The OpenDocument contract takes the array of allowed
     * MIME types at launch.
     */
    private val filePickerLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri -> handleFilePickerResult(uri) }

    /**
     * Both launchers hand their URI to the same handler, so photo picker results and document
     * picker results are processed identically.
     */
    private val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri -> handleFilePickerResult(uri) }

    /**
     * A null URI, as when the user cancels the picker, does nothing at all. A decodable file shows
     * the loader, hides the three chooser buttons, stores the bitmap and continues the flow. A
     * file that fails to decode shows an alert whose title, message and button text come from text
     * keys with English defaults.
     */
    internal fun handleFilePickerResult(uri: Uri?) {
        if (uri != null) {
            val bitmap = getBitmapFromFilePicked(uri)
            if (bitmap != null) {
                showLoading(true)
                // The chooser buttons are nulled in onDestroyView, so they are touched only while
                // a view exists.
                if (view != null) {
                    chooserBtnUploadPicture!!.visibility = View.INVISIBLE
                    chooserBtnTakePicture!!.visibility = View.INVISIBLE
                    chooserBtnUploadPdf!!.visibility = View.INVISIBLE
                }
                // The image is stored before onContinue so it is already in the storage manager
                // when the host is told to continue.
                de.valvidex.core.domain.storage.IDnowDataStorageManager
                    .getInstance()
                    .storePickedImage(
                        de.valvidex.core.data.model.IDnowBitmap(
                            bitmap
                        )
                    )
                // When this runs from the instruction mode (type 2) with the chooser flag set, the
                // fragment stays visible and only the host is notified.
                onContinue()
            } else {
                // The tag passed here is the one onSimpleAlertDismiss later looks up to remove the
                // alert.
                showAlertFragment(
                    de.valvidex.core.presentation.feature.dialog.IDnowSimpleAlertFragment.newInstance(
                        de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                            "idnow.platform.additionalDocument.convertFail.title",
                            "Whoops!"
                        ),
                        de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                            "idnow.platform.additionalDocument.convertFail.message",
                            "Something went wrong retrieving the file from your storage"
                        ),
                        de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                            "idnow.platform.additionalDocument.convertFail.okAction",
                            "OK"
                        )
                    ),
                    "IDnowSimpleAlertFragment"
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view to the container itself.
        val view = inflater.inflate(
            R.layout.idnow_fragment_manualcapture_doc, container, false
        )
        b_2.g(view)
        initView(view)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the callback, activityCallback stays null and every host
        // call in this class becomes a no-op.
        if (context is de.valvidex.core.presentation.feature.IDnowActivityCallback) {
            activityCallback = context
        }
    }

    /**
     * The reference is cleared here, while the view references are cleared earlier in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityCallback = null
    }

    /**
     * Looks up every view once and keeps it in a field, colors and fonts the chooser texts, sets
     * accessibility descriptions, and registers this fragment as click listener on seven views.
     * The close button is the only one kept in a local variable.
     */
    private fun initView(view: View) {
        chooserRoot = view.findViewById(R.id.chooser_root)
        controllerLayout = view.findViewById(R.id.title_instruction_layout)
        message = view.findViewById(R.id.instruction_message)
        title = view.findViewById(R.id.instruction_title)
        continueButton = view.findViewById(R.id.button_continue)
        imageLoading = view.findViewById(R.id.image_loading)
        captureButton = view.findViewById(R.id.manual_capture)
        captureButton!!.contentDescription =
            de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey("idnow.platform.label.capture")
        redoButton = view.findViewById(R.id.retake_layout)
        imagePreview = view.findViewById(R.id.preview_image)
        retakeText = view.findViewById(R.id.retake_text)
        retakeRes = view.findViewById(R.id.retake_animation)
        popupMessage = view.findViewById(R.id.instruction_popup)
        animationGuidelineTop = view.findViewById(R.id.guide_animation_top)
        animationGuidelineBottom = view.findViewById(R.id.guide_animation_bottom)
        loadingGuideline = view.findViewById(R.id.guide_loading)

        chooserTitle = view.findViewById(R.id.chooser_title)
        chooserAnimation = view.findViewById(R.id.chooser_animation)
        chooserMessage = view.findViewById(R.id.chooser_message)
        chooserBtnUploadPicture = view.findViewById(R.id.chooser_btn_upload_picture)
        chooserBtnUploadPdf = view.findViewById(R.id.chooser_btn_upload_pdf)
        chooserBtnTakePicture = view.findViewById(R.id.chooser_btn_take_photo)
        chooserLoading = view.findViewById(R.id.chooser_loading)
        chooserCheckmark = view.findViewById(R.id.chooser_checkmark)

        // Title and message colors come from the style store rather than from the layout.
        chooserTitle!!.setTextColor(
            de.valvidex.core.domain.storage.IDnowStyle.getColor(
                de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.TEXT
            )
        )
        chooserMessage!!.setTextColor(
            de.valvidex.core.domain.storage.IDnowStyle.getColor(
                de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.TEXT
            )
        )
        // Pressed state uses GRAY_2, every other state the primary button color
        chooserBtnTakePicture!!.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(
                    de.valvidex.core.domain.storage.IDnowStyle.getColor(
                        de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.GRAY_2
                    ),
                    de.valvidex.core.domain.storage.IDnowStyle.getColor(
                        de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.PRIMARY_BUTTON
                    )
                )
            )
        )

        // Applies the shared corner radius to the retake container, which is a LinearLayout rather
        // than a button.
        de.valvidex.core.util.IDnowCommonUtils.updateButtonCornerRadius(context, redoButton)

        // The close button is not kept in a field. Its clicks are recognised in onClick by the
        // idnow_close_button id.
        val backAnimation =
            view.findViewById<LottieAnimationView>(R.id.idnow_close_button)
        b_2.h(backAnimation, "animation_close.json", R.raw.idnow_animation_close_button)
        b_2.l(
            backAnimation,
            "disabledState",
            de.valvidex.core.domain.storage.IDnowStyle.getColor(
                de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.WHITE
            )
        )
        // Gives the icon-only close button a spoken label for screen readers.
        backAnimation.contentDescription = de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
            "idnow.platform.label.close"
        )
        animationInstruction = view.findViewById(R.id.animation_instruction)
        idCardOverlay = view.findViewById(R.id.border_overlay)
        checkmark = view.findViewById(R.id.idnow_checkmark)
        checkmark!!.contentDescription =
            de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey("idnow.platform.tick.success")
        borderCorner = view.findViewById(R.id.idcard_border)
        // All listeners point at this fragment, so onClick must tell the sources apart by view id.
        captureButton!!.setOnClickListener(this)
        backAnimation.setOnClickListener(this)
        continueButton!!.setOnClickListener(this)
        redoButton!!.setOnClickListener(this)
        chooserBtnUploadPicture!!.setOnClickListener(this)
        chooserBtnUploadPdf!!.setOnClickListener(this)
        chooserBtnTakePicture!!.setOnClickListener(this)

        de.valvidex.core.util.IDnowCommonUtils.applyFontByName(context, title, "medium")
        de.valvidex.core.util.IDnowCommonUtils.applyFontByName(context, message, "regular")
        de.valvidex.core.util.IDnowCommonUtils.applyFontByName(context, popupMessage, "regular")
        de.valvidex.core.util.IDnowCommonUtils.applyFontByName(context, chooserTitle, "medium")
        de.valvidex.core.util.IDnowCommonUtils.applyFontByName(context, chooserMessage, "regular")
        de.valvidex.core.util.IDnowCommonUtils.applyFontByName(context, chooserBtnTakePicture, "regular")
    }

    /**
     * Arguments are read only after the view exists, because updateData writes to the views. Both
     * getInt and the elvis fallback yield 0, the capture mode, when the type key is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            documentType = arguments?.getString(DOCUMENT_TYPE_KEY)
            fragmentType = arguments?.getInt(FRAGMENT_TYPE_KEY) ?: 0
            sessionState =
                arguments?.getSerializable(SESSION_STATE_KEY) as de.valvidex.ai.websocket.SessionState?
            idDocumentType =
                arguments?.getSerializable(IDOCUMENT_TYPE_KEY) as de.valvidex.ai.websocket.DocumentType?
            updateData(fragmentType)
        }
        // Registers for network changes. The registration is removed again in onDestroyView.
        activityCallback?.setOnNetworkChangedCallback(this)
        // The screen event name is derived from sessionState and fragmentType. onDestroyView
        // derives the end event name from the same two fields, so the start and end calls pair up
        // unless updateData is called with another type in between.
        de.valvidex.core.util.AnalyticsTracker.startEvent2(
            de.valvidex.core.util.AnalyticsTracker.getScreenEventName(sessionState, fragmentType)
        )
    }

    /**
     * Ends the screen event and unregisters the network callback before dropping every view
     * reference. After this point, any !! access to a view field throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        de.valvidex.core.util.AnalyticsTracker.endEvent2(
            de.valvidex.core.util.AnalyticsTracker.getScreenEventName(sessionState, fragmentType)
        )
        activityCallback?.setOnNetworkChangedCallback(null)
        idCardOverlay = null
        continueButton = null
        message = null
        title = null
        animationInstruction = null
        imageLoading = null
        checkmark = null
        borderCorner = null
        captureButton = null
        redoButton = null
        imagePreview = null
        retakeText = null
        retakeRes = null
        popupMessage = null
        controllerLayout = null
        animationGuidelineTop = null
        animationGuidelineBottom = null
        loadingGuideline = null

        chooserRoot = null
        chooserTitle = null
        chooserAnimation = null
        chooserLoading = null
        chooserCheckmark = null
        chooserMessage = null
        chooserBtnUploadPicture = null
        chooserBtnUploadPdf = null
        chooserBtnTakePicture = null
    }

    /**
     * In the chooser flow it shows the chooser's checkmark and stops its loader. Otherwise it
     * turns the frame border to the success color, shows the checkmark with a "Submitted" message,
     * and disables continue and retake so the same image cannot be confirmed twice.
     */
    fun showSubmittedSuccess() {
        if (isInFileChooserFlow) {
            chooserCheckmark!!.visibility = View.VISIBLE
            b_2.h(chooserCheckmark, "animation_checkmark.json", R.raw.idnow_animation_checkmark)
            // showLoading reads the same flag, so it hides the chooser loader here.
            showLoading(false)
        } else {
            borderCorner!!.setColor(
                de.valvidex.core.domain.storage.IDnowStyle.getColor(
                    de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.SUCCESS_COLOR
                )
            )
            checkmark!!.visibility = View.VISIBLE
            b_2.h(checkmark, "animation_checkmark.json", R.raw.idnow_animation_checkmark)
            message!!.text = de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                "idnow.platform.documentcapture.v2.success.message",
                "Submitted"
            )
            showLoading(false)
            continueButton!!.isEnabled = false
            redoButton!!.isEnabled = false
        }
    }

    /**
     * Undoes the two effects of a capture click, the visible loader and the disabled capture
     * button, so the user can try again.
     */
    fun onCaptureFailed() {
        showLoading(false)
        captureButton!!.enable()
    }

    /**
     * The null check covers calls made after onDestroyView has cleared the layout.
     */
    fun hideMessageInstruction() {
        if (controllerLayout != null) {
            controllerLayout?.visibility = View.GONE
        }
    }

    /**
     * Chooses the loader that belongs to the current flow. The animation is started only when the
     * loader goes from hidden to visible; for example, a second call with true while it is already
     * shown changes nothing and does not restart the animation.
     */
    fun showLoading(value: Boolean) {
        val loadingView = if (isInFileChooserFlow) chooserLoading else imageLoading
        if (value) {
            if (loadingView!!.visibility != View.VISIBLE) {
                loadingView.visibility = View.VISIBLE
                b_2.h(loadingView, "animation_loading.json", R.raw.idnow_animation_loading)
            }
        } else {
            loadingView!!.visibility = View.GONE
        }
    }

    /**
     * Runs one second after onNetworkAvailable. The view check covers the case where the view was
     * destroyed during that delay.
     */
    internal fun enableButtonsOnNetwork() {
        if (view != null) {
            continueButton!!.isEnabled = true
            redoButton!!.isEnabled = true
            // Clickability is restored as well, because onNetworkLost cleared both enabled and
            // clickable on the retake container.
            redoButton!!.isClickable = true
            captureButton!!.enable()
            enableInstructionButtons(true)
        }
    }

    /**
     * Toggles only the three chooser buttons, and only while the view exists.
     */
    private fun enableInstructionButtons(isEnable: Boolean) {
        if (view != null) {
            chooserBtnUploadPicture!!.isEnabled = isEnable
            chooserBtnTakePicture!!.isEnabled = isEnable
            chooserBtnUploadPdf!!.isEnabled = isEnable
        }
    }

    /**
     * Dispatches by view id. Upload picture and upload PDF open pickers, take photo continues
     * without a picked image, continue and capture forward to the host, retake restarts or
     * rejects, and close asks the host to confirm an abort.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.chooser_btn_upload_picture) {
            de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent("Additional_Document_Upload button")
            // Set before the picker opens so that showLoading in the result handler uses the
            // chooser's loader.
            isInFileChooserFlow = true
            val context = requireActivity()
            // Without a photo picker the document picker is used for images
            if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context)) {
                // This fallback accepts only JPEG files, while the photo picker below accepts any
                // image type.
                filePickerLauncher.launch(arrayOf("image/jpeg"))
                return
            }

            // ImageOnly keeps videos out of the picker.
            imagePickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else if (view.id == R.id.chooser_btn_upload_pdf) {
            de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent("Additional_Document_Upload button")
            isInFileChooserFlow = true
            // The same document picker is used here, restricted to PDF files, and its result goes
            // through the same decoding handler.
            filePickerLauncher.launch(arrayOf("application/pdf"))
        } else if (view.id == R.id.chooser_btn_take_photo) {
            de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent("Additional_Document_TakePicture button")
            // Clearing the stored image with null removes any earlier pick before the camera path
            // continues.
            de.valvidex.core.domain.storage.IDnowDataStorageManager
                .getInstance()
                .storePickedImage(null)
            // With the flag false, onContinue hides this fragment, and later loaders use the
            // capture views.
            isInFileChooserFlow = false
            onContinue()
        } else if (view.id == R.id.button_continue) {
            onContinue()
        } else if (view.id == R.id.manual_capture) {
            // Chooses the analytics label. A null state gives an empty name, and the two
            // segmentation states share the OCR label.
            val param = when (sessionState) {
                null -> ""
                de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION,
                de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION ->
                    "Manual_OCR_Capture_Capture button"
                else ->
                    "Additional_Document_Capture button"
            }
            de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent(param)
            // The capture button stays disabled until onCaptureFailed or enableButtonsOnNetwork
            // enables it again, which prevents duplicate capture requests.
            showLoading(true)
            captureButton!!.disable()
            activityCallback?.captureImage()
        } else if (view.id == R.id.retake_layout) {
            val param = when (sessionState) {
                null -> ""
                de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION,
                de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION ->
                    "Manual_OCR_Image_Preview_Retake button"
                else ->
                    "Additional_Document_Image_Preview _Retake button"
            }
            de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent(param)
            // An OCR retake re-shows this fragment in capture mode (0) with the same state and ID
            // document type, but an empty document type. Any other state sends a rejection through
            // confirmingClick(false).
            if (sessionState === de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION ||
                sessionState === de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION
            ) {
                showMe(
                    activity as de.valvidex.core.presentation.base.IDnowBaseActivity?, 0,
                    sessionState, "", idDocumentType
                )
            } else {
                confirmingClick(false)
            }
        } else if (view.id == R.id.idnow_close_button) {
            // The fragment does not close itself here; it only asks the host to show the abort
            // confirmation, then records a cancel event for the current state.
            activityCallback?.showAbortConfirmation()
            de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent(
                de.valvidex.core.util.AnalyticsTracker.getCancelEventName(sessionState)
            )
        }
    }

    /**
     * No second alert is added while one with the same tag is visible. commitAllowingStateLoss
     * lets the transaction run even after the state has been saved, without throwing, but the
     * change may be lost if the state is later restored.
     */
    private fun showAlertFragment(fragment: Fragment, tag: String) {
        val fragmentPopup = childFragmentManager.findFragmentByTag(tag)
        if (fragmentPopup != null && fragmentPopup.isVisible) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.ln_layout_root, fragment, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * The !! on sessionState holds because it is only called from the OCR branch of the capture
     * mode, where the state is one of the two segmentation values.
     */
    private fun showTitle() {
        title!!.visibility = View.VISIBLE
        title!!.text = getCaptureTitle(sessionState!!)
    }

    /**
     * In the instruction mode (2) it records the continue event, hides the fragment only for the
     * camera path, and hands the current state to the host. In the other modes it records a
     * preview continue event and confirms through confirmingClick(true).
     */
    private fun onContinue() {
        if (fragmentType == 2) {
            de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent("Additional_Document_Instruction_Continue button")
            if (!isInFileChooserFlow) {
                hideMe(
                    requireActivity() as de.valvidex.core.presentation.base.IDnowBaseActivity
                )
            }
            activityCallback?.continueInstructionScreenButton(sessionState)
        } else {
            val param = when (sessionState) {
                null -> ""
                de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION,
                de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION ->
                    "Manual_OCR_Image_Preview_Continue button"
                else ->
                    "Additional_Document_Image_Preview _Continue button"
            }
            de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent(param)
            confirmingClick(true)
        }
    }

    /**
     * The loader is shown first in every case. For the OCR states the host receives a start-state
     * command carrying the current state, and isAccept is not used. For all other states isAccept
     * is passed to the host as the confirm or reject decision.
     */
    private fun confirmingClick(isAccept: Boolean) {
        showLoading(true)
        if (activityCallback != null) {
            if (sessionState === de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION ||
                sessionState === de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION
            ) {
                // The command carries the current state and null as its second value.
                activityCallback!!.sendCommandFromUiToController(
                    IDnowStartStateData(
                        sessionState, null
                    )
                )
            } else {
                activityCallback?.confirmAdditionDocument(isAccept)
            }
        }
    }

    /**
     * Returns null on any exception, and the caller turns that null into the conversion-failure
     * alert. A non-null result is either the decoded image or the first page of the file rendered
     * as a PDF.
     */
    private fun getBitmapFromFilePicked(uri: Uri): Bitmap? {
        return try {
            var bitmap =
                MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
            // A separate read-only descriptor is opened because PdfRenderer needs a seekable file
            // descriptor rather than a stream.
            val fileDescriptor = requireActivity().contentResolver.openFileDescriptor(uri, "r")

            // Files that are not decodable as images are rendered as PDF (first page)
            if (bitmap == null && fileDescriptor != null) {
                // Only page 0 is rendered. Page dimensions are in PDF points, so an A4 page of 595
                // by 842 gives a 595 by 842 ARGB_8888 bitmap of 595 × 842 × 4 = 2,003,960 bytes.
                val pdfRenderer = PdfRenderer(fileDescriptor)
                val page = pdfRenderer.openPage(0)
                bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                // With a null clip and a null transform, the whole page is scaled to fill the
                // entire bitmap.
                page.render(
                    bitmap, null, null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                )
                // The page is closed before its renderer, because the renderer allows only one
                // open page at a time.
                page.close()
                pdfRenderer.close()
            }
            // The descriptor is closed on both the image path and the PDF path once the bitmap
            // exists.
            fileDescriptor?.close()
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The front side has a fixed key. The back side switches to the passport signature page text
     * when the storage manager flags it. Additional documents use a key derived from documentType,
     * and any other state gives an empty string.
     */
    private fun getCaptureMessage(sessionState: de.valvidex.ai.websocket.SessionState): String {
        return when (sessionState) {
            de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION ->
                de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                    "idnow.platform.ocr.manual.instruction.frontside.message"
                )
            de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION -> {
                if (de.valvidex.core.domain.storage.IDnowDataStorageManager
                        .getInstance().isCapturePassportSignaturePage
                ) {
                    de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.ocr.v4.instruction.passport.signature.message",
                        "Position the signature page of your passport in the indicated zone"
                    )
                } else {
                    de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.ocr.manual.instruction.backside.message"
                    )
                }
            }
            de.valvidex.ai.websocket.SessionState.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE ->
                de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                    de.valvidex.core.domain.storage.IDnowTextData.getAdditionDocumentInitial(
                        documentType
                    ), "Take a picture of the document"
                )
            else -> ""
        }
    }

    /**
     * There is no additional-document branch here, so those states get an empty title; the capture
     * mode hides the title for them anyway.
     */
    private fun getCaptureTitle(sessionState: de.valvidex.ai.websocket.SessionState): String {
        return when (sessionState) {
            de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION ->
                de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                    "idnow.platform.ocr.manual.instruction.frontside.title"
                )
            de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION -> {
                if (de.valvidex.core.domain.storage.IDnowDataStorageManager
                        .getInstance().isCapturePassportSignaturePage
                ) {
                    de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.ocr.v4.instruction.passport.signature.title",
                        "Passport signature page"
                    )
                } else {
                    de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.ocr.manual.instruction.backside.title"
                    )
                }
            }
            else -> ""
        }
    }

    /**
     * The overlay ratio and guidelines are set first, and the border is drawn next from the
     * resulting overlay rectangle, so the border matches the frame. Only then does the
     * mode-specific visibility and text run. A type other than 0, 1 or 2 changes only the ratio
     * and the border.
     */
    fun updateData(fragmentType: Int) {
        if (sessionState === de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION ||
            sessionState === de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION
        ) {
            // On the OCR path the overlay changes only for paper document types; for other types
            // it keeps its current ratio.
            setRatio(idDocumentType)
        } else {
            // Additional documents always get the paper guidelines before their ratio is chosen
            // from documentType.
            updateUiForPaperDocument()
            setRatio()
        }
        drawIDCardBorder()
        when (fragmentType) {
            FRAGMENT_TYPE_CAPTURE -> {
                chooserRoot!!.visibility = View.GONE

                val param = when (sessionState) {
                    null -> ""
                    de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION,
                    de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION ->
                        "Manual_OCR_Capture screen shown"
                    else ->
                        "Additional_Document screen shown"
                }
                de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent(param)
                imagePreview!!.visibility = View.GONE
                captureButton!!.visibility = View.VISIBLE
                continueButton!!.visibility = View.GONE
                redoButton!!.visibility = View.GONE
                // Sets up the capture button's animation, then enables the button, which may still
                // be disabled from an earlier capture.
                b_2.m(captureButton, "animation_capture.json", R.raw.idnow_camera_capture)
                captureButton!!.enable()
                message!!.visibility = View.VISIBLE
                // The capture mode needs a non-null sessionState; a null state throws here.
                message!!.text = getCaptureMessage(sessionState!!)
                if (sessionState === de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION ||
                    sessionState === de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION
                ) {
                    showTitle()
                } else {
                    title!!.visibility = View.GONE
                    // Additional documents show a hint instead of a title. It hides itself after
                    // 3000 ms through hidePopupMessage, which checks for null in case the view is
                    // gone by then.
                    popupMessage!!.visibility = View.VISIBLE
                    popupMessage!!.text = de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        de.valvidex.core.domain.storage.IDnowTextData.getAdditionDocumentCaptureHint(
                            documentType
                        ),
                        "Align your document inside the four corners"
                    )
                    popupMessage!!.postDelayed({ hidePopupMessage() }, 3000)
                }
            }
            FRAGMENT_TYPE_PREVIEW -> {
                chooserRoot!!.visibility = View.GONE

                val param = when (sessionState) {
                    null -> ""
                    de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION,
                    de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION ->
                        "Manual_OCR_Image_Preview screen shown"
                    else ->
                        "Additional_Document_Image_Preview screen shown"
                }
                de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent(param)
                // The preview mode swaps the capture button for continue and retake, and shows the
                // stored image.
                imagePreview!!.visibility = View.VISIBLE
                // INVISIBLE keeps the capture button's layout space, unlike GONE, so the
                // surrounding views do not move.
                captureButton!!.visibility = View.INVISIBLE
                continueButton!!.visibility = View.VISIBLE
                redoButton!!.visibility = View.VISIBLE
                title!!.visibility = View.GONE
                if (sessionState === de.valvidex.ai.websocket.SessionState.FRONT_SEGMENTATION ||
                    sessionState === de.valvidex.ai.websocket.SessionState.BACK_SEGMENTATION
                ) {
                    continueButton!!.text =
                        de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                            "idnow.platform.ocr.manual.continueButton"
                        )
                    retakeText!!.text = de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.ocr.manual.retakeButton"
                    )
                    message!!.text = de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.ocr.manual.preview.message"
                    )
                } else {
                    continueButton!!.text =
                        de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                            "idnow.platform.documentcapture.v2.preview.continueButton"
                        )
                    retakeText!!.text = de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.documentcapture.v2.preview.redoButton"
                    )
                    message!!.text = de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.documentcapture.v2.preview.message"
                    )
                }
                b_2.j(
                    retakeRes, "animation_retake_image.json",
                    "retake_image.json", R.raw.idnow_retake_btn
                )
                // The preview bytes are looked up per session state. When none are stored, the
                // preview stays empty; otherwise WeakImageLoadTask loads them into imagePreview.
                val byteArray = de.valvidex.core.domain.storage.IDnowDataStorageManager
                    .getInstance().getManualCaptureImageBytes(sessionState)
                if (byteArray != null) {
                    de.valvidex.core.util.WeakImageLoadTask(imagePreview).execute(byteArray)
                }
            }
            // Hides every capture and preview view and shows the chooser. Its title and message
            // keys contain documentType; for example "utilityBill" gives
            // "idnow.platform.documentcapture.v2.utilityBill.upload.title", and a null type puts
            // the literal text "null" into the key.
            FRAGMENT_TYPE_INSTRUCTIONS -> {
                chooserRoot!!.visibility = View.VISIBLE

                de.valvidex.core.util.AnalyticsTracker.recordSimpleEvent("Additional_Document_Instruction screen shown")
                imagePreview!!.visibility = View.GONE
                captureButton!!.visibility = View.GONE
                redoButton!!.visibility = View.GONE
                continueButton!!.visibility = View.GONE
                title!!.visibility = View.GONE
                message!!.visibility = View.GONE
                animationInstruction!!.visibility = View.GONE

                chooserTitle!!.text = de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                    "idnow.platform.documentcapture.v2.$documentType.upload.title",
                    "Proof of Address"
                )
                chooserMessage!!.text = de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                    "idnow.platform.documentcapture.v2.$documentType.upload.message",
                    "Take a photo or upload file showing the front of document where your address is located"
                )
                chooserBtnUploadPicture!!.text =
                    de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.documentcapture.v2.upload.buttonPicture",
                        "Upload picture"
                    )
                chooserBtnUploadPdf!!.text =
                    de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.documentcapture.v2.upload.buttonFile",
                        "Upload file"
                    )
                chooserBtnTakePicture!!.text =
                    de.valvidex.core.domain.storage.IDnowTextData.getTextFromKey(
                        "idnow.platform.label.capture",
                        "Take photo"
                    )

                b_2.j(
                    chooserAnimation,
                    "animation_$documentType.json",
                    "animation_additional_doc.json",
                    R.raw.idnow_animation_additional_doc
                )

                chooserTitle!!.visibility = View.VISIBLE
                chooserMessage!!.visibility = View.VISIBLE
                chooserAnimation!!.visibility = View.VISIBLE
                chooserBtnUploadPicture!!.visibility = View.VISIBLE
                chooserBtnUploadPdf!!.visibility = View.VISIBLE
                chooserBtnTakePicture!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Matches exactly five names, case-sensitively. For example "driversLicenseFront" matches,
     * while "DriversLicenseFront" does not.
     */
    private val isIdCardRatio: Boolean
        get() = documentType == "additionalIdDocumentFront" ||
            documentType == "additionalIdDocumentBack" ||
            documentType == "driversLicense" ||
            documentType == "driversLicenseFront" ||
            documentType == "driversLicenseBack"

    /**
     * Acts only for paper document types that do not match an ID card name. These get a width of
     * 0.92 with a height that depends on the screen, plus the paper guidelines. For every other
     * type the overlay is left unchanged.
     */
    fun setRatio(type: DocumentType?) {
        if (de.valvidex.core.util.IDnowCommonUtils.isPaperDocument(type)) {
            if (!isIdCardRatio) {
                idCardOverlay!!.setRatio(0.92f, getRatioHeight())
                updateUiForPaperDocument()
            }
        }
    }

    /**
     * The cut-off is a ratio above 1.8. For example, a returned ratio of 2.22 gives 1.1, while
     * 1.78 gives 1.0.
     */
    private fun getRatioHeight(): Float {
        val aspectRatio = de.valvidex.core.util.IDnowCommonUtils.getScreenAspectRatio(activity)
        return if (aspectRatio > 1.8) 1.1f else 1.0f
    }

    /**
     * The case-insensitive "driversLicense" check also catches spellings that isIdCardRatio
     * misses; for example "DRIVERSLICENSE" still gets the 0.92 by 0.65 card frame. All other types
     * get the taller frame from getRatioHeight.
     */
    fun setRatio() {
        if ((documentType != null && documentType.equals(
                "driversLicense",
                ignoreCase = true
            ))
            || isIdCardRatio
        ) {
            idCardOverlay!!.setRatio(0.92f, 0.65f)
        } else {
            idCardOverlay!!.setRatio(0.92f, getRatioHeight())
        }
    }

    /**
     * Also called from a delayed post, so it tolerates the view being gone.
     */
    internal fun hidePopupMessage() {
        if (popupMessage != null) {
            popupMessage?.visibility = View.GONE
        }
    }

    /**
     * Places the animation band from 20% to 90% of the layout height and the loader at 75%.
     */
    private fun updateUiForPaperDocument() {
        animationGuidelineTop!!.setGuidelinePercent(0.2f)
        animationGuidelineBottom!!.setGuidelinePercent(0.9f)
        loadingGuideline!!.setGuidelinePercent(0.75f)
    }

    /**
     * Disables the controls immediately, with no delay, unlike the one-second delay on the way
     * back. It also clears clickable on the retake container, which enableButtonsOnNetwork
     * restores.
     */
    override fun onNetworkLost() {
        if (view != null) {
            continueButton!!.isEnabled = false
            captureButton!!.disable()
            redoButton!!.isEnabled = false
            redoButton!!.isClickable = false
            enableInstructionButtons(false)
        }
    }

    /**
     * Asks the overlay for its frame rectangle using the full screen width and height. It returns
     * null once onDestroyView has cleared the overlay.
     */
    fun getBorderAreaRect(): RectF? {
        if (idCardOverlay != null) {
            val width = de.valvidex.core.util.IDnowCommonUtils.getScreenWidth(
                requireContext()
            )
            val height = de.valvidex.core.util.IDnowCommonUtils.getScreenHeight(
                requireContext()
            )
            return idCardOverlay?.getBorderRect(width, height)
        }
        return null
    }

    /**
     * Truncates the rectangle to whole pixels and passes the corners in the order top-left,
     * top-right, bottom-left, bottom-right. For example, left 43.7, top 300.2 and width 993.6
     * become 43, 300 and 993, so the right corners sit at x = 1036.
     */
    fun drawIDCardBorder() {
        borderAreaRect = getBorderAreaRect()
        if (borderAreaRect != null) {
            val topY = borderAreaRect!!.top.toInt()
            val leftX = borderAreaRect!!.left.toInt()
            val width = borderAreaRect!!.width().toInt()
            val height = borderAreaRect!!.height().toInt()
            // A rectangle with a top of 0 or less leaves the border untouched.
            if (topY > 0) {
                borderCorner!!.setTrackingCoordinates(
                    leftX.toFloat(),
                    topY.toFloat(),
                    (leftX + width).toFloat(),
                    topY.toFloat(),
                    leftX.toFloat(),
                    (topY + height).toFloat(),
                    (leftX + width).toFloat(),
                    (topY + height).toFloat(),
                    de.valvidex.core.domain.storage.IDnowStyle.getColor(
                        de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL
                    ),
                    de.valvidex.core.domain.storage.IDnowStyle.getColor(
                        de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL
                    ),
                    de.valvidex.core.domain.storage.IDnowStyle.getColor(
                        de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL
                    ),
                    de.valvidex.core.domain.storage.IDnowStyle.getColor(
                        de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL
                    )
                )
                // All four corners and the overall border share the normal border color, which
                // resets any success color set by showSubmittedSuccess.
                borderCorner!!.setColor(
                    de.valvidex.core.domain.storage.IDnowStyle.getColor(
                        de.valvidex.core.domain.storage.IDnowStyle.IDnowColor.IDCARD_BORDER_NORMAL
                    )
                )
            }
        }
    }

    /**
     * Removes the conversion-failure alert by the same tag showAlertFragment used, allowing state
     * loss for the same reason.
     */
    override fun onSimpleAlertDismiss() {
        val fragment = childFragmentManager.findFragmentByTag("IDnowSimpleAlertFragment")
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * The re-enable is posted through the continue button, so nothing is scheduled when that
     * button is already null.
     */
    override fun onNetworkAvailable() {
        continueButton?.postDelayed({ enableButtonsOnNetwork() }, 1000)
    }

    /**
     * Holds the argument keys, the screen mode values and the static helpers that build or show
     * this fragment with those arguments.
     */
    companion object {
        /**
         * Public name for this fragment class.
         */
        const val TAG: String = "IDnowManualCaptureDocumentFragment"
        private const val SESSION_STATE_KEY = "session_state"
        private const val FRAGMENT_TYPE_KEY = "fragment_type"
        private const val IDOCUMENT_TYPE_KEY = "id_document_type"
        private const val DOCUMENT_TYPE_KEY: String = "document_type"

        // Screen modes passed as fragment type
        private const val FRAGMENT_TYPE_CAPTURE = 0x00
        /**
         * Preview mode, value 1.
         */
        private const val FRAGMENT_TYPE_PREVIEW = 0x01
        /**
         * Instruction chooser mode, value 2. onContinue compares fragmentType with the literal 2,
         * which is this value.
         */
        private const val FRAGMENT_TYPE_INSTRUCTIONS = 0x02

        /**
         * Builds the fragment with the same four arguments that onViewCreated reads back; both
         * enum values are stored as Serializable.
         */
        @JvmStatic
        fun newInstance(
            fragmentType: Int,
            sessionState: de.valvidex.ai.websocket.SessionState?,
            documentType: String?,
            idDocumentType: de.valvidex.ai.websocket.DocumentType?
        ): IDnowManualCaptureDocumentFragment {
            val fragment = IDnowManualCaptureDocumentFragment()
            val args = Bundle()
            args.putString(DOCUMENT_TYPE_KEY, documentType)
            args.putInt(FRAGMENT_TYPE_KEY, fragmentType)
            args.putSerializable(SESSION_STATE_KEY, sessionState)
            args.putSerializable(IDOCUMENT_TYPE_KEY, idDocumentType)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds the same four arguments as newInstance but leaves creating and showing the
         * fragment to the fragment manager helper. The retake button uses this to return to
         * capture mode.
         */
        @JvmStatic
        fun showMe(
            activity: de.valvidex.core.presentation.base.IDnowBaseActivity?,
            fragmentType: Int,
            sessionState: de.valvidex.ai.websocket.SessionState?,
            documentType: String?,
            idDocumentType: de.valvidex.ai.websocket.DocumentType?
        ) {
            val args = Bundle()
            args.putString(DOCUMENT_TYPE_KEY, documentType)
            args.putInt(FRAGMENT_TYPE_KEY, fragmentType)
            args.putSerializable(SESSION_STATE_KEY, sessionState)
            args.putSerializable(IDOCUMENT_TYPE_KEY, idDocumentType)
            de.valvidex.core.presentation.base.IDnowFragmentManager.showFragment(
                activity, IDnowManualCaptureDocumentFragment::class.java, args, true
            )
        }

        /**
         * Hides this fragment class through the same helper. onContinue calls it on the camera
         * path of the instruction mode.
         */
        @JvmStatic
        fun hideMe(activity: de.valvidex.core.presentation.base.IDnowBaseActivity?) {
            de.valvidex.core.presentation.base.IDnowFragmentManager.hideFragment(
                activity, IDnowManualCaptureDocumentFragment::class.java
            )
        }

        /**
         * Looks the fragment up by class and casts the result, returning null when it is not
         * found.
         */
        @JvmStatic
        fun findMe(activity: de.valvidex.core.presentation.base.IDnowBaseActivity?): IDnowManualCaptureDocumentFragment? {
            return de.valvidex.core.presentation.base.IDnowFragmentManager.findFragment(
                activity,
                IDnowManualCaptureDocumentFragment::class.java
            ) as IDnowManualCaptureDocumentFragment?
        }
    }
}
