// Stand-in for the unserved LikeButton library (com.github.jd-alexander:LikeButton): the icon
// kinds a LikeButton starts from.
package com.like;

/**
 * Only Star here; the library's IconType also has Heart and Thumb.
 */
public enum IconType {
    Star
}
