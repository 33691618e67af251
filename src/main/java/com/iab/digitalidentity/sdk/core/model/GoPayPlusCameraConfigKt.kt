/*
 * Selfie experiment option values, which Java sees as static fields of GoPayPlusCameraConfigKt.
 */
@file:JvmName("GoPayPlusCameraConfigKt")

package com.iab.digitalidentity.sdk.core.model

const val SELFIE_EXPERIMENT_OPT_A = "1"
const val SELFIE_EXPERIMENT_OPT_B = "2"
