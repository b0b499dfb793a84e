/*
 * Pairs a package name with a version, both held as strings.
 */
package com.zalmedex.viatv.iptv.data.request

data class VersionCheckDataRequest(val packageName: String, val version: String)
