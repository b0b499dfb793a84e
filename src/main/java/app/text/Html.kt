package app.text

import android.text.Spanned
import logging.AppLog

/** The text parsed as HTML, as AppLog.fromHtml does it. */
fun String.fromHtml(): Spanned = AppLog.fromHtml(this)
