// Stand-in for media3's pre-acquired DRM session reference under its obfuscated name (the served one is a private
// class of DefaultDrmSessionManager): the session, its event dispatcher, whether it was released, and the manager's
// set of such references.
package androidx.media3.exoplayer.drm;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    public final DrmSessionEventListener.EventDispatcher b;
    @Nullable public DrmSession c;
    public boolean d;
    public final Sessions e;

    public d_2(Sessions owner, DrmSessionEventListener.EventDispatcher eventDispatcher, @Nullable DrmSession session) {
        this.e = owner;
        this.b = eventDispatcher;
        this.c = session;
        owner.preacquiredSessionReferences.add(this);
    }

    /** The manager's references that are not yet released */
    public static final class Sessions {
        public final Set<d_2> preacquiredSessionReferences = new HashSet<>();
    }
}
