/*
 * Records which ad-hoc tutorials have been shown, keeping one boolean flag per tutorial name in
 * the data store, and builds tap-target sequences for a tutorial flow. TutorialSequenceListener
 * reads and updates currentStep and skipped while a sequence runs. onDismissListener is lateinit
 * and must be set before a sequence finishes or is cancelled.
 */
package gr.valdelor.sportsbook.helpers

import android.app.Activity
import com.betano.sportsbook.R
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import common.helpers.DefaultDataStoreHelper
import gr.valdelor.sportsbook.models.TutorialSequence
import java.lang.ref.WeakReference

class AdHocTutorialHelper(activity: Activity, internal val dataStoreHelper: DefaultDataStoreHelper) {

    /**
     * Held weakly so the helper does not keep the activity alive; get() returns null once it is
     * collected.
     */
    val activityRef: WeakReference<Activity>

    var sequence: com.getkeepsafe.taptargetview.TapTargetSequence? = null
    var currentStep: Int = 0
    var skipped: Boolean = false
    val tutorials = ArrayList<TutorialSequence>()
    lateinit var onDismissListener: () -> Unit

    init {
        this.activityRef = WeakReference(activity)
    }

    /**
     * Keys are prefixed per name, e.g. "Intro" becomes AD_HOC_TUTORIALS_Intro, and an unset key
     * reads as false.
     */
    fun isAdHocTutorialShown(tutorialName: String) = dataStoreHelper.getBoolean("AD_HOC_TUTORIALS_$tutorialName", false)

    fun setAdHocTutorialShown(tutorialName: String) {
        dataStoreHelper.addPreference(true, "AD_HOC_TUTORIALS_$tutorialName")
    }

    /**
     * The flow's sequence for [tutorial], styled as the ad-hoc ones; null once the activity is gone.
     */
    fun getTutorialViewForFlow(tutorial: TutorialSequence): TapTargetSequence? {
        val activity = activityRef.get() ?: return null
        val targets = tutorial.tutorials.map {
            TapTarget.forView(it.target, it.title, it.description).transparentTarget(true)
                .outerCircleColor(R.color.colorPrimary).targetCircleColor(R.color.black)
        }
        // The listener indexes the steps by currentStep, which starts at 0 and is reset to 0 when
        // a sequence finishes or is cancelled.
        return TapTargetSequence(activity).targets(targets).listener(TutorialSequenceListener(this, tutorial))
    }

}
