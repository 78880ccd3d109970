package com.zebra.sdk.printer.discovery;

/**
 * Stand-in for the Zebra printer SDK's discovered Bluetooth printer
 * (com.zebra.sdk.printer.discovery.DiscoveredPrinterBluetooth). The app only declares fields of
 * this type; it discovers no printers.
 */
public class DiscoveredPrinterBluetooth {
}
