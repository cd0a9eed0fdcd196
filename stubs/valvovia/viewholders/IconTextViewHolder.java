// Stand-in for a library's icon-and-text view holder (a renamed library internal).
package valvovia.viewholders;

import android.widget.ImageView;
import android.widget.TextView;

public class IconTextViewHolder {
    public final TextView textView;
    public final ImageView imageView;

    public IconTextViewHolder(TextView textView, ImageView imageView) {
        this.textView = textView;
        this.imageView = imageView;
    }
}
