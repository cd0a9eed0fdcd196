/*
 * Packs two stored objects and a boolean into a one-argument Kotlin function, so they can be
 * carried into a later callback; on invoke the incoming value is cast per kind and handed with
 * them to a static handler. Kind 0 sends profile statistics, kind 1 handles data in a view model,
 * kind 2 builds a playlist and any other kind handles profile channels.
 */
package valvovia.functions;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import alnera.ru.domain.ProfileType;
import alnera.ru.domain.models.Data;
import alnera.ru.domain.usecases.SendProfileUseCase;

/**
 * Forwards {@link Function1#invoke(Object)} with two stored values and a flag to the handler selected by {@code kind}.
 */
public final class ProfileDispatcher implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ProfileDispatcher(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fixes kind to 2, so first must be the ArrayList and second the List that buildPlaylist
     * receives.
     */
    public ProfileDispatcher(boolean flag, ArrayList first, List second) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // In kind 2 flag is passed first and value last; the other kinds pass flag just before value.
        switch (kind) {
            case 0:
                // First and second are cast per branch, so their types must match the kind given
                // to the four-argument constructor; for kind 0, first is a SendProfileUseCase and
                // second a ProfileType.
                return SendProfileUseCase.sendProfileStatistics((SendProfileUseCase) first, (ProfileType) second, flag, (Data) value);
            case 1:
                return alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel.handleData((alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel) first, (Context) second, flag,(Data) value);
            case 2:
                return alnera.ru.data.repository.PlaylistRepositoryImpl.buildPlaylist(flag,(ArrayList) first,(List) second,(alnera.ru.domain.playlist.CurrentPlaylist) value);
            default:
                return alnera.ru.data.repository.PlaylistRepositoryImpl.handleProfileChannels((alnera.ru.data.repository.PlaylistRepositoryImpl) first, (ProfileType) second, flag,(List) value);
        }
    }
}
