/*
 * Adapts a Kotlin Function1 into an RxJava Function so one class can serve as the mapper in many
 * reactive chains, with kind choosing which static helper receives the stored function and the
 * incoming value. Each branch casts function to the concrete type its helper expects, passes value
 * on as is, and returns whatever the helper returns. Kinds 0 through 28 each reach a fixed helper
 * in a use case, view model or repository, and any other kind goes to the favourites channel-list
 * helper.
 */
package valvovia.functions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import valvovia.dispatch.ChannelConfigHolder;
import valvovia.dispatch.FavouriteLocal;
import valvovia.datafunctions.RepositoryResultMapper;
import valvovia.sources.ChannelSource;
import valvovia.video.VideoStateMapper;

/**
 * Forwards {@link Function#apply(Object)} to the mapper selected by {@code kind}.
 */
public final class ApplyDispatcher implements Function<Object, Object> {
    /**
     * Values 0 to 28 each name one branch; anything else, including negatives or numbers above 28,
     * reaches the default branch without any error.
     */
    public final int kind;
    /**
     * Its runtime class must match the cast in the branch kind selects; for example kind 4 needs a
     * ChannelConfigHolder and kind 7 a PoliciesDispatcher, or apply throws ClassCastException.
     */
    public final Function1 function;

    public ApplyDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object value) {
        // ChannelConfigHolder is the cast type for kinds 0, 4, 5, 6, 10, 17, 19 and 20, so the
        // same kind of stored object can reach eight different mappers depending only on kind.
        switch (kind) {
            case 0:
                // value is handed on unchanged and uncast; only the stored function is cast here.
                return alnera.ru.domain.usecases.ChannelListUseCase.applyChannelsMapper((ChannelConfigHolder) function, value);
            case 1:
                // Kinds 1 and 14 both take a SwitchDispatchFunction but hand it to helpers in two
                // different use cases.
                return alnera.ru.domain.usecases.KidsModeUseCase.applyKidsModeMapper((valvovia.dispatch.SwitchDispatchFunction) function, value);
            case 2:
                return alnera.ru.domain.usecases.LastViewedChannelUseCase.applyLastViewedMapper((LastViewedDispatcher) function, value);
            case 3:
                // Kinds 3 and 22 both cast to InvokeDispatcher, whose own kind then picks the
                // final handler, so two switches run one after the other.
                return alnera.ru.domain.usecases.OpenFirstChannelUseCase.applyResultMapper((valvovia.functions.InvokeDispatcher) function, value);
            case 4:
                return alnera.ru.domain.usecases.OpenFirstChannelUseCase.applyConfigMapper((ChannelConfigHolder) function, value);
            case 5:
                return alnera.ru.domain.usecases.OpenFirstChannelUseCase.applyChannelsMapper((ChannelConfigHolder) function, value);
            case 6:
                return alnera.ru.domain.usecases.OpenFirstChannelUseCase.applyFirstChannelMapper((ChannelConfigHolder) function, value);
            case 7:
                // Kinds 7 and 8 both take a PoliciesDispatcher; which mapper runs here is set by
                // this kind, independent of the PoliciesDispatcher's own kind.
                return alnera.ru.domain.usecases.PoliciesUseCase.applyDocsMapper((valvovia.functions.PoliciesDispatcher) function, value);
            case 8:
                return alnera.ru.domain.usecases.PoliciesUseCase.applyPolicyMapper((valvovia.functions.PoliciesDispatcher) function, value);
            case 9:
                // Kinds 9 and 11 are the only ones casting to PushRequest and PushCallback, while
                // kind 10 in the same use case takes a ChannelConfigHolder.
                return alnera.ru.domain.usecases.PushUseCase.applyRequestMapper((alnera.ru.domain.usecases.PushRequest) function, value);
            case 10:
                return alnera.ru.domain.usecases.PushUseCase.applyConfigMapper((ChannelConfigHolder) function, value);
            case 11:
                return alnera.ru.domain.usecases.PushUseCase.applyCallbackMapper((alnera.ru.domain.usecases.PushCallback) function, value);
            case 12:
                // Kinds 12 and 13 both cast to RegionsDispatcher, differing only in which helper
                // of the regions use case receives it.
                return alnera.ru.domain.usecases.RegionsUseCase.applyMapper((valvovia.functions.RegionsDispatcher) function, value);
            case 13:
                return alnera.ru.domain.usecases.RegionsUseCase.applyFlowableMapper((valvovia.functions.RegionsDispatcher) function, value);
            case 14:
                return alnera.ru.domain.usecases.ReturnFromKidsUseCase.applySingleMapper((valvovia.dispatch.SwitchDispatchFunction) function, value);
            case 15:
                // Kinds 15 and 16 both cast to StartAppDispatcher and reach the last-viewed and
                // open-data mappers respectively.
                return alnera.ru.domain.usecases.StartAppUseCase.applyLastViewedMapper((valvovia.functions.StartAppDispatcher) function, value);
            case 16:
                return alnera.ru.domain.usecases.StartAppUseCase.applyOpenDataMapper((valvovia.functions.StartAppDispatcher) function, value);
            case 17:
                return alnera.ru.domain.usecases.UpdatePlaylistUseCase.applyConfigMapper((ChannelConfigHolder) function, value);
            case 18:
                return alnera.ru.domain.usecases.UpdatePlaylistUseCase.applyParamsMapper((alnera.ru.domain.usecases.UpdatePlaylistParams) function, value);
            case 19:
                return alnera.ru.domain.usecases.onboarding.InfoBannerDialogUseCase.applyBannerMapper((ChannelConfigHolder) function, value);
            case 20:
                return alnera.ru.domain.usecases.onboarding.RegionDialogUseCase.applyRegionMapper((ChannelConfigHolder) function, value);
            case 21:
                return alnera.ru.ctv.ui.fragments.epg.EpgChannelsViewModel.applyStateMapper((valvovia.epg.EpgChannelsState) function, value);
            case 22:
                return alnera.ru.ctv.ui.fragments.viewmodels.ChannelListViewModel.applyResultMapper((valvovia.functions.InvokeDispatcher) function, value);
            case 23:
                return alnera.ru.ctv.ui.fragments.viewmodels.VideoViewModel.applyStateMapper((VideoStateMapper) function, value);
            case 24:
                // Kinds 24 and 28 share the RepositoryResultMapper cast but go to different
                // repositories.
                return alnera.ru.data.repository.CategoriesRepositoryImpl.applyResultMapper((RepositoryResultMapper) function, value);
            case 25:
                return alnera.ru.data.repository.FavouritesRepositoryImpl.applyChannelMapper((valvovia.repository.FavouriteChannelFunction) function, value);
            case 26:
                return alnera.ru.data.repository.FavouritesRepositoryImpl.applySourceMapper((ChannelSource) function, value);
            case 27:
                return alnera.ru.data.repository.FavouritesRepositoryImpl.applyLocalMapper((FavouriteLocal) function, value);
            case 28:
                return alnera.ru.data.repository.FavouritesRepositoryImpl.applyResultMapper((RepositoryResultMapper) function, value);
            default:
                // Default shares the FavouriteChannelFunction cast with kind 25, so an
                // out-of-range kind with such a function still runs without a cast error.
                return alnera.ru.data.repository.FavouritesRepositoryImpl.applyChannelListMapper((valvovia.repository.FavouriteChannelFunction) function, value);
        }
    }
}
