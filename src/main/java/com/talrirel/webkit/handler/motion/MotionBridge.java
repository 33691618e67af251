/*
 * Empty final class with no members; nothing in it runs.
 */
package com.talrirel.webkit.handler.motion;

public final class MotionBridge {
}
