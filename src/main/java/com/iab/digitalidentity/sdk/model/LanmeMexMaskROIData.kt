package com.iab.digitalidentity.sdk.model

import android.graphics.Rect
import android.graphics.RectF

/** The mask's card and face regions, as whole screen percentages and in pixels. */
data class LanmeMexMaskROIData(val fullImageRoi: Rect, val fullImageRoiInPx: RectF, val faceRoi: Rect, val faceRoiInPx: RectF)
