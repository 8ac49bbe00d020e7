/*
 * Shows a screen of instructions to read before recording a face video, in one of two modes: start
 * (type 1) or retry (any other type). showMe packs the session state and type into the fragment
 * arguments, and onViewCreated reads them back. bindView then looks up the views and wires the
 * close and continue buttons, and refreshFragmentType sets the texts, tints and animations that
 * depend on the mode. updateUI lets the host switch mode and state on a live instance, and the
 * continue button reads those fields at click time to pick a callback. The host activity supplies
 * the callbacks through onAttach, and onViewCreated and onDestroy open and close a timed analytics
 * event.
 */
package de.valvidex.core.presentation.feature.bellera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.text.android.selection.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.betano.sportsbook.R

import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.domain.storage.IDnowStyle
import de.valvidex.core.domain.storage.IDnowTextData
import de.valvidex.core.presentation.base.IDnowBaseActivity
import de.valvidex.core.presentation.base.IDnowFragmentManager
import de.valvidex.core.presentation.feature.IDnowActivityCallback
import de.valvidex.core.presentation.views.IDnowPrimaryButton
import de.valvidex.core.util.IDnowCommonUtils
import de.valvidex.core.util.AnalyticsTracker

class IDnowBelleraInstructionsFragment : Fragment() {
  private var rootLayout: ConstraintLayout? = null
  private var instructionTitle: TextView? = null
  private var instructionMessage: TextView? = null

  private var instructionAnimation: LottieAnimationView? = null

  private var instructionStep1: LinearLayout? = null
  private var instructionStep1Image: LottieAnimationView? = null
  private var instructionStep1Text: TextView? = null

  private var instructionStep2: LinearLayout? = null
  private var instructionStep2Image: LottieAnimationView? = null
  private var instructionStep2Text: TextView? = null

  private var instructionStep3: LinearLayout? = null
  private var instructionStep3Image: LottieAnimationView? = null
  private var instructionStep3Text: TextView? = null

  private var continueButton: IDnowPrimaryButton? = null

  /**
   * Set in onAttach only when the host activity implements the callback interface; otherwise it
   * stays null and the close and continue clicks do nothing.
   */
  private var activityCallback: IDnowActivityCallback? = null
  /**
   * Handed unchanged to whichever callback the continue button triggers; it comes from the
   * arguments or from a later updateUI call.
   */
  private var sessionState: SessionState? = null

  companion object {
    @JvmStatic
    fun findMe(activity: IDnowBaseActivity): IDnowBelleraInstructionsFragment? {
      // The nullable cast keeps a null result from the manager as null instead of throwing.
      return IDnowFragmentManager.findFragment(activity, IDnowBelleraInstructionsFragment::class.java) as IDnowBelleraInstructionsFragment?
    }

    @JvmStatic
    fun showMe(activity: IDnowBaseActivity, sessionState: SessionState?, type: Int) {
      val args = Bundle()
      // These keys must match the ones read in onViewCreated, or the fragment falls back to a null
      // state and start mode.
      args.putSerializable("session_state", sessionState)
      args.putInt("fragment_type", type)
      IDnowFragmentManager.showFragment(activity, IDnowBelleraInstructionsFragment::class.java, args)
    }

    @JvmStatic
    fun hideMe(activity: IDnowBaseActivity) {
      IDnowFragmentManager.hideFragment(activity, IDnowBelleraInstructionsFragment::class.java)
    }
  }

