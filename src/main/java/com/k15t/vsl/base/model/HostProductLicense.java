package com.k15t.vsl.base.model;

import org.joda.time.DateTime;

/**
 * Contains information about the license of the host product.
 */
public interface HostProductLicense {

    /**
     * Returns the license holder of the host product.
     */
    String getLicenseHolder();

    /**
     * Returns the date when the license become active.
     */
    DateTime getLicenseStartDate();

    /**
     * Returns the date when the license expires.
     */
    DateTime getLicenseExpiryDate();

    /**
     * Returns the license type.
     */
    String getLicenseType();

    /**
     * Returns the date when the maintenance end.
     */
    DateTime getLicenseMaintenanceEndDate();

    /**
     * Returns the maximum number of users for this host product installation.
     */
    int getMaxUsers();

    /**
     * Returns the support entitlement number, if there is any.
     */
    String getSupportEntitlementNumber();
}
