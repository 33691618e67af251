/*
 * Empty final class; it holds no state or methods.
 */
package com.talrirel.webkit.handler.motion;

public final class MotionUtils {
}