  /**
   * Any value other than 1, such as 0 or 2, selects retry mode both in refreshFragmentType and in
   * the continue button.
   */
  private var fragmentType: Int = 1 // 1: start instructions, otherwise retry instructions

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.idnow_fragment_bellera_instructions, container, false)
    return view
  }

  override fun onDestroy() {
    super.onDestroy()

    // Drops the view references so the fragment holds no views after destruction; all later access
    // to them goes through safe calls.
    rootLayout = null
    instructionTitle = null
    instructionMessage = null

    instructionAnimation = null

    instructionStep1 = null
    instructionStep1Image = null
    instructionStep1Text = null

    instructionStep2 = null
    instructionStep2Image = null
    instructionStep2Text = null

    instructionStep3 = null
    instructionStep3Image = null
    instructionStep3Text = null

    continueButton = null

    activityCallback = null

    // Ends the timed event started in onViewCreated under the same name, so renaming one without
    // the other leaves the event unpaired.
    AnalyticsTracker.endEvent2("TS_Video Selfie instruction screen")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    b_2.g(view)

    val args = arguments
    // The safe cast yields null instead of throwing when the stored value is missing or has
    // another type.
    sessionState = args?.getSerializable("session_state") as? SessionState
    // Falls back to 1 when there are no arguments or no stored type, so a fragment shown without
    // showMe opens in start mode.
    fragmentType = args?.getInt("fragment_type", 1) ?: 1

    // The arguments must be read before binding, because bindView ends by calling
    // refreshFragmentType, which depends on fragmentType.
    bindView(view)

    AnalyticsTracker.recordSimpleEvent("Video_selfie_pre_Instruction screen shown")
    AnalyticsTracker.startEvent2("TS_Video Selfie instruction screen")
  }

  private fun bindView(view: View) {
    rootLayout = view.findViewById(R.id.root_layout)
    instructionTitle = view.findViewById(R.id.instruction_title)
    instructionMessage = view.findViewById(R.id.instruction_message)

    instructionAnimation = view.findViewById(R.id.animation_instruction)

    instructionStep1 = view.findViewById(R.id.bellera_instruction_step_1)
    instructionStep1Image = view.findViewById(R.id.bellera_instruction_icon_1)
    instructionStep1Text = view.findViewById(R.id.bellera_instruction_text_1)

    instructionStep2 = view.findViewById(R.id.bellera_instruction_step_2)
    instructionStep2Image = view.findViewById(R.id.bellera_instruction_icon_2)
    instructionStep2Text = view.findViewById(R.id.bellera_instruction_text_2)

    instructionStep3 = view.findViewById(R.id.bellera_instruction_step_3)
    instructionStep3Image = view.findViewById(R.id.bellera_instruction_icon_3)
    instructionStep3Text = view.findViewById(R.id.bellera_instruction_text_3)

    continueButton = view.findViewById(R.id.button_continue)

    val closeButton = view.findViewById<LottieAnimationView>(R.id.idnow_close_button)
    b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button)
    b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE))
    closeButton.contentDescription = IDnowTextData.getTextFromKey("idnow.platform.label.close")
    // Cancelling does not close the screen here; it asks the host to show an abort confirmation.
    closeButton.setOnClickListener {
      AnalyticsTracker.recordSimpleEvent("Video_selfie_Cancel button")
      activityCallback?.showAbortConfirmation()
    }

    IDnowCommonUtils.applyFontByName(context, instructionTitle, "medium")
    IDnowCommonUtils.applyFontByName(context, instructionMessage, "regular")
    IDnowCommonUtils.applyFontByName(context, instructionStep1Text, "regular")
    IDnowCommonUtils.applyFontByName(context, instructionStep2Text, "regular")
    IDnowCommonUtils.applyFontByName(context, instructionStep3Text, "regular")

    // The step texts and their colour are the same in both modes, so they are set once here, while
    // the parts that depend on the mode are set in refreshFragmentType.
    instructionStep1Text?.apply {
      text = IDnowTextData.getTextFromKey("idnow.platform.bellera.instruction.step1", "Keep a plain expression.")
      setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT))
    }
    instructionStep2Text?.apply {
      text = IDnowTextData.getTextFromKey("idnow.platform.bellera.instruction.step2", "Make sure you are alone.")
      setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT))
    }
    instructionStep3Text?.apply {
      text = IDnowTextData.getTextFromKey("idnow.platform.bellera.instruction.step3", "Avoid too dark or bright places.")
      setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT))
    }

    refreshFragmentType()

    // The mode is read at click time rather than at bind time, so a later updateUI changes which
    // callback fires: type 1 calls continueInstructionScreenButton, any other type calls
    // handleNextState, both with the current session state.
    continueButton?.setOnClickListener {
      if (fragmentType == 1) {
        activityCallback?.continueInstructionScreenButton(sessionState)
      } else {
        activityCallback?.handleNextState(sessionState)
      }
    }
  }

  /**
   * Lets the host switch a visible fragment between start and retry without recreating it; both
   * fields are stored before the refresh, so the texts and the next continue click agree.
   */
  fun updateUI(fragmentType: Int, sessionState: SessionState?) {
    this.sessionState = sessionState
    this.fragmentType = fragmentType
    refreshFragmentType()
  }

  private fun refreshFragmentType() {
    // One accent colour, chosen by mode, drives both the step backgrounds and the step icons.
    val colorText = if (fragmentType == 1) IDnowStyle.getColor(IDnowStyle.IDnowColor.BELLERA_START_INSTRUCTIONS) else IDnowStyle.getColor(IDnowStyle.IDnowColor.BELLERA_RETRY_INSTRUCTIONS)

    instructionTitle?.text = if (fragmentType == 1) IDnowTextData.getTextFromKey("idnow.platform.bellera.title", "Video of your face") else IDnowTextData.getTextFromKey("idnow.platform.bellera.retry.title", "Oops, there was an issue with your selfie...")
    // In retry mode the message is set to empty text, but the view itself is not hidden.
    instructionMessage?.text = if (fragmentType == 1) IDnowTextData.getTextFromKey("idnow.platform.bellera.message", "We need to check you are a real person.") else ""
    continueButton?.text = if (fragmentType == 1) IDnowTextData.getTextFromKey("idnow.platform.bellera.startButton", "Start recording") else IDnowTextData.getTextFromKey("idnow.platform.bellera.retryButton", "Try again")

    // mutate gives this view its own drawable state, so tinting it does not change other views
    // that share the same background resource. The tint is the accent colour at 0.2 alpha, a faint
    // shade of it.
    instructionStep1?.background?.mutate()?.also {
      IDnowCommonUtils.setTintColor(it, IDnowStyle.applyAlpha(colorText, 0.2f))
    }
    instructionStep2?.background?.mutate()?.also {
      IDnowCommonUtils.setTintColor(it, IDnowStyle.applyAlpha(colorText, 0.2f))
    }
    instructionStep3?.background?.mutate()?.also {
      IDnowCommonUtils.setTintColor(it, IDnowStyle.applyAlpha(colorText, 0.2f))
    }
    if (fragmentType == 1) b_2.h(instructionAnimation, "animation_selfie_bellera.json", R.raw.idnow_animation_selfie_bellera)
    else b_2.h(instructionAnimation, "animation_selfie_bellera_retry.json", R.raw.idnow_animation_selfie_bellera_retry)
    b_2.i(instructionStep1Image, "static_icon_user_expression.json", R.raw.idnow_static_icon_user_expression, colorText)
    b_2.i(instructionStep2Image, "static_icon_users_alone.json", R.raw.idnow_static_icon_users_alone, colorText)
    b_2.i(instructionStep3Image, "static_icon_sun.json", R.raw.idnow_static_icon_sun, colorText)
  }

  /**
   * Only a host that implements the callback interface is kept; a context of any other type leaves
   * activityCallback null.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is IDnowActivityCallback) {
      activityCallback = context
    }
  }
}
