// Stand-in for appcompat's delegate internal (obfuscated i): the panels whose menus are to be invalidated (S, a
// bit per feature id) and the features it invalidated.
package androidx.appcompat.app;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public int S;
    public boolean R_2;
    public final List<Integer> invalidated = new ArrayList<>();

    public void k(int featureId) {
        invalidated.add(featureId);
    }
}
