/*
 * Pairs an abstract worker binding with a concrete helper factory. The DrawableWrapperCompat
 * returned by provideFeedbackLoopWorker has the type that provideFeedbackLoopHelper takes as
 * workerFactory.
 */
package com.obvaria.narad.core.internal.di.module

import unnamed.DrawableWrapperCompat
import unnamed.createRatingBar
import unnamed.getTransparentRegion
import unnamed.setBarLength
import unnamed.setDrawable
import unnamed.setProgress

internal abstract class FeedbackLoopModule {

    /**
     * Has no body, so the DrawableWrapperCompat comes from whatever implements this method.
     */
    abstract fun provideFeedbackLoopWorker(loopWorkerFactory: setDrawable): DrawableWrapperCompat

    companion object {

        @JvmStatic
        fun provideFeedbackLoopHelper(workerFactory: DrawableWrapperCompat, context: setProgress,
                                      logTracker: setBarLength,
                                      packetProcessor: createRatingBar): getTransparentRegion {
            return getTransparentRegion(workerFactory, context, logTracker, packetProcessor)
        }

    }
}
