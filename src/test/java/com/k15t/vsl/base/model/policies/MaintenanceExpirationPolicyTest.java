/*
 * Checks that a maintenance-expiration policy judges a product by its build date against the
 * maintenance end, and reports both dates as arguments when it fails. It also writes and reads its
 * XML element, and a runtime fault inside validation must reach the caller as a
 * LicensePolicyException.
 */
package com.k15t.vsl.base.model.policies;

import com.k15t.vsl.base.exception.LicensePolicyException;
import com.k15t.vsl.base.model.LicensedProductInfo;
import com.k15t.vsl.base.model.ValidationContext;

import org.dom4j.Element;
import org.joda.time.DateTime;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Tests {@link MaintenanceExpirationPolicy} as a calling product uses it.
 */
public class MaintenanceExpirationPolicyTest {

    private final MaintenanceExpirationPolicy policy = new MaintenanceExpirationPolicy(new DateTime(2026, 6, 30, 0, 0));
    /**
     * Today, 2026-12-16, is after the 2026-06-30 maintenance end, so the passing case below shows
     * that the outcome rests on the build date and not on today.
     */
    private final ValidationContext context = new ValidationContext(new DateTime(2026, 12, 16, 0, 0));

    @Test
    public void validatesProductsBuiltWithinMaintenance() throws Exception {
        policy.validate(context, null, LicensedProductInfo.of("product", new DateTime(2026, 6, 1, 0, 0)));
        try {
            policy.validate(context, null, LicensedProductInfo.of("product", new DateTime(2026, 7, 1, 0, 0)));
            fail("product built after maintenance validated");
        } catch (LicensePolicyException e) {
            assertEquals("vsl.policy.error.build.out.of.maintenance", e.getI18nKey());
            // The arguments come in this order: maintenance end, then build date.
            assertArrayEquals(new String[] {"2026-06-30", "2026-07-01"}, e.getI18nArgs());
        }
    }

    @Test
    public void writesAndReadsItsElement() {
        Element el = policy.toElement();
        assertEquals("<policy type=\"MAINTENANCE_EXPIRATION\">2026-06-30</policy>", el.asXML());
        assertEquals(policy.getMaintenanceExpiryDate(), new MaintenanceExpirationPolicy(el).getMaintenanceExpiryDate());
    }

    @Test
    public void wrapsRuntimeFaultsOfValidation() {
        try {
            // A null build date makes validate fail with a NullPointerException, which must arrive
            // as the cause of a LicensePolicyException rather than escape.
            policy.validate(context, null, LicensedProductInfo.of("product", null));
            fail("product without build date validated");
        } catch (LicensePolicyException e) {
            assertTrue(e.getCause() instanceof NullPointerException);
        }
    }
}
