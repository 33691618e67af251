/*
 * Builds the notification helper in a companion factory and declares an abstract binding from an
 * updateFrames factory to a canReverse worker.
 */
package com.obvaria.narad.core.internal.di.module

import android.content.Context
import unnamed.AnimatedStateListDrawableCompatAnimatedVectorDrawableTransition
import unnamed.AnimatedStateListDrawableCompatTransition
import unnamed.canReverse
import unnamed.createRatingBar
import unnamed.getMinimumHeight
import unnamed.updateFrames

internal abstract class LocalNotificationModule {

    companion object {

        /**
         * notificationStateListener may be null, and it reaches the constructor as is; the other
         * three arguments are non-null.
         */
        @JvmStatic
        fun provideNotificationHelper(context: Context, notificationManager: getMinimumHeight,
                                      packetResultHandler: createRatingBar,
                                      notificationStateListener: AnimatedStateListDrawableCompatTransition?
        ): AnimatedStateListDrawableCompatAnimatedVectorDrawableTransition {
            return AnimatedStateListDrawableCompatAnimatedVectorDrawableTransition(context, notificationManager, packetResultHandler,
                    notificationStateListener)
        }
    }

    /**
     * Abstract with no body, so the canReverse result comes from an implementing class rather than
     * this file.
     */
    abstract fun provideLocalNotificationWorker(localNotificationWorkerFactory: updateFrames): canReverse

}
