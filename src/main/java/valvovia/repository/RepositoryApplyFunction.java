/*
 * Rx Function that adapts a stored Kotlin Function1 for use in a stream, sending each value to a
 * static mapping method on a playlist, config, info-banner or local-playlist class. The variant
 * fixed at construction picks the method and decides which concrete type the stored function must
 * be.
 */
package valvovia.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import alnera.ru.data.repository.InfoBannerRepositoryImpl;
import alnera.ru.data.repository.PlaylistRepositoryImpl;
import alnera.ru.data.repository.config.ConfigRepositoryImpl;
import alnera.ru.data.repository.playlist.PlaylistLocalSource;

import valvovia.banner.InfoBannerRequest;
import valvovia.config.ChannelSource;
import valvovia.functions.ProfileDispatcher;
import valvovia.datafunctions.RepositoryResultMapper;

public final class RepositoryApplyFunction implements Function {
    public final int variant;
    public final Function1 function;

    public RepositoryApplyFunction(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        // The cases fall into four groups. Case 0 needs an InfoBannerRequest, and case 8 needs a
        // ChannelSource. Cases 3 and 5 need a ProfileDispatcher. Every other case, including the
        // default, needs a RepositoryResultMapper. For example, variant 9 casts the function to
        // RepositoryResultMapper and returns ConfigRepositoryImpl.mapConfigResult for the value. A
        // function of the wrong type is cast only when apply runs and then throws
        // ClassCastException. Any variant above 11 falls through to
        // PlaylistLocalSource.mapLocalResult.
        switch (this.variant) {
            case 0:
                return InfoBannerRepositoryImpl.applyInfoBannerRequest((InfoBannerRequest) this.function, value);
            case 1:
                return PlaylistRepositoryImpl.mapLoadedPlaylist((RepositoryResultMapper) this.function, value);
            case 2:
                return PlaylistRepositoryImpl.mapCachedPlaylist((RepositoryResultMapper) this.function, value);
            case 3:
                return PlaylistRepositoryImpl.dispatchProfilePlaylist((ProfileDispatcher) this.function, value);
            case 4:
                return PlaylistRepositoryImpl.mapUpdatedPlaylist((RepositoryResultMapper) this.function, value);
            case 5:
                return PlaylistRepositoryImpl.dispatchProfileChannels((ProfileDispatcher) this.function, value);
            case 6:
                return PlaylistRepositoryImpl.mapRemotePlaylist((RepositoryResultMapper) this.function, value);
            case 7:
                return PlaylistRepositoryImpl.mapLocalPlaylist((RepositoryResultMapper) this.function, value);
            case 8:
                return ConfigRepositoryImpl.applyChannelSource((ChannelSource) this.function, value);
            case 9:
                return ConfigRepositoryImpl.mapConfigResult((RepositoryResultMapper) this.function, value);
            case 10:
                return ConfigRepositoryImpl.mapCachedConfig((RepositoryResultMapper) this.function, value);
            case 11:
                return ConfigRepositoryImpl.mapRemoteConfig((RepositoryResultMapper) this.function, value);
            default:
                return PlaylistLocalSource.mapLocalResult((RepositoryResultMapper) this.function, value);
        }
    }
}
