/*
 * Holds release data read from JSON, with defaults for missing fields, and derives whether an
 * update exists or must be forced.
 */
package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateInfo(
    @SerialName("app_id") val appId: String = "com.teltevex.ixlelia",
    @SerialName("latest_version_code") val latestVersionCode: Int = 1,
    @SerialName("latest_version_name") val latestVersionName: String = "1.0.0",
    @SerialName("min_supported_version_code") val minSupportedVersionCode: Int = 1,
    @SerialName("download_url") val downloadUrl: String = "",
    @SerialName("changelog") val changelog: String? = null,
    @SerialName("is_mandatory") val isMandatory: Boolean = false,
) {
    /**
     * The installed code is taken as 1, so minSupportedVersionCode 2 forces the update even with
     * isMandatory false.
     */
    val isForced: Boolean get() = isMandatory || 1 < minSupportedVersionCode
    val isUpdateAvailable: Boolean get() = latestVersionCode > 1
}
