/*
 * Receives caption font-scale and style updates; CaptioningListener kind 0 forwards both changes
 * here.
 */
package valvovia.media;

public interface CaptioningCallback {
    void setFontScale(float fontScale);

    void setStyle(CaptionStyleWrapper captionStyleWrapper);
}
