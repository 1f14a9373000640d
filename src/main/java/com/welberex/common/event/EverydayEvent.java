/*
 * Empty event type with no payload; receivers can only react to its type.
 */
package com.welberex.common.event;

public class EverydayEvent {
}
