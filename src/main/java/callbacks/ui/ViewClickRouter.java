/*
 * One click listener class shared by many unrelated screens, player controls and ad views. Each
 * instance holds an untyped target and an index, and onClick casts the target to the type that
 * index expects before forwarding the click. Most indices delegate to a handler on the target's
 * class. A few carry their logic here: resetting player audio or text track selection, starting
 * overflow transitions, or toggling the clicked view. Pairing an index with a target of another
 * type throws ClassCastException only when the view is clicked.
 */
package callbacks.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.applovin.impl.a1;
import com.applovin.impl.i1;
import com.applovin.impl.p1;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.e_2;
import com.google.android.exoplayer2.ui.h_2;
import com.google.android.exoplayer2.ui.i_2;
import com.google.android.exoplayer2.ui.k_2;
import com.google.android.exoplayer2.ui.m_2;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.CheckableImageButton;
import com.my.target.d_2;
import com.my.target.k9;
import com.my.target.w8;
import com.my.target.x_2;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.nativead.view.RendererHelper;

import alnera.ru.ctv.Dialogs.DialogUpdate;
import alnera.ru.ctv.Menu.MenuClass;
import alnera.ru.ctv.Others.SearchComponent;
import alnera.ru.ctv.VideoPlayer.Fragments.VideoFragment;
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment;
import alnera.ru.ctv.ui.viewholders.ChannelsViewHolder;

import ru.alnera.ads.slots.MainAdsManager;
import ru.alnera.ads.slots.exitroll.ExitRollManager;
import ru.alnera.ads.slots.pauseroll.PauseRollManager;
import ru.alnera.ads.slots.postroll.PostRollManager;
import ru.alnera.ads.slots.preroll.PreRollManager;

public final class ViewClickRouter implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Untyped so that one class can serve every case. Its real type is set by caseIndex and is
     * checked only by the cast at click time.
     */
    public final Object target;

    public ViewClickRouter(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0:
                SidebarFragment.onEditTextClick((EditText) this.target, view);
                return;
            // Argument order is target first and view second, like most cases here.
            case 1:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 2:
                DialogUpdate.onDialogButtonClick((AlertDialog) this.target, view);
                return;
            case 3:
                MainAdsManager.onAdViewClick((MainAdsManager) this.target, view);
                return;
            // The target is ignored here. The clicked view itself must be a CheckableImageButton,
            // whose checked state is flipped.
            case 4:
                ((CheckableImageButton) view).toggle();
                return;
            case 5:
                SmaatoSdkViewDelegate.b((SmaatoSdkViewDelegate) this.target, view);
                return;
            case 6:
                NativeAdRendererImpl.b((NativeAdRendererImpl) this.target, view);
                return;
            // Argument order is reversed here: the view comes first, and the target must be a
            // Runnable.
            case 7:
                RendererHelper.b(view, (Runnable) this.target);
                return;
            case 8:
                MenuClass.onMenuItemClick((MenuClass) this.target, view);
                return;
            case 9:
                ExitRollManager.onExitRollViewClick((ExitRollManager) this.target, view);
                return;
            case 10:
                SearchComponent.onSearchViewClick((SearchComponent) this.target, view);
                return;
            case 11:
                ChannelsViewHolder.onChannelClick((ChannelsViewHolder) this.target, view);
                return;
            case 12:
                PauseRollManager.onPauseRollViewClick((PauseRollManager) this.target, view);
                return;
            case 13:
                PostRollManager.onPostRollViewClick((PostRollManager) this.target, view);
                return;
            case 14:
                StyledPlayerControlView.b((StyledPlayerControlView) this.target, view);
                return;
            case 15:
                // Reset the audio track selection to automatic
                e_2 adapter = (e_2) this.target;
                // The adapter keeps a reference to its owning control view, whose player may be
                // absent.
                StyledPlayerControlView styledPlayerControlView = adapter.l;
                // With no player, or without the command to change track parameters, the click
                // does nothing and the settings window stays open.
                if (styledPlayerControlView.player != null && styledPlayerControlView.player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackSelectionParameters trackSelectionParameters = styledPlayerControlView.player.getTrackSelectionParameters();
                    // New parameters are built from the current ones with every audio override
                    // dropped and audio enabled, so the player chooses audio tracks itself.
                    Util.castNonNull(styledPlayerControlView.player).setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO).setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false).build());
                    i_2 settingsAdapter = styledPlayerControlView.settingsAdapter;
                    // Entry 1 of the settings adapter's label array is set to the auto string, so
                    // the settings list shows the reset choice.
                    settingsAdapter.k[1] = styledPlayerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Dismissed only after a successful reset.
                    styledPlayerControlView.settingsWindow.dismiss();
                    return;
                }
                return;
            case 16:
                h_2 settingViewHolder = (h_2) this.target;
                // The position is read at click time, so it stays right if rows moved after
                // binding. RecyclerView returns -1 when the holder is not bound to a position.
                settingViewHolder.o.onSettingViewClicked(settingViewHolder.getAdapterPosition());
                return;
            case 17:
                // Reset the text track selection to automatic
                k_2 textAdapter = (k_2) this.target;
                StyledPlayerControlView textControlView = textAdapter.l;
                // Same guard as the audio case: no player or no permission leaves everything
                // unchanged.
                if (textControlView.player != null && textControlView.player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackSelectionParameters textParameters = textControlView.player.getTrackSelectionParameters();
                    // Drops all text overrides and passes -3 as the ignored text selection flags,
                    // then applies the result to the player.
                    textControlView.player.setTrackSelectionParameters(textParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT).setIgnoredTextSelectionFlags(-3).build());
                    textControlView.settingsWindow.dismiss();
                    return;
                }
                return;
            case 18:
                m_2 controller = (m_2) this.target;
                // g() runs on every click, before the id check, so it runs even for views that are
                // neither overflow button.
                controller.g();
                // The show button starts q and the hide button starts r. Any other id stops after
                // g().
                if (view.getId() == R.id.exo_overflow_show) {
                    controller.q.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    controller.r.start();
                    return;
                } else {
                    return;
                }
            // Cases 19 to 22 call the target's own a(View) method rather than a static helper, so
            // each target must be of the listed class.
            case 19:
                ((d_2) this.target).a(view);
                return;
            case 20:
                ((k9) this.target).a(view);
                return;
            case 21:
                ((w8) this.target).a(view);
                return;
            case 22:
                ((x_2) this.target).a(view);
                return;
            case 23:
                PreRollManager.onPreRollViewClick((PreRollManager) this.target, view);
                return;
            case 24:
                WatermarkImageButton.a((WatermarkImageButton) this.target, view);
                return;
            case 25:
                VideoFragment.onVideoViewClick((VideoFragment) this.target, view);
                return;
            case 26:
                a1.h((a1) this.target, view);
                return;
            case 27:
                i1.a((i1) this.target, view);
                return;
            // Any index above 27 or below 0 lands here and needs a p1 target.
            default:
                p1.i((p1) this.target, view);
                return;
        }
    }
}
