/*
 * Checks that an expiration policy accepts a day before its expiry date and rejects a day after
 * it, reporting the expired key and the formatted date. Also checks that its XML element reads
 * back to the same date.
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
import static org.junit.Assert.fail;

/**
 * Tests {@link ExpirationPolicy} as a calling product uses it.
 */
public class ExpirationPolicyTest {

    private final ExpirationPolicy policy = new ExpirationPolicy(new DateTime(2026, 12, 31, 0, 0));
    private final LicensedProductInfo product = LicensedProductInfo.of("product", new DateTime(2026, 6, 1, 0, 0));

    @Test
    public void validatesUntilTheExpiryDate() throws Exception {
        // 2026-12-30 is one day before the 2026-12-31 expiry, so this call must not throw.
        policy.validate(new ValidationContext(new DateTime(2026, 12, 30, 0, 0)), null, product);
        try {
            policy.validate(new ValidationContext(new DateTime(2027, 1, 1, 0, 0)), null, product);
            fail("expired policy validated");
        } catch (LicensePolicyException e) {
            assertEquals("vsl.policy.error.expired", e.getI18nKey());
            // The single argument is the expiry date rendered as yyyy-MM-dd text.
            assertArrayEquals(new String[] {"2026-12-31"}, e.getI18nArgs());
        }
    }

    @Test
    public void writesAndReadsItsElement() {
        Element el = policy.toElement();
        // The type attribute holds the policy key and the element text holds the date.
        assertEquals("<policy type=\"EXPIRATION\">2026-12-31</policy>", el.asXML());
        assertEquals(policy.getExpiryDate(), new ExpirationPolicy(el).getExpiryDate());
    }
}
