package com.k15t.vsl.base.model;

import org.joda.time.DateTime;

public interface LicensedProductInfo {

    /**
     * Creates a {@link LicensedProductInfo} from the given parameters.
     *
     * @param productKey the key of the product.
     * @param buildDate the date when the product was built.
     */
    static LicensedProductInfo of(String productKey, DateTime buildDate) {
        return new LicensedProductInfo() {

            @Override
            public String getProductKey() {
                return productKey;
            }

            @Override
            public DateTime getBuildDate() {
                return buildDate;
            }
        };
    }


    /**
     * Returns the key of the product.
     */
    String getProductKey();

    /**
     * Returns the date when the product was built.
     */
    DateTime getBuildDate();
}
