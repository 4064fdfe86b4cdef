package com.k15t.vsl.base.exception;

/**
 * Thrown when a license policy is not valid, with an i18n key and arguments that describe the reason.
 */
public class LicensePolicyException extends Exception {

    private final String i18nKey;
    private final String[] i18nArgs;

    public LicensePolicyException(String message, String i18nKey, String... i18nArgs) {
        super(message);
        this.i18nKey = i18nKey;
        this.i18nArgs = i18nArgs;
    }

    public LicensePolicyException(Throwable cause) {
        super(cause);
        this.i18nKey = null;
        this.i18nArgs = new String[0];
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public String[] getI18nArgs() {
        return i18nArgs;
    }
}
