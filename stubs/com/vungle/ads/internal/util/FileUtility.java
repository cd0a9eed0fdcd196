// Stand-in for the Vungle SDK's FileUtility (an ad service): its object stream step.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class FileUtility {
    public static ObjectInputStream a(InputStream input) throws IOException {
        return new ObjectInputStream(input);
    }

    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream input) throws IOException;
    }
}
