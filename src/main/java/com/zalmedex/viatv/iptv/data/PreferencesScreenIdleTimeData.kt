/*
 * Groups an id, a type label, a Long duration and a checked flag.
 */
package com.zalmedex.viatv.iptv.data

data class PreferencesScreenIdleTimeData(val id:Int, val type:String,val duration: Long, val checked:Boolean)
