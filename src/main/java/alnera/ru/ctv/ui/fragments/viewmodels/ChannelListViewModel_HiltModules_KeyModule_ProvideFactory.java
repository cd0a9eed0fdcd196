/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier for the channel list view
 * model; get and the static provide both read the value from the nested KeyModule's provide.
 */
package alnera.ru.ctv.ui.fragments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import valvovia.viewmodels.ChannelListViewModelModule;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChannelListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No instance is built here; callers receive whatever object the factory field of
    // ChannelListViewModelModule holds when called.
    return ChannelListViewModelModule.factory;
  }

  public static boolean provide() {
    return ChannelListViewModel_HiltModules.KeyModule.provide();
  }
}
