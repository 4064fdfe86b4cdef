package com.k15t.vsl.base.model;

/**
 * Contains information about the host product.
 */
public interface HostProductInfo {


    /**
     * Returns the display name of the host product.
     */
    String getDisplayName();

    /**
     * Returns the license of the host product.
     */
    HostProductLicense getHostProductLicense();
}
