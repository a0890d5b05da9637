/*
 * Lists the kinds of animation property change that a caller can request.
 */
package com.solravia.selvanex;

public enum  AnimationPropertyType {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
