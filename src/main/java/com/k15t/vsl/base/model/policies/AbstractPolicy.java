/*
 * Base for policies that sends every validation through a final validate method. That method calls
 * the subclass's validateImpl and wraps any unchecked exception in a LicensePolicyException, so
 * callers handle a single checked type. It also supplies a null-tolerant day-precision date
 * formatter for error text.
 */
package com.k15t.vsl.base.model.policies;

import com.k15t.vsl.base.exception.LicensePolicyException;
import com.k15t.vsl.base.model.HostProductInfo;
import com.k15t.vsl.base.model.LicensedProductInfo;
import com.k15t.vsl.base.model.Policy;
import com.k15t.vsl.base.model.ValidationContext;

import org.joda.time.DateTime;

public abstract class AbstractPolicy implements Policy {

    @Override
    public final void validate(
            ValidationContext validationContext,
            HostProductInfo hostProductInfo,
            LicensedProductInfo licensedProductInfo
    ) throws LicensePolicyException {
        try {
            validateImpl(validationContext, hostProductInfo, licensedProductInfo);
        } catch (RuntimeException e) {
            // A LicensePolicyException thrown directly by validateImpl is checked, so it passes
            // through unwrapped.
            throw new LicensePolicyException(e);
        }
    }

    protected abstract void validateImpl(
            ValidationContext validationContext,
            HostProductInfo hostProductInfo,
            LicensedProductInfo licensedProductInfo
    ) throws RuntimeException, LicensePolicyException;

    /**
     * Null yields a placeholder rather than a NullPointerException inside message building.
     */
    protected String format(DateTime dateTime) {
        return dateTime != null
                ? dateTime.toString("yyyy-MM-dd")
                : "<no date>";
    }
}
