package valvovia.adcallbacks;

import androidx.annotation.NonNull;

import com.mopub.mobileads.AdAdapter;

/**
 * A callback bound to one adapter that handles one string, such as an ad unit id.
 */
public abstract class AdAdapterCallback {
    @NonNull
    public final AdAdapter adapter;

    public AdAdapterCallback(@NonNull AdAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract void handle(@NonNull String data);
}
