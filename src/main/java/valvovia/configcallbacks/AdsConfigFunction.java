/*
 * Type 0 expects a ConfigData. Types 1, 3, 5, 7, 8 and 10 expect a Throwable, and the rest expect
 * a List. The argument is cast without a check, so a value of the wrong class for the type throws
 * ClassCastException when invoke runs. The handler's return value is passed back unchanged.
 */
package valvovia.configcallbacks;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.domain.config.ConfigUseCase;
import alnera.ru.domain.models.config.ConfigData;
import alnera.ru.domain.utils.ads.AdsDataManager;

/**
 * Function1 that passes its argument, together with an ads data manager,
 * to the ConfigUseCase handler chosen by the type.
 */
public final class AdsConfigFunction implements Function1 {
    /**
     * This is fixed at construction. Any value outside 0 to 10, negative ones included, reaches
     * the default branch and goes to applyPrerollList.
     */
    public final int adsType;
    public final AdsDataManager adsManager;

    /**
     * The manager comes first and the type second here, which is the reverse of ConfigConsumer's
     * constructor.
     */
    public AdsConfigFunction(AdsDataManager adsManager, int adsType) {
        this.adsType = adsType;
        this.adsManager = adsManager;
    }

    @Override
    public final Object invoke(Object object) {
        switch (adsType) {
            case 0:
                return ConfigUseCase.applyAdsConfig(this.adsManager, (ConfigData) object);
            case 1:
                return ConfigUseCase.handleAdsConfigError(this.adsManager, (Throwable) object);
            // The odd and even pattern breaks after 7: type 8 takes a Throwable and type 9 a List,
            // so check the table before adding a pairing.
            case 2:
                return ConfigUseCase.applyDefaultAdsList(this.adsManager, (List) object);
            case 3:
                return ConfigUseCase.handleDefaultAdsError(this.adsManager, (Throwable) object);
            case 4:
                return ConfigUseCase.applyAdsTeletargetList(this.adsManager, (List) object);
            case 5:
                return ConfigUseCase.handleTeletargetAdsError(this.adsManager, (Throwable) object);
            case 6:
                return ConfigUseCase.applyTeletargetAdsBlockList(this.adsManager, (List) object);
            case 7:
                return ConfigUseCase.handleTeletargetBlockError(this.adsManager, (Throwable) object);
            case 8:
                return ConfigUseCase.handleAllAdsError(this.adsManager, (Throwable) object);
            case 9:
                return ConfigUseCase.applyAllAdsList(this.adsManager, (List) object);
            case 10:
                return ConfigUseCase.handlePrerollError(this.adsManager, (Throwable) object);
            default:
                return ConfigUseCase.applyPrerollList(this.adsManager, (List) object);
        }
    }
}
