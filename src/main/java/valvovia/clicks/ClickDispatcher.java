/*
 * Routes a View click to one of five handlers, chosen by the kind fixed at construction; target
 * and position are also fixed, so one instance serves one item of one list. Kinds 0 to 3 call a
 * static onItemClick on the adapter cast from target, kind 4 may change playback speed and then
 * closes the settings window, and any other kind forwards position and view to the handler's a
 * method.
 */
package valvovia.clicks;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.g_2;

/**
 * Click listener that forwards the click to the handler selected by {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 4 pick a branch; every other value, including negatives, falls to the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final int position;

    public ClickDispatcher(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Target must be of the type its branch casts to, otherwise ClassCastException is thrown
        // on click rather than at construction.
        switch (kind) {
            case 0:
                alnera.ru.ctv.ui.adapters.BaseCarouselAdapter.onItemClick((alnera.ru.ctv.ui.adapters.BaseCarouselAdapter) target,position,view);
                return;
            case 1:
                alnera.ru.ctv.Billing.ui.TransferAdapter.onItemClick((alnera.ru.ctv.Billing.ui.TransferAdapter) target,position,view);
                return;
            case 2:
                alnera.ru.ctv.Dialogs.qualityDialog.QualityAdapter.onItemClick((alnera.ru.ctv.Dialogs.qualityDialog.QualityAdapter) target,position,view);
                return;
            case 3:
                alnera.ru.ctv.Others.ChannelByNumberDialog.ChannelByNumberAdapter.onItemClick((alnera.ru.ctv.Others.ChannelByNumberDialog.ChannelByNumberAdapter) target,position,view);
                return;
            case 4:
                g_2 speedSelection = (g_2) target;
                int previousIndex = speedSelection.l;
                StyledPlayerControlView styledPlayerControlView = speedSelection.m;
                // only change the speed when another entry was picked
                if (position != previousIndex) {
                    // Position indexes the array directly, so it must be within its bounds; for
                    // example position 2 with previousIndex 1 applies the third entry.
                    styledPlayerControlView.setPlaybackSpeed(speedSelection.k[position]);
                }
                // Runs even when the same entry is picked again, so a repeat tap only closes the
                // window.
                styledPlayerControlView.settingsWindow.dismiss();
                return;
            default:
                com.my.target.g_2.a_2 handler = (com.my.target.g_2.a_2) target;
                handler.a(position,view);
        }
    }
}
