package alnera.ru.ctv.ui.fragments.viewmodels;

/**
 * Hilt's companion of {@link EpgViewModel}: its KeyModule puts the view model's key into the set
 * of Hilt view models that the app's view model factory creates.
 */
public final class EpgViewModel_HiltModules {
  private EpgViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
