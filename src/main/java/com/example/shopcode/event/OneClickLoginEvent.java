package com.example.shopcode.event;

/**
 * Carries no data. Screens ask EventBus whether anything subscribes to it (MainActivity does while
 * it is alive) to know if the main screen is still there.
 */
public class OneClickLoginEvent {
}
