/*
 * Names the component that selects the confirm button's tracking key and tags in SpmData.
 */
package com.iap.ac.android.marketing.ui.confirm;

public class ConfirmPopupSpmDefine {
    public static final String ConfirmButton = "ConfirmButton";
}
