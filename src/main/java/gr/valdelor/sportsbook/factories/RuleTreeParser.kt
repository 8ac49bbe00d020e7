/*
 * Turns JSON rule trees into RuleNode trees, and RuleNode trees into BetslipValidator objects.
 * parseRuleTree takes the object's single key as the node tag. parseRuleList walks that key's
 * array, sends elements holding and or or back into parseRuleTree, and builds leaves from oprd,
 * op, v and v1. Parse failures are logged and become UNKNOWN nodes instead of exceptions. The
 * companion functions search a finished tree or map each operand to a validator, recursing through
 * and/or children.
 */
package gr.valdelor.sportsbook.factories

import com.google.gson.Gson
import com.google.gson.JsonObject
import common.helpers.AppUtils
import gr.valdelor.sportsbook.interfaces.BetslipValidator
import gr.valdelor.sportsbook.models.betslip.rules.AndRule
import gr.valdelor.sportsbook.models.betslip.rules.BetAmountRule
import gr.valdelor.sportsbook.models.betslip.rules.BetContainsBetBuilderSelectionRule
import gr.valdelor.sportsbook.models.betslip.rules.BetOddRule
import gr.valdelor.sportsbook.models.betslip.rules.BetSelectionLegOddsRule
import gr.valdelor.sportsbook.models.betslip.rules.BetSelectionOddsRule
import gr.valdelor.sportsbook.models.betslip.rules.BetTypeRule
import gr.valdelor.sportsbook.models.betslip.rules.EventIDRule
import gr.valdelor.sportsbook.models.betslip.rules.EventStartDateAnyRule
import gr.valdelor.sportsbook.models.betslip.rules.EventStartDateRule
import gr.valdelor.sportsbook.models.betslip.rules.EventStatusRule
import gr.valdelor.sportsbook.models.betslip.rules.KycVerifiedRule
import gr.valdelor.sportsbook.models.betslip.rules.MultipleEventIDRule
import gr.valdelor.sportsbook.models.betslip.rules.NoneRule
import gr.valdelor.sportsbook.models.betslip.rules.OrRule
import gr.valdelor.sportsbook.models.betslip.rules.PassThroughRule
import gr.valdelor.sportsbook.models.betslip.rules.RuleDefinition
import gr.valdelor.sportsbook.models.betslip.rules.RuleNode
import gr.valdelor.sportsbook.models.betslip.rules.SelectionsLeagueRule
import gr.valdelor.sportsbook.models.betslip.rules.SelectionsMarketTypeRule
import gr.valdelor.sportsbook.models.betslip.rules.SelectionsSportRule
import gr.valdelor.sportsbook.models.betslip.rules.SelectionsZoneRule
import gr.valdelor.sportsbook.models.betslip.rules.UnknownRule
import gr.valdelor.sportsbook.models.betslip.rules.VirtualRule

class RuleTreeParser(private val gson: Gson) {

    /**
     * Appends to list in array order, so children keep their JSON order. It throws if key is
     * missing, if its value is not an array, or if an element is not an object; the calling
     * parseRuleTree catches this and turns the whole subtree into UNKNOWN.
     */
    fun parseRuleList(obj: JsonObject, key: String, list: ArrayList<RuleNode>) {
        obj.get(key).asJsonArray.forEach {
            // and / or
            if (it.asJsonObject.keySet().contains("and") || it.asJsonObject.keySet().contains("or")) {
                list.add(parseRuleTree(it.asJsonObject.toString()))
            } else {
                list.add(
                    RuleNode(
                        try {
                            // A missing oprd makes asString throw on null, so that leaf alone
                            // becomes UNKNOWN; missing op, v or v1 just stay null. Leaves always
                            // get an empty child list.
                            val ruleJsonObject = gson.fromJson(it.asJsonObject.toString(), JsonObject::class.java)
                            RuleDefinition(
                                ruleJsonObject.get("oprd").asString,
                                ruleJsonObject.get("op")?.asString,
                                ruleJsonObject.get("v")?.asString,
                                ruleJsonObject.get("v1")?.asString
                            )
                        } catch (e: Exception) {
                            AppUtils.logThrowable(e)
                            RuleDefinition("UNKNOWN", null, null, null)
                        },
                        emptyList()
                    )
                )
            }
        }

    }

    /**
     * Example: {"and":[{"oprd":"BetType","v":"x"}]} gives the tag and with one BetType leaf whose
     * operation is null.
     */
    fun parseRuleTree(ruleMap: String): RuleNode {
        try {
            val obj = gson.fromJson(ruleMap, JsonObject::class.java)
            // keySet text looks like [and]; splitting on the brackets leaves an empty first piece,
            // so index 1 holds the tag. Two keys give the tag "and, or", and an empty object gives
            // an empty tag; neither matches a key, so both end as UNKNOWN.
            val key = obj.keySet().toString()

            val propertiesSet: List<String> = key.split("\\[|\\]".toRegex())
            val ruleSubTreeTag = propertiesSet[1]

            val ruleSubTree = ArrayList<RuleNode>()
            parseRuleList(obj, key = ruleSubTreeTag, ruleSubTree)
            return RuleNode(RuleDefinition(ruleSubTreeTag, null, null, null), ruleSubTree)
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
            return RuleNode(RuleDefinition("UNKNOWN", null, null, null), emptyList())
        }
    }

