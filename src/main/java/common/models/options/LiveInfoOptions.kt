/*
 * Wraps a list of event id strings, and equality compares the whole list.
 */
package common.models.options

data class LiveInfoOptions(val eventIds: List<String>)
