/*
 * A property reference with no bound receiver unless one is passed in, whose get reads the value
 * by calling the getter with no arguments.
 */
package com.solravia.selvanex;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyRef extends PropertyReferenceBase  {
   public PropertyRef(KDeclarationContainer container, String name, String signature) {
   	// The flag is 1 when the container is not a KClass and 0 when it is; a container that is not a
   	// ClassBasedDeclarationContainer fails the cast.
   	super(NoReceiver.NO_RECEIVER, ((ClassBasedDeclarationContainer)container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0 );
	}

   @SinceKotlin(version = "1.4")
   public PropertyRef(Class owner, String name, String signature, int flags) {
   	super(NoReceiver.NO_RECEIVER, owner, name, signature, flags);
	}

   @SinceKotlin(version = "1.4")
   public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
   	super(receiver, owner, name, signature, flags);
	}
   
	@Override
	public Object get() {
      return getGetter().call();
	}
}
