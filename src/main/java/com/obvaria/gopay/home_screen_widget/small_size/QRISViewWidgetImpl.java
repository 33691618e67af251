package com.obvaria.gopay.home_screen_widget.small_size;

import unnamed.setElevation;
import unnamed.setHideOnContentScrollEnabled;
import unnamed.setLogo;

public final class QRISViewWidgetImpl extends setLogo {
    @Override
    public final setHideOnContentScrollEnabled valueOf() {
        // Each call builds a new instance tagged with the QRIS constant.
        return new setHideOnContentScrollEnabled(setElevation.QRIS);
    }
}
