/*
 * Final class with no fields or methods; its instances carry no state.
 */
package valvovia.request;

public final class RequestPlaceholder {
}
