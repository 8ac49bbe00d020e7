/*
 * Keeps a DownloadHelper given at construction and declares no other members.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.DownloadHelper

class DownloadUpdate(
    private val downloadHelper: DownloadHelper
) {



}
