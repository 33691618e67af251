/*
 * Empty final class with no members and no behavior.
 */
package com.talrirel.webkit.handler.motion;

public final class MotionHelper {
}
