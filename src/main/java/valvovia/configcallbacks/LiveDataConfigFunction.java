/*
 * The type picks between applying a list of banners and handling a failure for the same
 * MutableLiveData. Type 0 casts the argument to List, and any other type casts it to Throwable, so
 * a mismatch throws ClassCastException.
 */
package valvovia.configcallbacks;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.domain.config.ConfigUseCase;

/**
 * Function1 that passes its argument, together with a LiveData, to the
 * ConfigUseCase handler chosen by the type.
 */
public final class LiveDataConfigFunction implements Function1 {
    public final int liveDataType;
    public final MutableLiveData liveData;

    public LiveDataConfigFunction(MutableLiveData liveData, int liveDataType) {
        this.liveDataType = liveDataType;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object object) {
        // Only 0 is tested, so every nonzero type, including negative ones, is treated as the
        // error path.
        switch (liveDataType) {
            case 0:
                return ConfigUseCase.applyBannersList(this.liveData, (List) object);
            default:
                return ConfigUseCase.handleBannersError(this.liveData, (Throwable) object);
        }
    }
}
