package com.zebra.sdk.printer;

/**
 * Stand-in for the Zebra printer SDK's printer languages (com.zebra.sdk.printer.PrinterLanguage).
 * The app sends tickets only to a ZPL printer, which is what the stand-in printer reports.
 */
public enum PrinterLanguage {
    ZPL
}
