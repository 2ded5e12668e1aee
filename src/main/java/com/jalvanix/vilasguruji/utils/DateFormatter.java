/*
 * Names the server and screen date patterns and converts strings between them, parsing with one
 * SimpleDateFormat and formatting with another. Both use English, so month names and AM/PM ignore
 * the device locale.
 */
package com.jalvanix.vilasguruji.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatter {
    /** As the server sends dates. */
    public static final String DB_DATE = "yyyy-MM-dd";
    public static final String DB_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /** As screens show and take them. */
    public static final String DOB_DATE = "dd-MM-yyyy";
    public static final String MUHURT_DISPLAY_DATE = "dd MMM yyyy, hh:mm a";

    /**
     * Rewrites a date from one pattern to another. A value that does not match the first pattern
     * is returned as it is.
     */
    public static String formatDate(String value, String fromPattern, String toPattern) {
        try {
            // Example: "2027-05-12 18:30:00" from DB_DATE_TIME to MUHURT_DISPLAY_DATE gives "12
            // May 2027, 06:30 PM".
            return new SimpleDateFormat(toPattern, Locale.ENGLISH)
                    .format(new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(value));
        } catch (Exception e) {
            // A null value also lands here, through the exception from parse, and comes back null.
            return value;
        }
    }
}
