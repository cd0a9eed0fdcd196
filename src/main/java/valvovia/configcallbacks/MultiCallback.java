package valvovia.configcallbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.paging.DataSource;
import androidx.paging.ItemKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PositionalDataSource;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.chartboost.sdk.impl.h1;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.S0;

import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel;
import alnera.ru.data.repository.PlaylistRepositoryImpl;
import alnera.ru.domain.config.ConfigUseCase;
import alnera.ru.domain.usecases.OpenFirstChannelUseCase;
import alnera.ru.domain.usecases.onboarding.RegionDialogUseCase;

import valvovia.dispatch.ChannelConfigHolder;
import valvovia.mainscreen.ScreenErrorLogger;
import valvovia.datafunctions.RepositoryResultMapper;

import ru.alnera.ads.ad.ApplovinExtKt;

/**
 * MultiCallback implements multiple callback interfaces to provide a single
 * wrapper for various callback types used throughout the application.
 * The callback type selects which handler receives the wrapped function.
 */
public final class MultiCallback implements Predicate,
    OnSuccessListener, 
    ActivityResultCallback, 
    DoubleFunction, 
    Function,
    AppLovinSdk.SdkInitializationListener {
    
    public final Function1 callback;
    /**
     * Each interface method checks this value against its own cases, and any value it does not
     * list reaches that method's default branch. So an instance of type 0 passed to apply hands
     * the whole list to the callback rather than failing.
     */
    public final int callbackType;
    
    /**
     * @param type The type identifier for this callback
     * @param callback The wrapped callback function
     */
    public MultiCallback(int type, Function1 callback) {
        this.callbackType = type;
        this.callback = callback;
    }
    
    /**
     * Apply different data transformation functions based on callback type
     */
    @Override
    public Object apply(Object arg) {
        // Types 12 to 20 are listed. Every branch casts the argument to List except 12, which
        // passes it uncast. Each branch is a paging data source's map step: the callback on each
        // item, or on the whole page.
        switch (callbackType) {
            case 12:
                return callback.invoke(arg);
            case 13:
                return CollectionsKt.map((List) arg, callback);
            case 14:
                return CollectionsKt.map((List) arg, callback);
            case 15:
                return callback.invoke((List) arg);
            case 16:
                return CollectionsKt.map((List) arg, callback);
            case 17:
                return callback.invoke((List) arg);
            case 18:
                return callback.invoke((List) arg);
            case 19:
                return CollectionsKt.map((List) arg, callback);
            case 20:
                return CollectionsKt.map((List) arg, callback);
            default:
                return callback.invoke((List) arg);
        }
    }
    
    /**
     * Handle an activity result
     */
    @Override
    public void onActivityResult(Object result) {
        // Only type 4 is singled out; every type hands the result to the callback.
        switch (callbackType) {
            case 4:
                callback.invoke(result);
                break;
            default:
                callback.invoke(result);
                break;
        }
    }
    
    /**
     * Mathematical transformation for double values
     */
    @Override
    public double invoke(double value) {
        // Types 6, 7 and 8 are listed; each, like any other type, is a colour space's transfer
        // function: the callback on the value.
        switch (callbackType) {
            case 6:
                return (Double) callback.invoke(value);
            case 7:
                return (Double) callback.invoke(value);
            case 8:
                return (Double) callback.invoke(value);
            default:
                return (Double) callback.invoke(value);
        }
    }
    
    /**
     * Handle SDK initialization with configuration
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Ignores callbackType, so every instance forwards the configuration the same way.
        ApplovinExtKt.notifySdkInitialized(callback, configuration);
    }
    
    /**
     * Handle successful operation completion
     */
    @Override
    public void onSuccess(Object result) {
        // Only type 2 goes to S0; every other type goes to h1.
        switch (callbackType) {
            case 2:
                S0.a(callback, result);
                break;
            default:
                h1.a(callback, result);
                break;
        }
    }
    
    /**
     * Evaluate conditions for filtering data
     */
    @Override
    public boolean test(Object object) {
        // The callback is cast to the class the handler expects: ChannelConfigHolder for 0, 1 and
        // 3, ScreenErrorLogger for 10, and RepositoryResultMapper otherwise. A Function1 of any
        // other class throws ClassCastException here.
        switch (callbackType) {
            case 0:
                return ConfigUseCase.testConfigLoaded((ChannelConfigHolder) callback, object);
            case 1:
                return OpenFirstChannelUseCase.testChannelPredicate((ChannelConfigHolder) callback, object);
            case 3:
                return RegionDialogUseCase.testRegionPredicate((ChannelConfigHolder) callback, object);
            case 10:
                return MainViewModel.testStatePredicate((ScreenErrorLogger) callback, object);
            default:
                return PlaylistRepositoryImpl.testPlaylistPredicate((RepositoryResultMapper) callback, object);
        }
    }
}
