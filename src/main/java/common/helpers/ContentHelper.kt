package common.helpers

/**
 * The content collaborator that is set on [TerritoryManager] after construction.
 */
class ContentHelper
