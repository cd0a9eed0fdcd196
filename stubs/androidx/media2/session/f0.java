// Stand-in for media2-session's obfuscated f0: tells a controller callback of a new playback speed.
package androidx.media2.session;

public final class f0 implements MediaController.ControllerCallbackRunnable {

    private final y0 controller;
    private final float speed;

    public f0(y0 controller, float speed) {
        this.controller = controller;
        this.speed = speed;
    }

    @Override
    public void run(MediaController.ControllerCallback callback) {
        callback.onPlaybackSpeedChanged(controller.b, speed);
    }
}
