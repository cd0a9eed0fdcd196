package com.welsavel.ignite.authenticator.events;

/** An error that carries an error code for the events it is reported in. */
public final class c_2 {
    private final int code;

    public c_2(int code) {
        this.code = code;
    }

    /** The error code. */
    public int a() {
        return code;
    }
}
