// Stand-in for the unserved LikeButton library (com.github.jd-alexander:LikeButton): told when a
// tap turns the button on or off.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
