// Stand-in for ExoPlayer 2's ExtractorsFactory default step (a renamed library internal): the extractors for a URI are
// the factory's own ones.
package valvovia.bg;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorsBuilder {
    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
