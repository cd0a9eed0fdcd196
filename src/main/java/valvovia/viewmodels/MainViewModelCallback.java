/*
 * A single Function1 that routes a value to one of five MainViewModel handlers, chosen by the type
 * fixed at construction. Each call returns whatever the chosen handler returns. ViewModelConsumer
 * types 1, 3 and 5 reach instances of this class through MainViewModel.
 */
package valvovia.viewmodels;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel;
import alnera.ru.domain.models.Data;
import alnera.ru.domain.models.OpenData;
import alnera.ru.domain.models.UpdatePlaylistDataResult;

public final class MainViewModelCallback implements Function1 {

    /**
     * Read on every invoke. Because it is final, one instance always routes to the same handler.
     * For example, type 2 always sends an UpdatePlaylistDataResult to onPlaylistUpdateResult.
     */
    public final int type;

    public final MainViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Types 0 to 3 map one to one. Every other value, negatives included, goes to
        // onOpenDataUpdate. Each cast throws if value is not the expected model.
        switch (this.type) {
            case 0:
                return MainViewModel.onIntegerResult(this.viewModel, (Integer) value);
            case 1:
                return MainViewModel.onDataResult(this.viewModel, (Data) value);
            case 2:
                return MainViewModel.onPlaylistUpdateResult(this.viewModel, (UpdatePlaylistDataResult) value);
            case 3:
                return MainViewModel.onOpenDataResult(this.viewModel, (OpenData) value);
            default:
                return MainViewModel.onOpenDataUpdate(this.viewModel, (OpenData) value);
        }
    }

    public MainViewModelCallback(MainViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
