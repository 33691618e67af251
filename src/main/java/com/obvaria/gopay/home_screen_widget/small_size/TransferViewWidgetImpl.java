/*
 * Subclass of BaseWidgetProvider whose config() returns a new WidgetConfig built from
 * WidgetType.TRANSFER on every call.
 */
package com.obvaria.gopay.home_screen_widget.small_size;

import unnamed.BaseWidgetProvider;
import unnamed.WidgetConfig;
import unnamed.WidgetType;

public final class TransferViewWidgetImpl extends BaseWidgetProvider {
    @Override
    public final WidgetConfig config() {
        return new WidgetConfig(WidgetType.TRANSFER);
    }
}
