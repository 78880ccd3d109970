/*
 * Checks two static date helpers on yyyy-MM-dd strings. getDateDocumentAddDays moves a date by a
 * signed day count across month, year and leap-day boundaries, and MaxDate compares two dates
 * strictly.
 */
package com.lannovik.myposmaya.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The date rules behind a credit sale's due date and the folio expiry checks. */
public class POSUtilsTest {

    @Test
    public void addingDaysCarriesOverMonthsAndYears() {
        assertEquals("2024-02-02", POSUtils.getDateDocumentAddDays("2024-01-30", 3));
        assertEquals("2025-01-14", POSUtils.getDateDocumentAddDays("2024-12-31", 14));
        // A negative count goes backwards: one day before 1 March 2024 is 29 February, because
        // 2024 is a leap year.
        assertEquals("2024-02-29", POSUtils.getDateDocumentAddDays("2024-03-01", -1));
    }

    @Test
    public void maxDateIsTrueOnlyWhenTheFirstDateIsStrictlyLater() {
        assertTrue(POSUtils.MaxDate("2024-05-02", "2024-05-01"));
        assertFalse(POSUtils.MaxDate("2024-05-01", "2024-05-01"));
        assertFalse(POSUtils.MaxDate("2024-04-30", "2024-05-01"));
        // An unparsable first date gives false rather than an exception.
        assertFalse(POSUtils.MaxDate("no es fecha", "2024-05-01"));
    }
}
