// Stand-in for a Smaato SDK internal renamed into valvovia: the action handed to Objects.onNotNull that clicks the view.
package valvovia.hr;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ClickAction implements Consumer<View> {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(View view) {
        view.performClick();
    }
}
