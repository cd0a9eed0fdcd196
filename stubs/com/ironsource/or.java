// Stand-in for the IronSource SDK's or (an obfuscated internal): the exception that carries an IronSourceError.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class or extends RuntimeException {
    public final IronSourceError error;

    public or(IronSourceError error) {
        super(String.valueOf(error));
        this.error = error;
    }
}
