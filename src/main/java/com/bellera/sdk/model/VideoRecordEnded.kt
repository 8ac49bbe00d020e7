/*
 * A BelleraEvent without data; every use refers to the same single instance.
 */
package com.bellera.sdk.model

object VideoRecordEnded : BelleraEvent()
