package valvovia.media2;

/**
 * Final class with no members, so it cannot be subclassed and holds nothing.
 */
public final class PlaceholderFinal {}
