/*
 * Abstract and empty, so it can only be extended or used as a type.
 */
package valvovia.jt;

public abstract class AbstractMarker {
}
