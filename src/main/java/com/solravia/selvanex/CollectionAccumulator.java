/*
 * One BiConsumer class collects elements into several builder kinds; the integer id fixed at
 * construction chooses which builder type the accumulator is cast to.
 */
package com.solravia.selvanex;

import java.util.AbstractCollection;
import java.util.EnumSet;
import java.util.function.BiConsumer;

public final class CollectionAccumulator implements BiConsumer {
    public final int id;

    public CollectionAccumulator(int id) {
        super();
        this.id = id;
    }

    // Adds the element to the accumulator kind selected by id.
    public final void accept(Object accumulator, Object element) {
        switch(this.id) {
            case 0: {
                ((ListBuilder)accumulator).add(element);
                return;
            }
            case 1: {
                ((SetBuilder)accumulator).add(element);
                return;
            }
            case 2: {
                ((RangeSetBuilder)accumulator).add(((ValueRange)element));
                return;
            }
            case 3: {
                ((SortedSetBuilder)accumulator).add(element);
                return;
            }
            default: {
                // Every id outside 0 to 3 lands here. The holder's set starts null and is created
                // from the first element, because EnumSet.of takes the enum type from it; for
                // example, values A then B give a set of A, then of A and B.
                EnumSetHolder holder = (EnumSetHolder)accumulator;
                Enum value = (Enum)element;
                AbstractCollection current = holder.set;
                if(current == null) {
                    holder.set = EnumSet.of(value);
                }
                else {
                    current.add(value);
                }
            }
        }
    }
}
