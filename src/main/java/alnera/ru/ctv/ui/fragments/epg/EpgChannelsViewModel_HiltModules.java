package alnera.ru.ctv.ui.fragments.epg;

/**
 * Hilt's companion of {@link EpgChannelsViewModel}: its KeyModule puts the view model's key into the set
 * of Hilt view models that the app's view model factory creates.
 */
public final class EpgChannelsViewModel_HiltModules {
  private EpgChannelsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
