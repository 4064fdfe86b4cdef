/*
 * Holds a day-precision date formatter and a signature algorithm name as shared public constants.
 */
package com.k15t.vsl.base.model;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Contains all the shared constants.
 */
public class Constants {
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd");
    public static final String PKIALG = "MD5withRSA";
}
