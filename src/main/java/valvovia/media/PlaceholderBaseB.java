/*
 * Declares an empty abstract class that holds no state or behaviour.
 */
package valvovia.media;

public abstract class PlaceholderBaseB {}
