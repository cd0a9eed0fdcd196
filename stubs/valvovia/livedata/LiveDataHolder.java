// Stand-in for lifecycle's distinct map source (an internal of the served library): the mapper, the last value and the
// LiveData that a changed value is posted to, under one lock.
package valvovia.livedata;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {
    public final Object lock = new Object();
    public final Function mapper;
    public final MutableLiveData liveData;
    public Object lastValue;

    public LiveDataHolder(Function mapper, MutableLiveData liveData) {
        this.mapper = mapper;
        this.liveData = liveData;
    }
}
