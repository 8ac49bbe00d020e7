/*
 * Holds one tutorial step: the view to highlight, its texts, optional callbacks and an inclusion
 * flag.
 */
package gr.valdelor.sportsbook.models

import android.view.View

class TutorialModel(val target: View, val title: String, val description: String, val onCompletedRunnable: Runnable?, val finishRunnable: Runnable?, val clickRunnable: Runnable?, val condition: Boolean)
