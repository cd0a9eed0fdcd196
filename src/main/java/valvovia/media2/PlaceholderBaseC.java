package valvovia.media2;

public abstract class PlaceholderBaseC {}
