/*
 * Maps a reflected Field to a name via translateName; alternateNames may list extra names and by
 * default lists none.
 */
package com.solravia.selvanex;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public interface FieldNameTranslator {
    default List<String> alternateNames(Field field) {
        return Collections.emptyList();
    }

    String translateName(Field field);
}
