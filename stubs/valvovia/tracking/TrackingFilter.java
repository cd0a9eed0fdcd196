// Stand-in for the Smaato SDK's tracking filter (renamed into valvovia): the trackings it lists.
package valvovia.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.HashSet;
import java.util.Set;

public class TrackingFilter {
    public final Set<Tracking> trackings = new HashSet<>();
}
