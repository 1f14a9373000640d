/*
 * Empty event type that carries no data or behavior of its own.
 */
package com.welberex.common.event;

public class VideoProgressEvent {
}
