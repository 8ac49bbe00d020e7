/*
 * Lists the three channels an update can be distributed through.
 */
package com.selrinix.updatemanager.helpers

enum class DistributionChannel {
    CDN,
    PLAYSTORE,
    PALMSTORE
}
