package valvovia.functions;

import kotlin.jvm.functions.Function1;

import alnera.ru.domain.utils.DataState;

/**
 * Forwards {@link Function1#invoke(Object)} together with a flag to the handler selected by {@code kind}.
 */
public final class InvokeDispatcher implements Function1<Object, Object> {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * General form; the argument order is target, flag, then kind.
     */
    public InvokeDispatcher(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixed to kind 2, so invoke always takes the default branch for an instance built here.
     */
    public InvokeDispatcher(boolean flag, alnera.ru.ctv.ui.player.core.LimexPlayer limexPlayer) {
        this.kind = 2;
        this.flag = flag;
        this.target = limexPlayer;
    }

    @Override
    public final Object invoke(Object value) {
        // value is cast per branch to Boolean, DataState or Uri; an argument of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return alnera.ru.domain.usecases.OpenFirstChannelUseCase.handleOpenResult((alnera.ru.domain.usecases.OpenFirstChannelUseCase) target,flag,(Boolean) value);
            case 1:
                return alnera.ru.ctv.ui.fragments.viewmodels.ChannelListViewModel.handleDataState((alnera.ru.ctv.ui.fragments.viewmodels.ChannelListViewModel) target,flag,(DataState) value);
            default:
                return alnera.ru.ctv.ui.player.core.LimexPlayer.handleMediaUri(flag,(alnera.ru.ctv.ui.player.core.LimexPlayer) target,(android.net.Uri) value);
        }
    }
}
