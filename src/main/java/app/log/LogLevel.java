/*
 * Severity levels in ascending order; NONE ranks above every real level.
 */
package app.log;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
