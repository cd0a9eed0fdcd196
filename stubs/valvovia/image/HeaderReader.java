// Stand-in for Glide's image header reader (private in DefaultImageHeaderParser; renamed into valvovia): bytes
// and unsigned values read off an image's header.
package valvovia.image;

import java.io.IOException;

public interface HeaderReader {
    int b(int byteCount, byte[] buffer) throws IOException;

    int d() throws IOException;

    short e() throws IOException;

    long skip(long total) throws IOException;
}
