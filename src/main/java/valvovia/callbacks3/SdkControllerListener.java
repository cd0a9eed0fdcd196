/*
 * Implements h9.d_2 and ue by forwarding each callback to static methods on the v_2 controller
 * fixed at construction. A qe goes to v_2.j and a te to v_2.l, each with that controller as the
 * first argument.
 */
package valvovia.callbacks3;

import com.ironsource.h9;
import com.ironsource.qe;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.te;
import com.ironsource.ue;

public final class SdkControllerListener implements h9.d_2, ue {
    public final v_2 controller;

    public SdkControllerListener(v_2 controller) {
        this.controller = controller;
    }

    @Override
    public void a(qe event) {
        v_2.j(controller, event);
    }

    @Override
    public void a(te message) {
        v_2.l(controller, message);
    }
}
