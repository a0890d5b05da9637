/*
 * Groups one element at a time into a map of collections: the key function picks the group, the
 * collection factory makes that group's collection the first time its key appears, and the value
 * function maps the element to what gets added.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class GroupingAccumulator implements ThrowingBiConsumer {
	public final Function7 collectionFactory;
	public final Function7 valueFunction;
	public final Function7 keyFunction;
	 
	@Override
	public void accept(Object map, Object element)
			throws InterruptedException, ExecutionException {
		this.accept((Map<Object, Collection<Object>>) map, element);
	}
	
	public void accept(Map<Object, Collection<Object>> map, Object element)
			throws InterruptedException, ExecutionException {
		Object key = this.keyFunction.apply(element);
        Collection collection = map.get(key);
        // A key mapped to null counts as absent. Example: grouping "ab" then "cd" by length
        // creates one collection under key 2 and adds both mapped values to it.
        if (collection == null) {
           collection = (Collection) this.collectionFactory.apply(key);
           map.put(key, collection);
        }
  
        collection.add(this.valueFunction.apply(element));
	}
	

   
   public GroupingAccumulator(Function7 collectionFactory, Function7 valueFunction, Function7 keyFunction) {
      this.collectionFactory = collectionFactory;
      this.valueFunction = valueFunction;
      this.keyFunction = keyFunction;
   }
}
