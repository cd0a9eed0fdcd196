// Stand-in for an RxJava disposable holder (a renamed library internal).
package valvovia.disposables;

import io.reactivex.disposables.Disposable;

public class DisposableHolder {
    public final Disposable disposable;

    public DisposableHolder(Disposable disposable) {
        this.disposable = disposable;
    }
}
