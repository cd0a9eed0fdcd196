// Stand-in for a media2-session internal (obfuscated s): a library call's pending result.
package androidx.media2.session;

import com.google.common.util.concurrent.SettableFuture;

public final class s_2 {
    public final SettableFuture<LibraryResult> a = SettableFuture.create();
}
