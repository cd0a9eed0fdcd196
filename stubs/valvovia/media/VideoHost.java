// Stand-in for media2-widget's video host (renamed into valvovia): what holds the video view.
package valvovia.media;

public interface VideoHost {
}
