package com.androidnetworking.common;

/**
 * Stand-in for Fast Android Networking's request priority (com.androidnetworking.common.Priority).
 * The stand-in sends every request at once, so the value has no effect; only the constants the app
 * names are here.
 */
public enum Priority {
    MEDIUM,
    HIGH
}
