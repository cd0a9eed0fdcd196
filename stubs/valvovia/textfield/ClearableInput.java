// Stand-in for Material's text field clear-text end icon (a renamed library internal): its field and the state it refreshes.
package valvovia.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearableInput {
    public EditText editText;
    public View endIcon;

    /** The end icon shows while the field holds text. */
    public void refreshState() {
        if (endIcon != null && editText != null) {
            endIcon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
