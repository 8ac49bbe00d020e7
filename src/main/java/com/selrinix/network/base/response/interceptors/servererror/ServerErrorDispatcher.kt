/*
 * Picks the first rule that fits an error response and runs it, subject to that rule's recovery
 * policy. Per-rule state is keyed by the rule's class name and records successful handlings. That
 * state suppresses later runs until the Coalesce window passes or reset clears it. dispatch posts
 * the search to the main thread, and findRule does the search synchronously.
 */
package com.selrinix.network.base.response.interceptors.servererror

import com.google.common.collect.ImmutableSet
import com.selrinix.logging.Logger3

class ServerErrorDispatcher(
    rules: ImmutableSet<ServerErrorRule>,
    private val mainThreadPoster: MainThreadPosterContract,
    private val elapsedTimeProvider: ElapsedTimeProvider,
) : ServerErrorHandler {

    /**
     * Rules are checked in ascending priority value. Ties keep the set's iteration order because
     * the sort is stable.
     */
    private val rules: List<ServerErrorRule> =
        rules.sortedBy(ServerErrorRule::getPriority)

    /**
     * A single rule with no status codes makes handlesStatusCode true for every code.
     */
    private val matchesAllStatusCodes: Boolean = this.rules.any { it.statusCodes.isEmpty() }
    private val ruleStatusCodes: Set<Int> = this.rules.flatMapTo(LinkedHashSet()) { it.statusCodes }

    // Keyed by the rule's implementation class name; dropped by [reset] to reenable rules.
    private val disabledRuleNames = LinkedHashSet<String>()

    // Timestamp (elapsedTimeProvider.elapsedTime()) of each rule's last successful handling, by class name.
    private val lastFailureTimes = LinkedHashMap<String, Long>()

    override fun handlesStatusCode(statusCode: Int): Boolean =
        matchesAllStatusCodes || statusCode in ruleStatusCodes

    override fun dispatch(context: ServerErrorContext) {
        // The rule returned by findRule is discarded. Only its side effects matter here.
        mainThreadPoster.post { findRule(context) }
    }

    /**
     * A rule fits when its codes include the status (or its list is empty) and the endpoint does
     * not own that status. If matches throws, the rule is logged and skipped. For example, with
     * owned {500}, a rule for {500} is skipped at status 500, but a catch-all rule can still
     * match.
     */
    override fun findRule(context: ServerErrorContext): ServerErrorRule? {
        val rule =
            rules.firstOrNull { rule ->
                val codes = rule.statusCodes
                val statusCodeMatches = codes.isEmpty() || context.statusCode in codes
                val notOwnedByEndpoint =
                    codes.isEmpty() || context.statusCode !in context.ownedStatusCodes
                statusCodeMatches &&
                    notOwnedByEndpoint &&
                    runCatching { rule.matches(context) }
                        .onFailure { Logger3.logException(4, TAG, it) }
                        .getOrDefault(false)
            } ?: return null

        val name = rule::class.java.name
        // Immediate always handles. Disabled handles only until its first success. Coalesce skips
        // if the last success is within windowMillis; with a window of 5000, a last success at
        // 10000 and now at 12000, the gap of 2000 is under 5000, so the rule is returned
        // unhandled.
        when (val policy = rule.config) {
            is RecoveryPolicy.Immediate -> Unit
            is RecoveryPolicy.Disabled -> if (name in disabledRuleNames) return rule
            is RecoveryPolicy.Coalesce ->
                lastFailureTimes[name]?.let { last ->
                    if (elapsedTimeProvider.elapsedTime() - last < policy.windowMillis) return rule
                }
        }

        // If handle throws, the exception is logged and treated as unhandled, so no state is
        // recorded.
        runCatching { rule.handle(context) }
            .onFailure { Logger3.logException(4, TAG, it) }
            .getOrDefault(false)
            .let { handled ->
                if (handled) {
                    // Both records are written on every success, whatever the rule's policy.
                    disabledRuleNames.add(name)
                    lastFailureTimes[name] = elapsedTimeProvider.elapsedTime()
                }
            }

        // The matched rule is returned even when its policy suppressed handling or handle failed.
        return rule
    }

    override fun reset() {
        disabledRuleNames.clear()
        lastFailureTimes.clear()
    }

    private companion object {
        const val TAG = "ServerErrorDispatcher"
    }
}
