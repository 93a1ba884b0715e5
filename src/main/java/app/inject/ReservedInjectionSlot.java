/*
 * Declares an abstract class with no members, fields or behavior.
 */
package app.inject;

public abstract class ReservedInjectionSlot {
}
