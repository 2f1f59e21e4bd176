// Stand-in for androidx.emoji's EmojiTextView (the old androidx.emoji library is not served; emoji2
// has another package): a plain TextView, the platform draws the emoji it knows.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Unlike androidx.emoji's EmojiTextView, this installs no EmojiCompat filter, so text is shown
 * unchanged.
 */
public class EmojiTextView extends TextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
