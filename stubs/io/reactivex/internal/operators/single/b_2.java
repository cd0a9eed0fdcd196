// Stand-in for RxJava's single observe-on internal b_2 (not in the served jar): the downstream observer (c).
package io.reactivex.internal.operators.single;

import io.reactivex.SingleObserver;

public final class b_2 {
    public final SingleObserver c;

    public b_2(SingleObserver c) {
        this.c = c;
    }
}
