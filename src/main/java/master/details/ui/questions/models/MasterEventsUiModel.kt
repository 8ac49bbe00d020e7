/*
 * Wraps the event list; unlike its sibling models it has no default, so callers must pass a list.
 */
package master.details.ui.questions.models

data class MasterEventsUiModel(
    val events: List<MasterEventUiModel>
)
