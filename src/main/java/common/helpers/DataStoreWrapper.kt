/*
 * Holds one DefaultDataStoreHelper, exposed read-only as dataStoreManager.
 */
package common.helpers

class DataStoreWrapper(val dataStoreManager: DefaultDataStoreHelper)
