/*
 * One query pair, which buildQueryString writes as name=value, joined to the others by & after a
 * leading ?.
 */
package com.selrinix.network.helpers.serviceurl

data class QueryParameter(val name: String, val value: String?)
