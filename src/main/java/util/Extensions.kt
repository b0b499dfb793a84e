/*
 * Kotlin wrappers that forward to Checks and AppLog and add no logic of their own, apart from
 * toLongSafely: "1500" becomes 1500 directly, while other text goes to Checks.toMillis, so "abc"
 * ends as 0.
 */
package util

import android.app.Activity
import android.content.Context
import android.view.View
import logging.AppLog

/** The log tag of this object: the simple name of its class. */
fun Any.logTag(): String = AppLog.tag(this)

fun Any.getTAG(): String = AppLog.tag(this)

fun logDebug(message: String) = Checks.logDebug(message)

fun printLog(message: String) = Checks.printLog(message)

fun Context.showToast(message: String) = Checks.showToast(this, message)

fun Context.showMessage(message: String) = Checks.showMessage(this, message)

fun Activity.setProgressVisible(progressBar: View, container: View, visible: Boolean) =
    Checks.setProgressVisible(this, progressBar, container, visible)

/** A guide time as epoch millis: numeric text as it is, else the "yyyy-MM-dd HH:mm:ss" time. */
fun String.toLongSafely(): Long = toLongOrNull() ?: Checks.toMillis(this)
