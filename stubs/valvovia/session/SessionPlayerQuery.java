// Stand-in for a media2-session internal (renamed into valvovia): a value read off the session's player.
package valvovia.session;

import androidx.media2.common.SessionPlayer;

public interface SessionPlayerQuery {
    Object a(SessionPlayer player);
}
