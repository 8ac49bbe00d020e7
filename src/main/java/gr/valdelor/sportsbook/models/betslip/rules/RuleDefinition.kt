/*
 * Holds one rule's operand, an optional changeable operation, and two optional values.
 */
package gr.valdelor.sportsbook.models.betslip.rules

data class RuleDefinition(val operand: String, var operation: String? = null, val value: String?= null, val value1: String?)
