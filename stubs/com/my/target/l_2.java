// Stand-in for the myTarget ad SDK's l_2 (an obfuscated internal): a loader that keeps its answer.
package com.my.target;

import android.content.Context;

public class l_2 {
    public t_2 result;
    public m_2 error;

    public void a(g6 params, Context context, t_2 result, m_2 error) {
        this.result = result;
        this.error = error;
    }

    public interface b_2 {
        void a(t_2 result, m_2 error);
    }
}
