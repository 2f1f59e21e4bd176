// Stand-in for the unserved OtpView library (com.mukesh:otpview): a one-line EditText that takes
// at most itemCount characters and reports the code once all of them are typed. It draws the text
// plainly instead of in separate boxes.
package com.mukesh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private int itemCount = 4;
    private int cursorColor;
    private boolean animationEnable;
    @Nullable private OnOtpCompletionListener completionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    /**
     * Here the AttributeSet goes only to the EditText. Unlike the library, no OtpView attribute
     * such as the item count is read, so XML settings leave the default of four items.
     */
    public OtpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        setItemCount(itemCount);
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override public void afterTextChanged(Editable s) {
                if (completionListener != null && s.length() == itemCount) {
                    completionListener.onOtpCompleted(s.toString());
                }
            }
        });
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
    }

    public void setCursorColor(int color) {
        cursorColor = color;
    }

    public void setItemBackground(@Nullable Drawable background) {
        setBackground(background);
    }

    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }

    public void setOtpCompletionListener(@Nullable OnOtpCompletionListener listener) {
        completionListener = listener;
    }
}
