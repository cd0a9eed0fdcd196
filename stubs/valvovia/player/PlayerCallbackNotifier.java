// Stand-in for media2 SessionPlayer's callback notifier (renamed into valvovia).
package valvovia.player;

import androidx.media2.common.SessionPlayer;

public interface PlayerCallbackNotifier {
    void callPlayerCallback(SessionPlayer.PlayerCallback callback);
}
