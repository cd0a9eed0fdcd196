/*
 * Each value an RxJava source emits is passed, with the stored Function1, to one of thirty static
 * handlers spread over ConfigUseCase, SendProfileUseCase, EpgChannelsViewModel,
 * YooMoneyWebPaymentStrategy and MainViewModel. The callback field is typed only as Function1, but
 * every branch downcasts it to the class its handler expects. A consumer built with a type and a
 * callback of a different class is accepted by the constructor and only throws ClassCastException
 * when the first value arrives. The emitted value itself is never cast here; each handler receives
 * it as a plain Object.
 */
package valvovia.configcallbacks;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.ui.fragments.epg.EpgChannelsViewModel;
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel;
import alnera.ru.domain.config.ConfigUseCase;
import alnera.ru.domain.usecases.SendProfileUseCase;

import valvovia.dispatch.ChannelConfigHolder;
import valvovia.dispatch.SwitchDispatchFunction;
import valvovia.epg.EpgChannelsState;
import valvovia.functions.CallbackDispatcher;
import valvovia.functions.ProfileDispatcher;
import valvovia.payment.PaymentWebCallback;
import valvovia.payment.PaymentWebController;
import valvovia.payment.PaymentWebHandler;
import valvovia.payment.PaymentWebListener;
import valvovia.payment.PaymentWebSession;
import valvovia.payment.PaymentWebState;
import valvovia.viewmodels.MainViewModelCallback;

import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.YooMoneyWebPaymentStrategy;

/**
 * Consumer that forwards each value, together with the wrapped function,
 * to the handler chosen by the consumer type.
 */
public final class ConfigConsumer implements Consumer {
    /**
     * This is fixed for the consumer's lifetime. Values 29 and above, and negative values, all
     * reach the default branch and go to MainViewModel.passToCallback.
     */
    public final int consumerType;
    public final Function1 callback;

    /**
     * The type comes first and the callback second, which is the reverse of the Function1 classes
     * in this package that take their target before their type.
     */
    public ConfigConsumer(int consumerType, Function1 callback) {
        this.consumerType = consumerType;
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        // The pairings this switch requires are as follows. Types 0 to 2 need an
        // AdsConfigFunction, 3 and 5 a ChannelConfigHolder, and 4 a MidrollConfigFunction. Types 6
        // and 28 need a ProfileDispatcher, 7 and 8 an EpgChannelsState, and 27 and the default a
        // MainViewModelCallback. Types 9 to 26 need the payment class named in each cast.
        switch (consumerType) {
            case 0:
                // Types 0 to 2 each expect an AdsConfigFunction callback but reach three different
                // ConfigUseCase sinks, so the type, not the callback, picks the sink.
                ConfigUseCase.dispatchAdsMainSink((AdsConfigFunction) this.callback, object);
                break;
            case 1:
                ConfigUseCase.dispatchChannelsPatternSink((AdsConfigFunction) this.callback, object);
                break;
            case 2:
                ConfigUseCase.dispatchPrerollSink((AdsConfigFunction) this.callback, object);
                break;
            case 3:
                ConfigUseCase.dispatchMidrollsBeatSink((ChannelConfigHolder) this.callback, object);
                break;
            case 4:
                ConfigUseCase.dispatchMidrollsAdsBeatSink((MidrollConfigFunction) this.callback, object);
                break;
            case 5:
                ConfigUseCase.dispatchMidrollsBeatGlobalSink((ChannelConfigHolder) this.callback, object);
                break;
            case 6:
                // Type 6 and type 28 both take a ProfileDispatcher but go to different classes:
                // SendProfileUseCase here and MainViewModel below.
                SendProfileUseCase.invokeConsumer((ProfileDispatcher) this.callback, object);
                break;
            case 7:
                EpgChannelsViewModel.forwardToState((EpgChannelsState) this.callback, object);
                break;
            case 8:
                EpgChannelsViewModel.passToState((EpgChannelsState) this.callback, object);
                break;
            case 9:
                // Types 9 to 26 all go to YooMoneyWebPaymentStrategy. Several callback classes
                // appear under more than one type; for example, PaymentWebHandler is used by 9,
                // 11, 14, 23 and 26. The method name, not the callback class, decides which
                // handler runs.
                YooMoneyWebPaymentStrategy.forwardToHandler((PaymentWebHandler) this.callback, object);
                break;
            case 10:
                YooMoneyWebPaymentStrategy.forwardToListener((PaymentWebListener) this.callback, object);
                break;
            case 11:
                YooMoneyWebPaymentStrategy.passToHandler((PaymentWebHandler) this.callback, object);
                break;
            case 12:
                YooMoneyWebPaymentStrategy.passToListener((PaymentWebListener) this.callback, object);
                break;
            case 13:
                YooMoneyWebPaymentStrategy.forwardToDispatcher((CallbackDispatcher) this.callback, object);
                break;
            case 14:
                YooMoneyWebPaymentStrategy.sendToHandler((PaymentWebHandler) this.callback, object);
                break;
            case 15:
                YooMoneyWebPaymentStrategy.forwardToCallback((PaymentWebCallback) this.callback, object);
                break;
            case 16:
                YooMoneyWebPaymentStrategy.passToCallback((PaymentWebCallback) this.callback, object);
                break;
            case 17:
                YooMoneyWebPaymentStrategy.forwardToController((PaymentWebController) this.callback, object);
                break;
            case 18:
                YooMoneyWebPaymentStrategy.passToController((PaymentWebController) this.callback, object);
                break;
            case 19:
                YooMoneyWebPaymentStrategy.passToDispatcher((CallbackDispatcher) this.callback, object);
                break;
            case 20:
                YooMoneyWebPaymentStrategy.forwardToSwitchFunction((SwitchDispatchFunction) this.callback, object);
                break;
            case 21:
                YooMoneyWebPaymentStrategy.forwardToSession((PaymentWebSession) this.callback, object);
                break;
            case 22:
                YooMoneyWebPaymentStrategy.passToSession((PaymentWebSession) this.callback, object);
                break;
            case 23:
                YooMoneyWebPaymentStrategy.relayToHandler((PaymentWebHandler) this.callback, object);
                break;
            case 24:
                YooMoneyWebPaymentStrategy.forwardToState((PaymentWebState) this.callback, object);
                break;
            case 25:
                YooMoneyWebPaymentStrategy.passToState((PaymentWebState) this.callback, object);
                break;
            case 26:
                YooMoneyWebPaymentStrategy.dispatchToHandler((PaymentWebHandler) this.callback, object);
                break;
            case 27:
                MainViewModel.forwardToCallback((MainViewModelCallback) this.callback, object);
                break;
            case 28:
                MainViewModel.forwardToProfileDispatcher((ProfileDispatcher) this.callback, object);
                break;
            // Every type without its own case lands here, so a new type added without a case is
            // silently sent to passToCallback. If its callback is not a MainViewModelCallback, the
            // cast fails.
            default:
                MainViewModel.passToCallback((MainViewModelCallback) this.callback, object);
                break;
        }
    }
}
