/*
 * Enum of shape kinds with integer codes, STAR as 1 and POLYGON as 2, plus a reverse lookup from a
 * code.
 */
package com.solravia.selvanex;

public enum ShapeType {
    STAR(1),
    POLYGON(2);

    private final int value;

    private ShapeType(int value) {
        this.value = value;
    }

    /**
     * Scans values in declaration order; an unknown code such as 3 returns null, so callers must
     * check the result.
     */
    public static ShapeType forValue(int value) {
        ShapeType[] types = values();
        int count = types.length;
        int index = 0;
        while(index < count) {
            ShapeType type = types[index];
            if(type.value == value) {
                return type;
            }

            ++index;
        }

        return null;
    }
}
