/*
 * Final class that declares no fields, constructors or methods.
 */
package valvovia.jw;

public final class UtilityPlaceholder {
}
