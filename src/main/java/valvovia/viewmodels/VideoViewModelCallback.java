/*
 * A Function1 that routes a list or a DataState to one of four VideoViewModel handlers, chosen by
 * a fixed type. ViewModelConsumer types 16, 18 and 20 reach instances of this class through
 * VideoViewModel.
 */
package valvovia.viewmodels;

import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.common.utils.DataState;
import alnera.ru.ctv.ui.fragments.viewmodels.VideoViewModel;

public final class VideoViewModelCallback implements Function1 {

    public final int type;

    public final VideoViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Only type 2 takes a DataState. Types 0, 1 and all other values take a List, and a
        // mismatched value makes the cast throw.
        switch (this.type) {
            case 0:
                return VideoViewModel.onListResult(this.viewModel, (List) value);
            case 1:
                return VideoViewModel.onListLoaded(this.viewModel, (List) value);
            case 2:
                return VideoViewModel.onDataStateResult(this.viewModel, (DataState) value);
            default:
                return VideoViewModel.onListUpdate(this.viewModel, (List) value);
        }
    }

    public VideoViewModelCallback(VideoViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