    companion object {
        /**
         * Depth-first search. A node with this operand answers for itself with its value, which is
         * true only for the text true in any letter case and false when null. A false answer does
         * not stop the parent from checking later siblings.
         */
        fun containsBetBuilderSelection(node: RuleNode): Boolean {
            if (node.rule.operand == "BetContainsBetBuilderSelection") {
                return node.rule.value?.toBoolean() ?: false
            } else {
                node.children?.forEach {
                    if (containsBetBuilderSelection(it))
                        return true
                }
            }

            return false
        }

        /**
         * True if any node anywhere has the FirstBetOnly operand; unlike
         * containsBetBuilderSelection, the node's value is ignored.
         */
        fun hasFirstBetOnly(node: RuleNode): Boolean {
            if (node.rule.operand == "FirstBetOnly") {
                return true
            } else {
                node.children?.forEach {
                    if (hasFirstBetOnly(it))
                        return true
                }
            }

            return false
        }

        /**
         * Operands match case-sensitively, and a null operation defaults to Equals; e.g. a BetType
         * leaf with no op becomes BetTypeRule(value, "Equals"). UNKNOWN and any unlisted operand
         * give UnknownRule, so every node still yields a validator.
         */
        fun createRule(node: RuleNode, booEnableEventValueRule: Boolean): BetslipValidator{
            return when (node.rule.operand) {
                "SelectionsMarketType" -> SelectionsMarketTypeRule(node.rule.value, node.rule.operation ?: "Equals")
                "SelectionsLeague" -> SelectionsLeagueRule(node.rule.value, node.rule.operation ?: "Equals")
                "SelectionsZone" -> SelectionsZoneRule(node.rule.value, node.rule.operation ?: "Equals")
                "SelectionsSport" -> SelectionsSportRule(node.rule.value, node.rule.operation ?: "Equals")
                "none" -> NoneRule(node.rule.operand)
                "VirtualRule" -> VirtualRule(node.rule.value)
                "FirstBetOnly" ->  PassThroughRule(node.rule.operand)
                "EventIdAny" -> MultipleEventIDRule(node.rule.value, node.rule.operation ?: "Equals")
                "EventId" -> EventIDRule(node.rule.value, node.rule.operation ?: "Equals")
                "EventStartDateAnyV2" -> EventStartDateAnyRule(node.rule.value, node.rule.value1, node.rule.operation ?: "Equals")
                "EventStartDateV2" -> EventStartDateRule(node.rule.value, node.rule.value1, node.rule.operation ?: "Equals")
                "KYCVerificationRequired" -> KycVerifiedRule(node.rule.value, node.rule.operation ?: "Equals")
                "BetSelectionLegOdds" -> BetSelectionLegOddsRule(node.rule.value, node.rule.operation ?: "Equals")
                "BetSelectionOdds" -> BetSelectionOddsRule(node.rule.value, node.rule.operation ?: "Equals")
                "BetAmount" -> {
                    // BetAmount becomes a real check only when the flag is true, otherwise a
                    // pass-through. The flag is handed down through and/or, so this holds at every
                    // depth.
                    if (booEnableEventValueRule)
                        BetAmountRule(node.rule.value, node.rule.operation ?: "Equals")
                    else
                        PassThroughRule(node.rule.operand)
                }
                "BetOdds" -> BetOddRule(node.rule.value, node.rule.operation ?: "Equals")
                "BetType" -> BetTypeRule(node.rule.value, node.rule.operation ?: "Equals")
                "UNKNOWN" -> UnknownRule(node.rule.operand)
                "BetContainsBetBuilderSelection" -> BetContainsBetBuilderSelectionRule(node.rule.value, node.rule.operation ?: "Equals")
                "EventStatus" -> EventStatusRule(node.rule.value, node.rule.operation ?: "Equals")
                "or" -> {
                    // Nodes from parseRuleTree always carry a non-null, possibly empty list and
                    // reach OrRule; only null children give UnknownRule.
                    if (node.children != null) {
                        OrRule(node.children.map { createRule(it, booEnableEventValueRule) })
                    } else {
                        UnknownRule(node.rule.operand)
                    }
                }
                "and" -> {
                    if (node.children != null) {
                        AndRule(node.children.map { createRule(it, booEnableEventValueRule) })
                    } else {
                        UnknownRule(node.rule.operand)
                    }
                }
                else -> UnknownRule(node.rule.operand)
            }
        }
    }
}
