// Stand-in for the myTracker SDK's CampaignService (an analytics service): a plain service that is bound to nothing.
package com.my.tracker.campaign;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CampaignService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
