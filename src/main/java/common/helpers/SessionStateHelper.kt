package common.helpers

/**
 * The session-state collaborator that is set on [TerritoryManager] after construction.
 */
class SessionStateHelper
