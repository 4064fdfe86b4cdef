/*
 * Policy that fails once the validation context's time passes a fixed expiry date. It converts to
 * and from a policy XML element whose type attribute is EXPIRATION and whose text is the date as
 * yyyy-MM-dd. The element constructor parses that text with the shared formatter and hands the
 * result to the date constructor.
 */
package com.k15t.vsl.base.model.policies;

import com.k15t.vsl.base.exception.LicensePolicyException;
import com.k15t.vsl.base.model.Constants;
import com.k15t.vsl.base.model.HostProductInfo;
import com.k15t.vsl.base.model.LicensedProductInfo;
import com.k15t.vsl.base.model.ValidationContext;

import java.util.Objects;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.joda.time.DateTime;

public class ExpirationPolicy extends AbstractPolicy {

    public static final String KEY = "EXPIRATION";

    private final DateTime expiryDate;

    public ExpirationPolicy(DateTime expiryDate) {
        // Rejecting null here lets validateImpl, toElement and toString use the date without
        // checks.
        this.expiryDate = Objects.requireNonNull(expiryDate);
    }

    public ExpirationPolicy(Element policyEl) {
        // The parsed value is the start of that day in the default zone, and unparsable text
        // throws before the object exists.
        this(Constants.DATE_FORMATTER.parseDateTime(policyEl.getTextTrim()));
    }

    @Override
    protected void validateImpl(
            ValidationContext validationContext,
            HostProductInfo hostProductInfo,
            LicensedProductInfo licensedProductInfo
    ) throws RuntimeException, LicensePolicyException {
        // isAfter is strict: at exactly the expiry instant the check passes. Because parsed dates
        // sit at midnight, an expiry date of day D fails from just after the start of D.
        if (validationContext.getCurrentDateTime().isAfter(expiryDate)) {
            // The plain message uses the date's full toString, while the key's argument is
            // day-formatted for display.
            throw new LicensePolicyException(
                    "License expired on " + expiryDate,
                    "vsl.policy.error.expired", format(expiryDate)
            );
        }
    }

    public DateTime getExpiryDate() {
        return expiryDate;
    }

    @Override
    public Element toElement() {
        Element el = DocumentHelper.createElement("policy");
        el.addAttribute("type", KEY);
        el.setText(Constants.DATE_FORMATTER.print(expiryDate));
        return el;
    }

    @Override
    public String toString() {
        return "ExpirationPolicy{" +
                "expiryDate=" + Constants.DATE_FORMATTER.print(expiryDate) +
                '}';
    }
}
