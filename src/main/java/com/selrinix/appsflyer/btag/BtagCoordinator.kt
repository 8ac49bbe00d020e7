/*
 * Captures a btag from conversion data and links it once with a customer id, keeping both in a
 * data store reached through BtagStore. captureFrom checks the stored link flag, af_status, the
 * btag and the non-organic setting, stores the btag and then links using the stored customer id.
 * linkCustomer(customerId) stores the id first and then links. Both paths end in
 * connectCustomerWithBtag, which needs a stored btag and a non-blank customer id, so whichever of
 * the two arrives second triggers the link. On success BtagStore sets the flag and clears the btag
 * and customer id.
 */
package com.selrinix.appsflyer.btag

import common.helpers.DefaultDataStoreHelper
import common.helpers.appsflyer.adapters.NetworkAppsFlyerBtagLinkAdapter
import common.helpers.appsflyer.adapters.ServerConfigAppsFlyerConfigAdapter
import com.selrinix.appsflyer.logging.AppsFlyerUnexpectedException
import com.selrinix.appsflyer.logging.BtagLogger
import com.selrinix.appsflyer.logging.logError
import com.selrinix.appsflyer.logging.logInfo
import com.selrinix.appsflyer.logging.logWarning
import com.selrinix.appsflyer.logging.redactQuery
import com.selrinix.appsflyer.port.AppsFlyerResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BtagCoordinator internal constructor(
  private val store: BtagStore,
  private val btagLink: NetworkAppsFlyerBtagLinkAdapter,
  private val config: ServerConfigAppsFlyerConfigAdapter,
  private val attributionLogger: BtagLogger,
) {

  // Serializes [connectCustomerWithBtag] so that concurrent calls cannot link twice.
  private val mutex = Mutex()

  /**
   * Captures the btag from the conversion data, under the configured key or else under `btag`,
   * stores it and links the customer.
   */
  suspend fun captureFrom(conversionData: Map<String, Any>) {
    // The flag is set only by store.markLinked, so after a successful link capture stops here.
    if (dataStore.getBooleanAsync("UpdateWithBtag", false)) {
      attributionLogger.logBtagSkipped("customer has already been linked with a btag")
      return
    }

    val btagKey = config.btagKey()
    val afStatus = conversionData["af_status"]
    if (afStatus == null) {
      attributionLogger.logBtagSkipped("the conversion data carries no af_status")
      return
    }

    // An empty configured key skips the scoped lookup; with key "x" and data {"btag": "b1"}, "x"
    // is missing and the result falls back to "b1".
    val scopedKey = if (btagKey.isNotEmpty()) btagKey else null
    val btag =
      (if (scopedKey != null) conversionData[scopedKey] else null)
        ?: conversionData["btag"]

    // Non-string values are turned into text with toString; a blank result counts as missing.
    val btagValue = btag?.toString()?.takeIf { it.isNotBlank() }
    if (btagValue == null) {
      attributionLogger.logBtagSkipped(
        "the conversion data carries no btag under '$btagKey' or 'btag'"
      )
      return
    }

    // Any af_status value other than exactly "Non-organic", such as "Organic", is skipped when the
    // check is enabled.
    if (config.shouldCheckNonOrganicInstalls() && afStatus != "Non-organic") {
      attributionLogger.logBtagSkipped(
        "non-organic-only capture is enabled and af_status='$afStatus'"
      )
      return
    }

    // If no customer id is stored yet, the link call returns early and the btag waits for
    // linkCustomer(customerId).
    dataStore.addPreferenceAsync("btag", btagValue)
    linkCustomer()
  }

  /**
   * Links the stored btag with the customer once. A rejection without a cause logs a warning, a
   * failure with a cause logs an error.
   */
  suspend fun connectCustomerWithBtag(customerBtag: String?) {
    if (customerBtag.isNullOrBlank()) return

    mutex.withLock {
      // Checking again under the lock means a caller waiting on the mutex sees the flag set by the
      // caller before it and does not link twice.
      if (dataStore.getBooleanAsync("UpdateWithBtag", false)) return@withLock

      // With no stored btag the call ends here; the customer id stays stored for a later capture.
      val btag = dataStore.getStringAsync("btag") ?: return@withLock

      when (val result = btagLink.linkCustomerWithBtag(btag, customerBtag)) {
        AppsFlyerResult.Success -> {
          logInfo("Customer successfully linked with btag")
          store.markLinked()
        }
        is AppsFlyerResult.Failure -> {
          val cause = result.cause
          if (cause == null) {
            logWarning("❌ Failed to link customer with btag — the backend rejected it")
          } else {
            logError(
              AppsFlyerUnexpectedException(
                "Linking the customer with a btag failed — ${redactQuery(cause.message)}",
                cause,
              )
            )
          }
        }
      }
    }
  }

  /** Persists the customer id and then links. */
  suspend fun linkCustomer(customerId: String) {
    // The id is stored before linking so that a later captureFrom can still link if no btag exists
    // yet.
    dataStore.addPreferenceAsync("customerIdBtag", customerId)
    connectCustomerWithBtag(customerId)
  }

  /** Links from the already-stored customer id. */
  suspend fun linkCustomer() {
    connectCustomerWithBtag(dataStore.getStringAsync("customerIdBtag"))
  }

  /**
   * Read through store.storage on each access, so the coordinator and BtagStore use the same data
   * store.
   */
  private val dataStore: DefaultDataStoreHelper
    get() = store.storage.dataStore
}
