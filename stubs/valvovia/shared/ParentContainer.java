// Stand-in for the AdColony SDK's ad container view (renamed into valvovia): a frame keeping its child views
// and the friendly obstructions registered for viewability.
package valvovia.shared;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

import java.util.ArrayList;
import java.util.HashMap;

public class ParentContainer extends FrameLayout {
    public Context context;
    public String adSessionId;
    public float exposure;
    public double exposureRatio;
    public int visibleWidth, visibleHeight, containerId, containerWidth, containerHeight, moduleId, layoutHeight;
    public boolean viewabilityEnabled, fullscreen, useScreenBounds;
    public VideoView videoView;
    public HashMap videoViews = new HashMap(), videoStates = new HashMap(), webViews = new HashMap(),
            textViews = new HashMap(), imageViews = new HashMap(), imageStates = new HashMap(), views = new HashMap();
    public ArrayList messageListeners = new ArrayList(), messageTypes = new ArrayList();
    public final ArrayList<View> obstructions = new ArrayList<>();
    public ArrayList listeners = new ArrayList(), listenerTypes = new ArrayList();
    public HashMap videoModules = new HashMap(), childIds = new HashMap(), childLabels = new HashMap(),
            childButtons = new HashMap(), childImages = new HashMap(), childInputs = new HashMap();
    public Object ownerRef, callbackRef;
    public boolean destroyed;

    public ParentContainer(Context context) {
        super(context);
        this.context = context;
    }

    public void addObstruction(View view, FriendlyObstructionPurpose purpose) {
        obstructions.add(view);
    }
}
