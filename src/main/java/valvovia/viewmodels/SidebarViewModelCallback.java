/*
 * A Function1 that routes an OpenData result or an error to one of five SidebarViewModel handlers,
 * chosen by the type fixed at construction. ViewModelConsumer types 11 to 15 reach instances of
 * this class through SidebarViewModel.
 */
package valvovia.viewmodels;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel;
import alnera.ru.domain.models.OpenData;

public final class SidebarViewModelCallback implements Function1 {

    public final int type;

    public final SidebarViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Only type 3 expects a Throwable. Types 0 to 2 and every value above 3 or below 0 expect
        // an OpenData. A value of another type makes the cast throw.
        switch (this.type) {
            case 0:
                return SidebarViewModel.onOpenDataResult(this.viewModel, (OpenData) value);
            case 1:
                return SidebarViewModel.onOpenDataLoaded(this.viewModel, (OpenData) value);
            case 2:
                return SidebarViewModel.onOpenDataSelected(this.viewModel, (OpenData) value);
            case 3:
                return SidebarViewModel.onOpenDataError(this.viewModel, (Throwable) value);
            default:
                return SidebarViewModel.onOpenDataUpdate(this.viewModel, (OpenData) value);
        }
    }

    public SidebarViewModelCallback(SidebarViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
