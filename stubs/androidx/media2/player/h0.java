// Stand-in for media2-player's h0 (an obfuscated internal; media2-player is not served): the player it belongs to.
package androidx.media2.player;

import androidx.media2.common.SessionPlayer;

public class h0 {
    public SessionPlayer g;
}
