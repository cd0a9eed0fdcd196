// Stand-in for Firebase Instance ID's RPC (Firebase is not served; its server can't be had): the response of a
// completed task is its result.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

public class GmsRpc {
    public Object _lambda$extractResponseWhenComplete$0$GmsRpc(Task task) {
        return task.getResult();
    }
}
