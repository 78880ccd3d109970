package com.zebra.sdk.printer;

/**
 * Stand-in for the Zebra printer SDK's exception
 * (com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException): a printer whose language can't be
 * told. The stand-in printer always reports ZPL, so nothing throws it.
 */
public class ZebraPrinterLanguageUnknownException extends Exception {
}
