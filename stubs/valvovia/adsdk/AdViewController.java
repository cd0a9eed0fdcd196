// Stand-in for the AdColony SDK's ad view controller (renamed into valvovia): its container, density and corner.
package valvovia.adsdk;

import valvovia.shared.ParentContainer;

public class AdViewController {
    public ParentContainer container;
    public float density = 1.0f;
    public CornerView cornerView;
}
