/*
 * Pairs a name with a value, both kept as strings.
 */
package telroTec.model.flashbet

internal data class IncidentMetric(val name: String, val value: String)
