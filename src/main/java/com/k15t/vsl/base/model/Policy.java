package com.k15t.vsl.base.model;

import com.k15t.vsl.base.exception.LicensePolicyException;

import org.dom4j.Element;

/**
 * Base interface for all license policies. Policy can specify every kind of condition that needs to be valid in order
 * to get the product up and running on a given host system.
 */
public interface Policy {

    /**
     * Validates that the policy is valid.
     *
     * @param validationContext contains parameters which the policy needs to validate itself.
     * @param productInfo the current product info.
     * @param licensedProductInfo the licensed product info.
     * @throws LicensePolicyException if the policy is not valid.
     */
    void validate(ValidationContext validationContext, HostProductInfo productInfo, LicensedProductInfo licensedProductInfo)
            throws LicensePolicyException;

    /**
     * This generates the XML for this policy.
     *
     * @return the xml representation of this policy.
     */
    Element toElement();
}
