package valvovia.bg;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/** ExoPlayer 2's ExtractorsFactory default step: the extractors for a URI are the factory's own ones. */
public final class ExtractorsBuilder {
    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
