/*
 * Defines the single host-side contract that the container registry passes to its handlers.
 * Because it merges many smaller delegate interfaces, one host object can serve every handler that
 * needs host services.
 */
package com.talrirel.webkit.registry.gopaycontainer.delegate

import com.talrirel.webkit.handler.core.delegate.AnalyticsDelegate
import com.talrirel.webkit.handler.core.delegate.ConfigDelegate
import com.talrirel.webkit.handler.core.delegate.ContactsDelegate
import com.talrirel.webkit.handler.core.delegate.DeviceInfoRootedDelegate
import com.talrirel.webkit.handler.core.delegate.GPHandlerDelegate
import com.talrirel.webkit.handler.core.delegate.KycHostDelegate
import com.talrirel.webkit.handler.core.delegate.LocaleHostDelegate
import com.talrirel.webkit.handler.core.delegate.MiniAppAuthCodeDelegate
import com.talrirel.webkit.handler.core.delegate.NavigatorHandlerDelegate
import com.talrirel.webkit.handler.core.delegate.PayChallengeHostDelegate
import com.talrirel.webkit.handler.core.delegate.PinHostDelegate
import com.talrirel.webkit.handler.core.delegate.SupportDelegate

/**
 * Extends twelve delegate interfaces and declares no members of its own. Any constructor that asks
 * for one of these supertypes can be given a HostDelegate.
 */
interface HostDelegate :
    PinHostDelegate,
    KycHostDelegate,
    SupportDelegate,
    AnalyticsDelegate,
    PayChallengeHostDelegate,
    LocaleHostDelegate,
    ConfigDelegate,
    NavigatorHandlerDelegate,
    MiniAppAuthCodeDelegate,
    GPHandlerDelegate,
    DeviceInfoRootedDelegate,
    ContactsDelegate
