/*
 * Wraps one Int, url, with data-class equality and copy.
 */
package com.zalmedex.viatv.iptv.data

data class ScreensaverViewPagerData(val url:Int)
