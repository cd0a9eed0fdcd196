// Stand-in for the AdColony SDK's video view module (renamed into valvovia): destroying it releases its player.
package valvovia.adcore;

public class VideoModule {
    public boolean destroyed;
    public boolean released;

    public void destroy() {
        released = true;
    }
}
