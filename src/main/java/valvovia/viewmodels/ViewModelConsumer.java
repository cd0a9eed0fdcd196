/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so one class can be passed wherever a Consumer
 * is expected. The type fixed at construction picks one of thirty static handlers. Each handler
 * receives the stored function, cast to the class it expects, together with the emitted value,
 * unchanged. Types 0 to 21 reach the main, settings, sidebar and video view models. Types from 22
 * up, plus any negative type, reach the channel, favourites and playlist repositories.
 */
package valvovia.viewmodels;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel;
import alnera.ru.ctv.ui.fragments.viewmodels.SettingsViewModel;
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel;
import alnera.ru.ctv.ui.fragments.viewmodels.VideoViewModel;
import alnera.ru.data.repository.ChannelRepositoryImpl;
import alnera.ru.data.repository.FavouritesRepositoryImpl;
import alnera.ru.data.repository.PlaylistRepositoryImpl;

import valvovia.channels.ChannelSource;
import valvovia.dbcallbacks.MixedDaoCallback;
import valvovia.dispatch.FavouriteLocal;
import valvovia.mainscreen.ScreenErrorLogger;
import valvovia.repository.PlaylistErrorFunction;
import valvovia.repository.PlaylistFilterFunction;
import valvovia.datafunctions.RepositoryResultMapper;

public final class ViewModelConsumer implements Consumer {

    /**
     * Must agree with the concrete class of function. For example, type 8 casts it to
     * MixedDaoCallback, so pairing 8 with a SettingsViewModelCallback throws ClassCastException
     * before any handler runs. Nothing checks the pair at construction.
     */
    public final int type;

    /**
     * One field carries every kind of callback, and each case casts it back to the class its
     * handler expects.
     */
    public final Function1 function;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        // Forwards the value to the handler selected by type
        switch (this.type) {
            // Types 0 to 5: even types take a ScreenErrorLogger and odd types a
            // MainViewModelCallback.
            case 0:
                MainViewModel.acceptScreenState((ScreenErrorLogger) this.function, value);
                return;
            case 1:
                MainViewModel.acceptCallbackValue((MainViewModelCallback) this.function, value);
                return;
            case 2:
                MainViewModel.acceptScreenStateUpdate((ScreenErrorLogger) this.function, value);
                return;
            case 3:
                MainViewModel.acceptCallbackUpdate((MainViewModelCallback) this.function, value);
                return;
            case 4:
                MainViewModel.acceptScreenStateChange((ScreenErrorLogger) this.function, value);
                return;
            case 5:
                MainViewModel.acceptCallbackChange((MainViewModelCallback) this.function, value);
                return;
            // Types 6 to 10 go to SettingsViewModel. All of them take a SettingsViewModelCallback
            // except 8, which takes a MixedDaoCallback.
            case 6:
                SettingsViewModel.acceptCallbackValue((SettingsViewModelCallback) this.function, value);
                return;
            case 7:
                SettingsViewModel.acceptCallbackError((SettingsViewModelCallback) this.function, value);
                return;
            case 8:
                SettingsViewModel.acceptDaoValue((MixedDaoCallback) this.function, value);
                return;
            case 9:
                SettingsViewModel.acceptCallbackUpdate((SettingsViewModelCallback) this.function, value);
                return;
            case 10:
                SettingsViewModel.acceptCallbackUpdateError((SettingsViewModelCallback) this.function, value);
                return;
            // Types 11 to 15 go to SidebarViewModel and all take a SidebarViewModelCallback.
            case 11:
                SidebarViewModel.acceptCallbackValue((SidebarViewModelCallback) this.function, value);
                return;
            case 12:
                SidebarViewModel.acceptCallbackLoaded((SidebarViewModelCallback) this.function, value);
                return;
            case 13:
                SidebarViewModel.acceptCallbackSelected((SidebarViewModelCallback) this.function, value);
                return;
            case 14:
                SidebarViewModel.acceptCallbackError((SidebarViewModelCallback) this.function, value);
                return;
            case 15:
                SidebarViewModel.acceptCallbackUpdate((SidebarViewModelCallback) this.function, value);
                return;
            // Types 16 to 21: even types take a VideoViewModelCallback and odd types a
            // ScreenErrorLogger.
            case 16:
                VideoViewModel.acceptCallbackValue((VideoViewModelCallback) this.function, value);
                return;
            case 17:
                VideoViewModel.acceptScreenState((ScreenErrorLogger) this.function, value);
                return;
            case 18:
                VideoViewModel.acceptCallbackLoaded((VideoViewModelCallback) this.function, value);
                return;
            case 19:
                VideoViewModel.acceptScreenStateLoaded((ScreenErrorLogger) this.function, value);
                return;
            case 20:
                VideoViewModel.acceptCallbackUpdate((VideoViewModelCallback) this.function, value);
                return;
            case 21:
                VideoViewModel.acceptScreenStateUpdate((ScreenErrorLogger) this.function, value);
                return;
            // From here on, the handlers belong to repositories, and the function class varies by
            // case: ChannelSource, RepositoryResultMapper, PlaylistFilterFunction,
            // PlaylistErrorFunction or FavouriteLocal.
            case 22:
                ChannelRepositoryImpl.acceptChannelSource((ChannelSource) this.function, value);
                return;
            // Types 23 and 25 both take a RepositoryResultMapper but feed different repositories:
            // favourites here and playlist at 25.
            case 23:
                FavouritesRepositoryImpl.acceptMappedResult((RepositoryResultMapper) this.function, value);
                return;
            case 24:
                PlaylistRepositoryImpl.acceptFilterResult((PlaylistFilterFunction) this.function, value);
                return;
            case 25:
                PlaylistRepositoryImpl.acceptMappedResult((RepositoryResultMapper) this.function, value);
                return;
            // Types 26 and 28 share PlaylistErrorFunction and differ only in the
            // PlaylistRepositoryImpl handler they call.
            case 26:
                PlaylistRepositoryImpl.acceptPlaylistError((PlaylistErrorFunction) this.function, value);
                return;
            case 27:
                PlaylistRepositoryImpl.acceptFavouriteLocal((FavouriteLocal) this.function, value);
                return;
            case 28:
                PlaylistRepositoryImpl.acceptPlaylistReloadError((PlaylistErrorFunction) this.function, value);
                return;
            // Type 29, every larger value and every negative value land here. Like type 22, this
            // case takes a ChannelSource, but its handler is in PlaylistRepositoryImpl rather than
            // ChannelRepositoryImpl.
            default:
                PlaylistRepositoryImpl.acceptChannelSource((ChannelSource) this.function, value);
                return;
        }
    }

    public ViewModelConsumer(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }
}
