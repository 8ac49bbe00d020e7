package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.TutorialSequence

class TutorialSequenceListener(private val tutorialState: AdHocTutorialHelper, private val sequence: TutorialSequence) :
    com.getkeepsafe.taptargetview.TapTargetSequence.Listener {

    // Runs the current step's completion action and moves on to the next step.
    override fun onSequenceStep(lastTarget: com.getkeepsafe.taptargetview.TapTarget, targetClicked: Boolean) {
        sequence.tutorials[tutorialState.currentStep].onCompletedRunnable?.run()
        // The index is advanced only after the completion action runs, so that action always sees
        // the step that just finished.
        tutorialState.currentStep++
    }

    // Resets to the first step, runs its finish and click actions and notifies the dismiss listener.
    override fun onSequenceFinish() {
        tutorialState.currentStep = 0

        // Step is reset to 0 first, so the finish and click actions belong to the first tutorial,
        // not the one in progress.
        sequence.tutorials[tutorialState.currentStep].finishRunnable?.run()
        sequence.tutorials[tutorialState.currentStep].clickRunnable?.run()
        tutorialState.onDismissListener()
    }

    // Resets to the first step, runs its finish action unless skipped and notifies the dismiss listener.
    override fun onSequenceCanceled(lastTarget: com.getkeepsafe.taptargetview.TapTarget) {
        tutorialState.currentStep = 0
        // The skipped flag suppresses the finish action once and is then cleared, so the next
        // dismissal runs it again.
        if (!tutorialState.skipped) sequence.tutorials[tutorialState.currentStep].finishRunnable?.run()
        tutorialState.skipped = false
        tutorialState.onDismissListener()
    }
}
