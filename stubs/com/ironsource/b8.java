// Stand-in for the IronSource SDK's banner load listener b8 (an ad service): the view it was told of.
package com.ironsource;

import android.view.View;

public class b8 {
    public View loadedView;
}
