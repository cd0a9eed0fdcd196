// Stand-in for media3's ExtractorsFactory default step (a renamed library internal): the extractors for a URI are the
// factory's own ones.
package valvovia.h8;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

import valvovia.adapters.MediationAdapterRouter;

public final class ExtractorsProvider {
    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    public static Extractor[] a(MediationAdapterRouter factory, Uri uri, Map map) {
        return factory.createExtractors_2();
    }
}
