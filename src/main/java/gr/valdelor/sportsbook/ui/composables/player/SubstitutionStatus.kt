/*
 * Substitution state of a player: came on, went off, or neither.
 */
package gr.valdelor.sportsbook.ui.composables.player

enum class SubstitutionStatus { In, Out, None }
