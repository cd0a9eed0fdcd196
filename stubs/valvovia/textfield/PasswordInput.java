// Stand-in for Material's password-toggle end icon (a renamed library internal): its field and the state it refreshes.
package valvovia.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public class PasswordInput {
    public EditText textView;
    public Checkable endIcon;

    /** The end icon is checked while the text shows. */
    public void refreshState() {
        if (endIcon != null && textView != null) {
            endIcon.setChecked(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
