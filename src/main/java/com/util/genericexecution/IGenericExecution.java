/*
 * Declares one operation that reflectively runs a named method of a named class through a Spring
 * context.
 */
package com.util.genericexecution;

import org.springframework.context.support.AbstractApplicationContext;

public interface IGenericExecution {
	
	public Object  executeOperation(AbstractApplicationContext applicationContext,String[] inputString, String fullyQualifiedClassName, 
			String methodName,Class[] paramsDataType,Object [] paramValues)  ;
}
