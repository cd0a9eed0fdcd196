/*
 * Two-argument Kotlin function whose index picks a combining rule: the long combiners of two use
 * cases, string joining, coroutine context merging, or pairing.
 */
package valvovia.usecase;

import kotlin.TuplesKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import alnera.ru.domain.nsk.NskUseCase;
import alnera.ru.domain.vitrina.VitrinaUseCase;

public final class IndexedFunction2 implements Function2 {
    public final int index;

    public IndexedFunction2(int index) {
        this.index = index;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                return NskUseCase.combineLongs((Long) p1, (Long) p2);
            case 1:
                return VitrinaUseCase.combineLongs((Long) p1, (Long) p2);
            case 2:
                return VitrinaUseCase.combineOtherLongs((Long) p1, (Long) p2);
            case 3:
                // Joins the arguments with a comma. For example, ("", 5) gives "5" and ("a", "b")
                // gives "a, b", so folding from an empty string never produces a leading comma.
                return ((String) p1).length() == 0 ? p2.toString() : p1 + ", " + p2;
            case 4:
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 5:
                return TuplesKt.to(p1, p2);
            // Case 5 and this default both build a Pair, so any index above 4 or below 0 pairs the
            // two arguments.
            default:
                return TuplesKt.to(p1, p2);
        }
    }
}
