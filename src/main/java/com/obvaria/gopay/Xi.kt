/*
 * Provides two static functions that take a Context but never use it. Each one looks up a Field in
 * ReflectionCache under one shared key and resolves it on a miss. It reads the field's static
 * value and discards it, then returns a string from XiSource.ICustomTabsCallbackStub. Field.get
 * can throw IllegalAccessException.
 */
package com.obvaria.gopay

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import unnamed.ReflectionCache
import unnamed.XiSource

object Xi {

    @JvmStatic
    @Throws(IllegalAccessException::class)
    fun xia(context: Context): String {
        // On a cache hit the resolve arguments are never evaluated. Both paths are cast to Field,
        // and get(null) works only for a static field.
        val cached = ReflectionCache.lookup(-446618138)
        ((cached ?: ReflectionCache.resolve(
            11 - TextUtils.indexOf("", '0', 0, 0),
            (android.os.Process.myPid() shr 22).toChar(),
            ExpandableListView.getPackedPositionGroup(0L),
            -1538177880,
            false,
            "ICustomTabsCallbackStub",
            null,
        )) as Field).get(null)
        // The reflective read comes first. Reading a static field can start that class's
        // initialization before this value is produced.
        return XiSource.ICustomTabsCallbackStub.xValue()
    }

    @JvmStatic
    @Throws(IllegalAccessException::class)
    fun yia(context: Context): String {
        // Uses the same key as xia, so either function can use the Field cached by the other.
        val cached = ReflectionCache.lookup(-446618138)
        ((cached ?: ReflectionCache.resolve(
            12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            TextUtils.getCapsMode("", 0, 0).toChar(),
            -16777216 - Color.rgb(0, 0, 0),
            -1538177880,
            false,
            "ICustomTabsCallbackStub",
            null,
        )) as Field).get(null)
        return XiSource.ICustomTabsCallbackStub.yValue()
    }
}
