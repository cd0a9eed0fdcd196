/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier for the EPG view model,
 * with get and the static provide both reading it from the nested KeyModule's provide.
 */
package alnera.ru.ctv.ui.fragments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import valvovia.viewmodels.EpgViewModelModule;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EpgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No instance is built here; callers receive whatever object the factory field of
    // EpgViewModelModule holds at call time.
    return EpgViewModelModule.factory;
  }

  public static boolean provide() {
    return EpgViewModel_HiltModules.KeyModule.provide();
  }
}
