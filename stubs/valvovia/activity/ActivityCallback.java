// Stand-in for media3 MediaCodecUtil's ScoreProvider (private in the served jar).
package valvovia.activity;

public interface ActivityCallback {
    int score(Object value);
}
