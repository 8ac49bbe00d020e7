/*
 * Serializes a list of cashout status parameters and saves it under a fixed data store key.
 */
package gr.valdelor.sportsbook.myBets.repository

internal suspend fun BetsRepositoryImpl.storeCashoutParams(params: ArrayList<String>) {
    dataStore.putValue(
        "CASHOUT_STATUS_PARAMS",
        serializerHelper.serialize(params)
    )
}
