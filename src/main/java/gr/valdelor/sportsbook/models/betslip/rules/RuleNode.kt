/*
 * Pairs a rule definition with optional child nodes, forming a tree of rules.
 */
package gr.valdelor.sportsbook.models.betslip.rules

data class RuleNode(val rule: RuleDefinition, val children: List<RuleNode>?)
