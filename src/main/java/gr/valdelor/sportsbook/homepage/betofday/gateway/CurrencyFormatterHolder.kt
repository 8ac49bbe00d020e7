/*
 * Wraps a CurrencyFormatter so it can be passed around as one read-only property.
 */
package gr.valdelor.sportsbook.homepage.betofday.gateway

import common.helpers.CurrencyFormatter

class CurrencyFormatterHolder(val currencyFormatter: CurrencyFormatter)
