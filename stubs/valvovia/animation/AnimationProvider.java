// Stand-in for a library's animation provider (renamed into valvovia): the animation a view runs.
package valvovia.animation;

import android.content.Context;
import android.view.animation.Animation;

public interface AnimationProvider {
    Animation f(Context context);
}
