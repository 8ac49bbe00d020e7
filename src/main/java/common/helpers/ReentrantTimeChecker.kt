/*
 * Pairs a configuration, whose entries hold a key and an interval, with a data store helper.
 */
package common.helpers

class ReentrantTimeChecker(val config: Configuration, val defaultDataStoreHelper: DefaultDataStoreHelper) {

    enum class Configuration(val key: String, val interval: Int) {
        APPLICATION("APPLICATION_REENTRANT_KEY", 30000)
    }
}
