package com.util.genericexecution;

import com.verinon.transform.ITransform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.support.AbstractApplicationContext;

/**
 * Calls a method by name on a transform object and returns its result, or null when any caught
 * step fails.
 */
public class GenericExecution implements IGenericExecution
{
	Logger LOGGER = Logger.getLogger(GenericExecution.class); 

	/**
	 * This method is use to Execute and Get the result of  Generic Method.
	 */
	@Override
	public Object  executeOperation(AbstractApplicationContext applicationContext,String[] inputString, String fullyQualifiedClassName, 
				 String methodName,Class[] paramsDataType,Object [] paramValues) 
	{
		LOGGER.debug("ENTER");	
		
		ITransform transform = null;
		Object transformedResult = null;
		@SuppressWarnings("rawtypes")
		Class cls = null;
		Date start = new Date();
		
		
		try {
			
			try{
				// Look up the transform bean registered under "<class>.<method>".
				// If it is not there, the class is instantiated and registered with Spring.
				LOGGER.debug("fullyQualifiedClassName: " +fullyQualifiedClassName + " methodName: "+ methodName );
				transform = (ITransform)applicationContext.getBean(fullyQualifiedClassName+"."+methodName.trim()); 	
			
			}catch(Exception ex){
				// Runs only when the lookup throws. The singleton under the bare class name is
				// registered once per class; a root bean definition is registered under
				// "<class>.<method>" for each method, so a later lookup with the same key
				// resolves through it rather than through that singleton.
				try {
					cls = Class.forName(fullyQualifiedClassName);
					// Needs a public no-argument constructor. Load, instantiation and access failures
					// are logged, not rethrown, and the call returns null.
					transform  = (ITransform )cls.newInstance();
					ConfigurableListableBeanFactory factory  = applicationContext.getBeanFactory();
					if (!factory.containsSingleton(fullyQualifiedClassName))
						factory.registerSingleton(fullyQualifiedClassName,transform);
					BeanDefinitionBuilder bdb = BeanDefinitionBuilder.rootBeanDefinition(transform.getClass());
				
					 DefaultListableBeanFactory defaultListableBeanFactory = (DefaultListableBeanFactory)applicationContext.getBeanFactory();
			        defaultListableBeanFactory.registerBeanDefinition(fullyQualifiedClassName + "."+ methodName, 	bdb.getBeanDefinition());
				} catch (InstantiationException e2) {
				
					e2.printStackTrace();
					LOGGER.error("ERROR: " , e2);
				} catch (IllegalAccessException e3) {
					LOGGER.error("ERROR: " ,e3);
					e3.printStackTrace();
				} catch (ClassNotFoundException e4) {
					LOGGER.error("ERROR: " ,e4);
					e4.printStackTrace();
				}  
		    }
			if (transform == null)
				return null;

			// Log the methods available on the transform class
			
			Method met[]= transform.getClass().getMethods();
			  for(int i=0;i<met.length;i++){ 
			   Method method = met[i]; 
			   LOGGER.debug("METHOD: " +method.getName() +" FULLNAME: " +  method.toGenericString());
			   System.out.println("METHOD: " +method.getName() +" FULLNAME: " +method.toGenericString());
			}

			
			Method thisMethod = null; 
			try {
				// Finds only methods declared on the class itself, not inherited ones. Parameter
				// types must match exactly, so int and Integer are different signatures.
				thisMethod = transform.getClass().getDeclaredMethod(methodName, paramsDataType);
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
				LOGGER.error("ERROR: " ,e);
				return null;
			}
			try {
				// paramValues must line up in order and count with paramsDataType. Boxed values
				// are unboxed for primitive parameters.
				transformedResult = thisMethod.invoke(transform, paramValues); 
				LOGGER.debug("transformedOutput: " + transformedResult);
			} catch (InvocationTargetException e) {
				e.printStackTrace();
				LOGGER.error("ERROR: " ,e);
			}
			
			
			Date end = new Date();
			LOGGER.debug("Time taken to Execute Method: " + (end.getTime() - start.getTime()) +  " milliseconds");
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
			LOGGER.error("ERROR: " ,e1);
		}catch (SecurityException e) {
			e.printStackTrace();
			LOGGER.error("ERROR: " ,e);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			LOGGER.error("ERROR: " ,e);
		} 
        
        LOGGER.debug("LEAVE");	
        // Null also when the invoked method returns void or null.
        return transformedResult;
	}
}
