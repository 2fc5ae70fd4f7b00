package com.example.shopcode.event;

/**
 * Asks MainActivity to switch to the tab at position (0 home, 1 category, 2 cart, 3 mine).
 */
public class GoToMainEvent {

    private final int position;

    public GoToMainEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
