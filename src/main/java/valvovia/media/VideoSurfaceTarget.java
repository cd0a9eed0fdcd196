/*
 * A view that can hand its rendering surface to a VideoRenderer and report a type code.
 */
package valvovia.media;

public interface VideoSurfaceTarget {
    int getType();

    boolean attach(final VideoRenderer host);
}
