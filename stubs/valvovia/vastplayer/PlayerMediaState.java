// Stand-in for the Smaato SDK's video player state (an internal renamed into valvovia): a plain
// value that state changes carry.
package valvovia.vastplayer;

public class PlayerMediaState {
}
