/*
 * Policy that compares the product's build date, not the current time, with a maintenance end
 * date, so a build made after maintenance ended fails validation. It converts to and from a policy
 * XML element typed MAINTENANCE_EXPIRATION whose text is the date as yyyy-MM-dd. The element
 * constructor parses that text with the shared formatter.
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

public class MaintenanceExpirationPolicy extends AbstractPolicy {

    public static final String KEY = "MAINTENANCE_EXPIRATION";

    private final DateTime maintenanceExpiryDate;

    public MaintenanceExpirationPolicy(DateTime maintenanceExpiryDate) {
        // Rejecting null here keeps the comparison and serialization free of null checks.
        this.maintenanceExpiryDate = Objects.requireNonNull(maintenanceExpiryDate);
    }

    public MaintenanceExpirationPolicy(Element policyEl) {
        this(Constants.DATE_FORMATTER.parseDateTime(policyEl.getTextTrim()));
    }

    @Override
    protected void validateImpl(
            ValidationContext validationContext,
            HostProductInfo hostProductInfo,
            LicensedProductInfo licensedProductInfo
    ) throws RuntimeException, LicensePolicyException {
        // Strict comparison: a build at exactly the end instant passes. A null build date throws
        // NullPointerException here, which validate wraps into a LicensePolicyException.
        if (licensedProductInfo.getBuildDate().isAfter(maintenanceExpiryDate)) {
            // The message key takes two day-formatted arguments in order: maintenance end, then
            // build date.
            throw new LicensePolicyException(
                    "Maintenance expired on " + format(maintenanceExpiryDate) +
                            " but the current product version was build later (" +
                            format(licensedProductInfo.getBuildDate()) + ").",
                    "vsl.policy.error.build.out.of.maintenance", format(maintenanceExpiryDate),
                    format(licensedProductInfo.getBuildDate())
            );
        }
    }

    public DateTime getMaintenanceExpiryDate() {
        return maintenanceExpiryDate;
    }

    @Override
    public Element toElement() {
        Element el = DocumentHelper.createElement("policy");
        el.addAttribute("type", KEY);
        // Only the day is written, so any time of day in a date passed to the constructor is lost
        // when round-tripping.
        el.setText(Constants.DATE_FORMATTER.print(maintenanceExpiryDate));
        return el;
    }

    @Override
    public String toString() {
        return "MaintenanceExpirationPolicy [maintenanceExpiryDate=" + Constants.DATE_FORMATTER.print(maintenanceExpiryDate) +
                "]";
    }
}
