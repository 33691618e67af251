package com.iab.digitalidentity.sdk.core.network

import android.os.Parcelable

/** Kind of failure of an SDK call, kept in the screens' saved states. */
sealed class ApiErrorType : Parcelable
