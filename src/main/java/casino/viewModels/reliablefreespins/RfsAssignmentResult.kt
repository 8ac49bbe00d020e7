/*
 * There are three assignment outcomes: assigned, rejected, or undefined.
 */
package casino.viewModels.reliablefreespins

enum class RfsAssignmentResult { ASSIGNED, REJECTED, UNDEFINED }
