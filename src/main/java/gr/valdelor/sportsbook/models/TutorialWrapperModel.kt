/*
 * Shows a one-time highlight tutorial on a single view, keyed by tutorial name, through an
 * AdHocTutorialHelper. startTutorial checks the view and the texts, then posts
 * showTutorialSequence to the given handler. showTutorialSequence builds a one-step
 * TutorialSequence, turns it into tap targets and starts a TapTargetSequence on the helper's
 * activity, with a TutorialTargetListener. The helper holds the shared state: the activity
 * reference, the running sequence and the shown flags.
 */
package gr.valdelor.sportsbook.models

import android.os.Handler
import android.view.View
import com.betano.sportsbook.R
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import gr.valdelor.sportsbook.helpers.AdHocTutorialHelper
import gr.valdelor.sportsbook.helpers.TutorialTargetListener

class TutorialWrapperModel(
    private val tutorialName: String,
    private val title: String?,
    private val description: String?,
    private val clickRunnable: Runnable?
) {

    /**
     * Returns null unless both title and description are set. The condition is passed as true, so
     * TutorialSequence keeps the step, and clickRunnable is the only callback carried over.
     */
    private fun getTutorialModel(target: View): TutorialModel? {
        return title?.let { t ->
            description?.let { d ->
                TutorialModel(target, t, d, null, null, clickRunnable, true)
            }
        }
    }

    fun startTutorial(tutorialHelper: AdHocTutorialHelper, target: View?, handler: Handler) {
        // A missing view, or one that is invisible or gone, ends the call before anything is
        // posted.
        if (target == null || target.visibility != View.VISIBLE)
            return
        val model = getTutorialModel(target)
        if (model == null || tutorialHelper.isAdHocTutorialShown(tutorialName))
            return

        val showTutorials = {
            showTutorialSequence(
                tutorialHelper,
                model,
                this
            )
        }

        // Posting defers the display to the handler's queue, so the shown check is made again when
        // the task runs.
        handler.post { showTutorials() }
    }

    companion object {
        fun showTutorialSequence(tutorialHelper: AdHocTutorialHelper, model: TutorialModel, wrapper: TutorialWrapperModel) {
            val sequence = TutorialSequence(listOf(model), wrapper.tutorialName)

            fun createTapTargets(sequence: TutorialSequence): List<TapTarget> {
                return sequence.tutorials.map { tutorial ->
                    val target = tutorial.target
                    val title = tutorial.title
                    val description = tutorial.description
                    val tapTarget: TapTarget = TapTarget.forView(target, title, description)
                    tapTarget.transparentTarget(true)
                    tapTarget.outerCircleColor(R.color.colorPrimary)
                    tapTarget.targetCircleColor(R.color.black)
                    tapTarget
                }
            }
            fun presentTutorialMarkers(targets: List<TapTarget>) {
                val activity = tutorialHelper.activityRef.get() ?: return
                val tapTargetSequence = TapTargetSequence(activity)
                tapTargetSequence.targets(targets)
                tapTargetSequence.listener(TutorialTargetListener(tutorialHelper, sequence))
                tutorialHelper.sequence = tapTargetSequence
                // Start tutorial
                tapTargetSequence.start()
            }
            if (tutorialHelper.activityRef.get() != null && !tutorialHelper.isAdHocTutorialShown(sequence.name)) {
                presentTutorialMarkers(createTapTargets(sequence))
            }

            // The name is marked shown even when the activity was gone and nothing was presented,
            // so later calls will not try again.
            tutorialHelper.setAdHocTutorialShown(wrapper.tutorialName)
        }
    }

}
