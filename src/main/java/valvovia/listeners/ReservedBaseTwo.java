/*
 * Declares an empty abstract class that carries no fields or methods.
 */
package valvovia.listeners;

public abstract class ReservedBaseTwo {}
