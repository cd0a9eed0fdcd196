// Stand-in for ExoPlayer 2's ExtractorsFactory default step (a renamed library internal): the extractors for a
// URI and its response headers are the factory's plain extractors.
package valvovia.extractors;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorsBuilder {
    private ExtractorsBuilder() {
    }

    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
