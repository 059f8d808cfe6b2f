/*
 * Holds only VERBOSE, unlike OneSignal's LogLevel, which also has NONE through DEBUG.
 */
package com.onesignal.debug;

/** Stand-in for the OneSignal push service's log levels: only the one the app sets. */
public enum LogLevel {
    VERBOSE
}
