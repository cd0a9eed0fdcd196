/*
 * The selector picks one of seven ConfigUseCase midroll handlers for a shared MidrollDataManager.
 * Selectors 0 and 2 cast the argument to Throwable, 4 to ConfigData, and the default to
 * AdsBeatGlobalData; the other listed selectors cast it to List. An argument of the wrong class
 * throws ClassCastException.
 */
package valvovia.configcallbacks;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.domain.config.ConfigUseCase;
import alnera.ru.domain.models.config.AdsBeatGlobalData;
import alnera.ru.domain.models.config.ConfigData;
import alnera.ru.domain.utils.ads.MidrollDataManager;

/**
 * Function1 that passes its argument, together with a midroll data manager,
 * to the ConfigUseCase handler chosen by the selector.
 */
public final class MidrollConfigFunction implements Function1 {
  /**
   * Any value other than 0 to 5 falls through to applyAdsBeatGlobal, so an out-of-range selector
   * expects an AdsBeatGlobalData argument.
   */
  public final int selector;
  public final MidrollDataManager midrollManager;

  /**
   * The manager comes first and the selector second, which matches AdsConfigFunction.
   */
  public MidrollConfigFunction(MidrollDataManager midrollManager, int selector) {
    this.selector = selector;
    this.midrollManager = midrollManager;
  }

  @Override
  public final Object invoke(Object object) {
    switch (selector) {
      case 0:
        return ConfigUseCase.handleMidrollsPatternError(
            this.midrollManager, (Throwable) object);
      case 1:
        return ConfigUseCase.applyTargetMidrolls(
            this.midrollManager, (List) object);
      case 2:
        return ConfigUseCase.handleMidrollsConfigError(
            this.midrollManager, (Throwable) object);
      case 3:
        return ConfigUseCase.applyAllMidrollsList(
            this.midrollManager, (List) object);
      case 4:
        return ConfigUseCase.applyMidrollsConfig(
            this.midrollManager, (ConfigData) object);
      case 5:
        return ConfigUseCase.applyAdsBeatList(
            this.midrollManager, (List) object);
      default:
        return ConfigUseCase.applyAdsBeatGlobal(
            this.midrollManager, (AdsBeatGlobalData) object);
    }
  }
}
