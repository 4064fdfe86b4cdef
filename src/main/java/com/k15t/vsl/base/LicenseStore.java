package com.k15t.vsl.base;

import java.util.Optional;

/**
 * Store for licenses, kept in their string form.
 */
public interface LicenseStore {

    Optional<String> getLicense();

    void storeLicense(String licenseString);

    void removeLicense();
}
