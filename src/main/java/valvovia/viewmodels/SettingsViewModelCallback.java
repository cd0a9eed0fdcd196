/*
 * A Function1 that routes a value to one of four SettingsViewModel handlers, chosen by a fixed
 * type. The handlers cover the result and error paths of a data load and of a playlist update.
 * ViewModelConsumer types 6, 7, 9 and 10 reach instances of this class through SettingsViewModel.
 */
package valvovia.viewmodels;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.ui.fragments.viewmodels.SettingsViewModel;
import alnera.ru.domain.models.Data;
import alnera.ru.domain.models.UpdatePlaylistDataResult;

public final class SettingsViewModelCallback implements Function1 {

    /**
     * Example: type 2 sends an UpdatePlaylistDataResult to onPlaylistUpdateResult, while type 5
     * falls to the default and expects a Throwable for onPlaylistUpdateError.
     */
    public final int type;

    public final SettingsViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Types 0 and 2 take results, while type 1 and every other value take a Throwable. The
        // cast throws if value has another type.
        switch (this.type) {
            case 0:
                return SettingsViewModel.onDataResult(this.viewModel, (Data) value);
            case 1:
                return SettingsViewModel.onDataError(this.viewModel, (Throwable) value);
            case 2:
                return SettingsViewModel.onPlaylistUpdateResult(this.viewModel, (UpdatePlaylistDataResult) value);
            default:
                return SettingsViewModel.onPlaylistUpdateError(this.viewModel, (Throwable) value);
        }
    }

    public SettingsViewModelCallback(SettingsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
