/*
 * Groups named tutorial steps and, on construction, drops each step whose condition is false,
 * keeping the rest in order.
 */
package gr.valdelor.sportsbook.models

class TutorialSequence(var tutorials: List<TutorialModel>, val name: String) {
    init {
        filterList(this)
    }

    private fun filterList(sequence: TutorialSequence){
        val filtered = sequence.tutorials.filter { it.condition }
        tutorials = filtered
    }
}
