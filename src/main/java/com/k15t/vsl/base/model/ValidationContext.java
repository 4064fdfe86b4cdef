package com.k15t.vsl.base.model;

import org.joda.time.DateTime;

/**
 * Contains validation parameters. Will be used to validate all policies.
 */
public class ValidationContext {

    private final DateTime currentDateTime;

    /**
     * Constructs a validation context with the current date and time.
     */
    public ValidationContext() {
        this.currentDateTime = new DateTime();
    }

    /**
     * Constructs a validation context.
     *
     * @param currentDateTime the current date and time.
     */
    public ValidationContext(DateTime currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public DateTime getCurrentDateTime() {
        return currentDateTime;
    }

}
