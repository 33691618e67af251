/*
 * Exposes the Boolean from the listener's valueOf as a provided value.
 */
package com.obvaria.narad.core.internal.di.module

import unnamed.checkOnClickListener

object S4Module {

    @JvmStatic
    fun provideS4Listener(listener: checkOnClickListener): Boolean = listener.valueOf()
}
