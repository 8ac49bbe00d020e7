/*
 * Keeps the presenter's step counter in line with a tap-target sequence and runs the matching
 * runnables from the tutorial list. When the sequence ends or is cancelled, it clears the
 * presenter's sequence.
 */
package gr.valdelor.sportsbook.helpers

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import gr.valdelor.sportsbook.models.TutorialSequence

class TutorialTargetListener(
    private val presenter: AdHocTutorialHelper,
    private val tutorialSequence: TutorialSequence,
) : TapTargetSequence.Listener {
    override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
        // The counter must stay below the list size. The runnable runs before the counter
        // advances.
        val onCompletedRunnable = tutorialSequence.tutorials[presenter.currentStep].onCompletedRunnable
        onCompletedRunnable?.run()
        presenter.currentStep++
    }

    override fun onSequenceFinish() {
        presenter.currentStep = 0
        // The counter is reset first, so the finish and click runnables come from the entry at
        // index 0.
        val finishRunnable = tutorialSequence.tutorials[presenter.currentStep].finishRunnable
        finishRunnable?.run()
        val clickRunnable = tutorialSequence.tutorials[presenter.currentStep].clickRunnable
        clickRunnable?.run()
        presenter.sequence = null
    }

    override fun onSequenceCanceled(lastTarget: TapTarget) {
        presenter.currentStep = 0
        // A cancel runs only the finish runnable, not the click one.
        val finishRunnable = tutorialSequence.tutorials[presenter.currentStep].finishRunnable
        finishRunnable?.run()
        presenter.sequence = null
    }
}
