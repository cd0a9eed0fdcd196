// Stand-in for the AdColony SDK's bounded stream (renamed into valvovia): reads at most limit bytes of source.
package valvovia.io;

import java.io.IOException;
import java.io.InputStream;

public class BoundedInputStream extends InputStream {
    public InputStream source;
    public int limit;
    int read;

    @Override
    public int read() throws IOException {
        if (read >= limit) {
            return -1;
        }
        int b = source.read();
        if (b >= 0) {
            read++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (read >= limit) {
            return -1;
        }
        int n = source.read(buffer, offset, Math.min(length, limit - read));
        if (n > 0) {
            read += n;
        }
        return n;
    }

    @Override
    public int available() throws IOException {
        return Math.min(source.available(), limit - read);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
