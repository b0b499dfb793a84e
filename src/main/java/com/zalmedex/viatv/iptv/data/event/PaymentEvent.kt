package com.zalmedex.viatv.iptv.data.event

/**
 * Event carrying whether a payment succeeded
 */
data class PaymentEvent(val success: Boolean)
