/*
 * Receives the confirm popup's outcome: confirm from its confirm button, cancel from the close
 * button or the popup area.
 */
package com.iap.ac.android.marketing.ui.confirm;

public interface ConfirmCallback {
    void onConfirm();

    void onCancel();
}
