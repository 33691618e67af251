/*
 * Empty final class; declares no fields, constructors or methods.
 */
package com.talrirel.webkit.handler.motion;

public final class MotionConfig {
}
