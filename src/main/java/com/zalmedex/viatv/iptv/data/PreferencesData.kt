/*
 * Holds an id, a type label and an Int image.
 */
package com.zalmedex.viatv.iptv.data

data class PreferencesData(val id:Int, val type:String, val image:Int)
