// Stand-in for the unserved LikeButton library (com.github.jd-alexander:LikeButton): an icon that a
// tap toggles between its liked and unliked drawables, telling the listener. The circle and dot
// colours and the animation scale are kept but not animated.
package com.like;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class LikeButton extends FrameLayout {
    private final ImageView icon;
    private int likeDrawableRes = android.R.drawable.btn_star_big_on;
    private int unlikeDrawableRes = android.R.drawable.btn_star_big_off;
    private int circleStartColorRes;
    private int circleEndColorRes;
    private int dotPrimaryColorRes;
    private int dotSecondaryColorRes;
    private float animationScaleFactor = 3f;
    private boolean liked;
    private OnLikeListener onLikeListener;

    /**
     * Only this constructor here; the library's LikeButton also has AttributeSet constructors, so
     * it can be inflated from layout XML with its icon and colour attributes.
     */
    public LikeButton(Context context) {
        super(context);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (onLikeListener != null) {
                if (liked) onLikeListener.liked(this);
                else onLikeListener.unLiked(this);
            }
        });
        showIcon();
    }

    /** The library's own star drawables; the like and unlike setters replace them. */
    public void setIcon(IconType iconType) {
        likeDrawableRes = android.R.drawable.btn_star_big_on;
        unlikeDrawableRes = android.R.drawable.btn_star_big_off;
        showIcon();
    }

    public void setLikeDrawableRes(int resId) {
        likeDrawableRes = resId;
        showIcon();
    }

    public void setUnlikeDrawableRes(int resId) {
        unlikeDrawableRes = resId;
        showIcon();
    }

    public void setCircleStartColorRes(int resId) {
        circleStartColorRes = resId;
    }

    public void setCircleEndColorRes(int resId) {
        circleEndColorRes = resId;
    }

    public void setExplodingDotColorsRes(int primaryColorRes, int secondaryColorRes) {
        dotPrimaryColorRes = primaryColorRes;
        dotSecondaryColorRes = secondaryColorRes;
    }

    public void setIconSizePx(int size) {
        icon.setLayoutParams(new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setAnimationScaleFactor(float factor) {
        animationScaleFactor = factor;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        onLikeListener = listener;
    }

    /** Sets the state without telling the listener, as the library does. */
    public void setLiked(boolean liked) {
        this.liked = liked;
        showIcon();
    }

    public boolean isLiked() {
        return liked;
    }

    private void showIcon() {
        icon.setImageResource(liked ? likeDrawableRes : unlikeDrawableRes);
        setSelected(liked);
    }
}
