/*
 * Lists the two session statuses used by ActiveSessionState: Active and Inactive.
 */
package common.services.responsible_gaming.lugas_germany.model

enum class Status {
    Active, Inactive
}
