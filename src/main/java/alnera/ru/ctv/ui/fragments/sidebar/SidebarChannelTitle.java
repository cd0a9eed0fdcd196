package alnera.ru.ctv.ui.fragments.sidebar;

import android.view.View;
import android.widget.TextView;

import alnera.ru.ctv.R;
import alnera.ru.domain.models.playlist.ChannelData;

/** showChannels' observer: the sidebar's title names the channel that the app opened. */
public final class SidebarChannelTitle {
    private SidebarChannelTitle() {
    }

    public static void onChannelDataChanged(SidebarFragment fragment, ChannelData channel) {
        View view = fragment.getView();
        if (view != null && channel != null) {
            ((TextView) view.findViewById(R.id.sidebar_channel)).setText(channel.getName());
        }
    }
}
