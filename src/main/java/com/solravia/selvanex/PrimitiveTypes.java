/*
 * Reflection helpers that test whether a type is primitive or one of the nine wrapper classes, and
 * map each primitive class to its wrapper and back; any class outside those nine pairs comes back
 * unchanged from unwrap and wrap.
 */
package com.solravia.selvanex;

import java.lang.reflect.Type;

/**
 * 
 * 原始数据类型
 *
 */
public abstract class PrimitiveTypes {
	public static boolean isPrimitive(Type type) {
	    // Only a Class can report primitive; other Type kinds such as ParameterizedType give
	    // false, and array classes like int[] are not primitive either.
	    if( type instanceof Class )
	    	return((Class<?>) type ).isPrimitive();
	    
	    return false;
	}
	
	public static boolean isWrapperType(Type type) {
	    // Identity comparison suffices because each wrapper has a single Class object; int.class
	    // and other primitives are not counted as wrappers.
	    return type == Integer.class || type == Float.class || type == Byte.class
	        || type == Double.class || type == Long.class  || type == Character.class
	        || type == Boolean.class || type == Short.class || type == Void.class;
	    }
	
	/**
	 * Example: unwrap(Integer.class) returns int.class, while unwrap(String.class) or
	 * unwrap(int.class) returns its argument.
	 */
	public static<T> Class<T> unwrap(Class<T> type) {
	    if(type == Integer.class )
	        return (Class<T>) int.class;
	    
	    if(type == Float.class )
	        return (Class<T>) float.class;
	    
	    if(type == Byte.class )
	        return (Class<T>) byte.class;
	    
	    if(type == Double.class )
	        return (Class<T>) double.class;
	    
	    if(type == Long.class )
	        return (Class<T>) long.class;
	    
	    if(type == Character.class )
	        return(Class<T>) char.class;
	    
	    if(type == Boolean.class )
	        return(Class<T>) boolean.class;
	    
	    if(type == Short.class )
	        return(Class<T>) short.class;
	    
	    if(type == Void.class )
	        return(Class<T>) void.class;

	    return type;
	}
	
	public static<T> Class<T> wrap(Class<T> type) {
	    if(type == int.class)
	        return (Class<T>) Integer.class;
	    
	    if(type == float.class)
	        return (Class<T>) Float.class;
	    
	    if(type == byte.class)
	        return (Class<T>) Byte.class;
	    
	    if(type == double.class)
	        return (Class<T>) Double.class;
	    
	    if(type == long.class)
	        return (Class<T>) Long.class;
	    
	    if(type == char.class)
	        return(Class<T>) Character.class;
	    
	    if(type == boolean.class)
	        return(Class<T>) Boolean.class;
	    
	    if(type == short.class)
	        return(Class<T>) Short.class;
	    
	    if(type == void.class)
	        return(Class<T>) Void.class;

	    return type;
	}
}
