// Stand-in for a media2-session internal (renamed into valvovia): a library call's pending result.
package valvovia.common;

import com.google.common.util.concurrent.SettableFuture;
import androidx.media2.session.LibraryResult;

public final class PendingLibraryResult {
    public final SettableFuture<LibraryResult> future = SettableFuture.create();
}
