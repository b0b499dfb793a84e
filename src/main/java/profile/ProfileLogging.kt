/*
 * Top-level Kotlin functions that forward logging and toasts to util.Checks unchanged.
 */
package profile

import android.content.Context
import util.Checks

/* The log and toast of the profile screens' Kotlin callbacks. */

fun printLog(message: String) = Checks.printLog(message)

fun showToast(context: Context, message: String?) = Checks.showToast(context, message)
