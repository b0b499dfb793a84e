package com.zalmedex.payment.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonField

/**
 * The profiles of a package by kind of service: combo and non-combo, each with its profile and
 * expired counts.
 */
@Parcelize
data class Services(
    @JsonField("combo")
    val combo: Combo?,
    @JsonField("non_combo")
    val nonCombo: NonCombo?
) : Parcelable
