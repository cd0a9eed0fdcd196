/*
 * Empty abstract class; declares no fields or methods for subclasses.
 */
package valvovia.media;

public abstract class PlaceholderBaseC {}
