package com.talrirel.consent_sdk.core.models

/** The consent SDK's model names for the enums and request that stand in the app under other names. */
typealias ConsentLevel = unnamed.LaunchTiming
typealias ConsentRequirement = unnamed.RequirementLevel
typealias ConsentType = unnamed.AnchorView
typealias ConsentPermissionStatus = unnamed.ConsentStatus
typealias TriggerConsentType = unnamed.TriggerConsentType
typealias ConsentUpdateRequest = unnamed.AnimationStyle
