/*
 * Declares an empty abstract class with no fields or methods.
 */
package valvovia.listeners;

public abstract class ReservedBaseOne {}
