/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier for the EPG channels view
 * model; both the instance get path and the static provide path take their value from the nested
 * KeyModule's provide.
 */
package alnera.ru.ctv.ui.fragments.epg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import valvovia.epg.EpgChannelsViewModelKeyHolder;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EpgChannelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed, so get never yields null.
    return provide();
  }

  public static EpgChannelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EpgChannelsViewModelKeyHolder.factory;
  }

  public static boolean provide() {
    return EpgChannelsViewModel_HiltModules.KeyModule.provide();
  }
}
