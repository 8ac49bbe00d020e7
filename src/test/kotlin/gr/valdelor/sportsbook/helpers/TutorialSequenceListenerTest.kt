package gr.valdelor.sportsbook.helpers

import android.app.Activity
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import gr.valdelor.sportsbook.models.TutorialModel
import gr.valdelor.sportsbook.models.TutorialSequence
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialSequenceListenerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val helper = AdHocTutorialHelper(
        activity,
        DefaultDataStoreHelper(
            activity, SharedPrefsStore(activity, "defaultDataStore"),
            CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)),
        ),
    )
    private val ran = mutableListOf<String>()

    private fun step(name: String, shown: Boolean = true) = TutorialModel(
        View(activity), name, "", { ran += "$name done" }, { ran += "$name finish" }, { ran += "$name click" }, shown,
    )

    /** Steps a, c and d: b's condition is false, so the sequence leaves it out. */
    private val listener = TutorialSequenceListener(helper, TutorialSequence(listOf(step("a"), step("b", false), step("c"), step("d")), "flow"))
    private val target = TapTarget.forView(View(activity), "t")

    init {
        helper.onDismissListener = { ran += "dismissed" }
    }

    @Test
    fun eachStepRunsItsOwnCompletionInOrderAndTheEndRunsTheFirstStepsFinishAndClick() {
        repeat(3) { listener.onSequenceStep(target, true) }
        listener.onSequenceFinish()

        assertEquals(listOf("a done", "c done", "d done", "a finish", "a click", "dismissed"), ran)
        assertEquals(0, helper.currentStep)
    }

    @Test
    fun aCancelRunsTheFirstStepsFinishUnlessSkippedAndTheSkipCountsOnce() {
        listener.onSequenceStep(target, true)
        helper.skipped = true
        listener.onSequenceCanceled(target)
        listener.onSequenceCanceled(target)

        assertEquals(listOf("a done", "dismissed", "a finish", "dismissed"), ran)
        assertEquals(0, helper.currentStep)
    }
}
