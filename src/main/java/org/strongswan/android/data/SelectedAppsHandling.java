package org.strongswan.android.data;

public enum SelectedAppsHandling {
    /**
     * Disable selected applications handling
     */
    SELECTED_APPS_DISABLE(0),

    /**
     * Apps that are selected get bypassed by the VPN
     */
    SELECTED_APPS_EXCLUDE(1),

    /**
     * Only apps that are selected use the VPN
     */
    SELECTED_APPS_ONLY(2);

    /**
     * Numeric code for each mode, 0 to 2, matching declaration order.
     */
    Integer mValue;

    SelectedAppsHandling(int value) {
        mValue = value;
    }

    public Integer getValue() {
        return mValue;
    }
}
