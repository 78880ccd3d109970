package com.zebra.sdk.printer;

/**
 * Stand-in for the Zebra printer SDK's printer (com.zebra.sdk.printer.ZebraPrinter), as got from
 * {@link ZebraPrinterFactory#getInstance}.
 */
public interface ZebraPrinter {
    PrinterLanguage getPrinterControlLanguage();
}
