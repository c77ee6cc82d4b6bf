/*
 * Tags each listener with its kind, passed to CrashFixListener's constructor.
 */
package me.welrinix.crashfix.listener;

public enum CrashFixListenerType {
    EXPLOITS,
    EVENT
}
