/*
 * Runtime annotation carrying serialize and deserialize flags, both true unless set false.
 */
package com.solravia.selvanex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationOptions
{
    boolean deserialize() default true;
    boolean serialize() default true;
}
