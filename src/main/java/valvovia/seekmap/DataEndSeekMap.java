package valvovia.seekmap;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * Extends SeekMap with a data end position and getTimeUsAtPosition.
 */
public interface DataEndSeekMap extends SeekMap {
    long getDataEndPosition();

    long getTimeUsAtPosition(long position);
}
