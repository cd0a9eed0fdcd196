/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier for the sidebar view
 * model; get and the static provide both read the value from the nested KeyModule's provide.
 */
package alnera.ru.ctv.ui.fragments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import valvovia.viewmodels.SidebarViewModelModule;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SidebarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SidebarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No instance is built here; callers receive whatever object the factory field of
    // SidebarViewModelModule holds.
    return SidebarViewModelModule.factory;
  }

  public static boolean provide() {
    return SidebarViewModel_HiltModules.KeyModule.provide();
  }
}
