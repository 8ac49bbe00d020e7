/*
 * There are three assignment states: assigned, pending assignment, or not selected.
 */
package casino.viewModels.reliablefreespins

enum class RfsAssignStatus { ASSIGNED, PENDING_ASSIGNMENT, NOT_SELECTED }
