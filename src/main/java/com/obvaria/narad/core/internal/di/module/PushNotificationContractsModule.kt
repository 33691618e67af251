/*
 * Chains its factory methods so one method's output is the next one's input. AppCompatViewInflater
 * yields the validator through asInterface, createToggleButton wraps it, ResourcesFlusher wraps
 * that, and resolveMethod is built on top. This is a plain class, so calls need an instance.
 */
package com.obvaria.narad.core.internal.di.module

import unnamed.AppCompatDialogExternalSyntheticLambda0
import unnamed.AppCompatViewInflater
import unnamed.ResourcesFlusher
import unnamed.createRatingBar
import unnamed.createToggleButton
import unnamed.getThemeResId
import unnamed.resolveMethod

class PushNotificationContractsModule {

    /**
     * Reads the credentials straight from the AppCompatViewInflater through valueOf; no other
     * method in this class takes part.
     */
    fun provideCredentials(
            authUserId: AppCompatViewInflater
    ): getThemeResId = authUserId.valueOf()

    fun providePushNotificationProfileCache(
            validatorHelper: ResourcesFlusher
    ): resolveMethod =
            resolveMethod(validatorHelper)

    fun provideValidatorHelper(validator: createRatingBar): ResourcesFlusher =
            ResourcesFlusher(validator)

    fun bindAuthUserIdValidator(authUserId: AppCompatViewInflater): AppCompatDialogExternalSyntheticLambda0 =
            authUserId.asInterface()

    /**
     * Returns the createToggleButton result under its createRatingBar type.
     */
    fun bindDiskCacheValidator(validator: AppCompatDialogExternalSyntheticLambda0): createRatingBar =
            createToggleButton(validator)
}
