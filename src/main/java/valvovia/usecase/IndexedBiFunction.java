/*
 * Adapter that serves as both an RxJava BiFunction and a fragment result listener around one
 * Kotlin Function2. As a BiFunction, the index picks a static combiner in a use case or repository
 * class and passes it the wrapped function with both inputs. As a listener, it calls the function
 * directly.
 */
package valvovia.usecase;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import alnera.ru.data.repository.PlaylistRepositoryImpl;
import alnera.ru.data.repository.config.ConfigRepositoryImpl;
import alnera.ru.data.repository.playlist.PlaylistLocalSource;
import alnera.ru.domain.nsk.NskUseCase;
import alnera.ru.domain.vitrina.VitrinaUseCase;

import valvovia.playlist.PlaylistCallback;
import valvovia.config.ConfigCallback;

public final class IndexedBiFunction implements BiFunction, FragmentResultListener {
    public final int index;
    /**
     * Cast in apply to the type the chosen combiner takes: IndexedFunction2 for 0 to 2,
     * ConfigCallback for 4, and PlaylistCallback for 3 and every other index. A mismatch throws
     * ClassCastException.
     */
    public final Function2 function;

    public IndexedBiFunction(int index, Function2 function) {
        this.index = index;
        this.function = function;
    }

    public Object apply(Object t1, Object t2) {
        switch (this.index) {
            case 0:
                return NskUseCase.invokeCombiner((IndexedFunction2) this.function, t1, t2);
            case 1:
                return VitrinaUseCase.invokeCombiner((IndexedFunction2) this.function, t1, t2);
            case 2:
                return VitrinaUseCase.invokeOtherCombiner((IndexedFunction2) this.function, t1, t2);
            case 3:
                return PlaylistRepositoryImpl.invokeCombiner((PlaylistCallback) this.function, t1, t2);
            case 4:
                return ConfigRepositoryImpl.invokeCombiner((ConfigCallback) this.function, t1, t2);
            default:
                return PlaylistLocalSource.invokeCombiner((PlaylistCallback) this.function, t1, t2);
        }
    }

    /**
     * Ignores index and always hands the key and bundle to the wrapped function.
     */
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // Needs no cast, because invoke is declared on Function2 itself.
        this.function.invoke(requestKey, bundle);
    }
}
