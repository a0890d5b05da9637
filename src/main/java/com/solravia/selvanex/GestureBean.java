/*
 * Mutable holder for two gesture flags and a gesture type, with a toString that prints all three
 * fields.
 */
package com.solravia.selvanex;

public final class GestureBean {
    public boolean checkNavigation;
    public boolean isGesture;
    public GestureType type;

    @Override
    public String toString() {
        return "GestureBean{isGesture=" + this.isGesture + ", checkNavigation=" + this.checkNavigation + ", type=" + this.type + '}';
    }
}
