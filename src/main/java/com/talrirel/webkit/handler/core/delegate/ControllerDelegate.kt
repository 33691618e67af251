package com.talrirel.webkit.handler.core.delegate

/// Protocol defining the core delegate interface for bridge operations.
/// Combines all essential delegate protocols required by the controller
/// to handle authentication, networking, analytics, and UI interactions.
interface ControllerDelegate :
    AnalyticsTrackingDelegate,
    CoreHandlerDelegate,
    AuthDelegate,
    ContainerControllerDelegate,
    NetworkClientProvider,
    TrackEventRouter,
    WebkitContextProvider
