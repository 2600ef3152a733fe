/*
 * Turns parallel arrays of type names and raw values into the Class[] and Object[] pairs that
 * reflective method lookup and invocation take. The constructor does the conversion at once, and
 * callers read the results through the getters.
 */
package com.util.genericexecution;

import java.util.Date;

import org.apache.log4j.Logger;

public class MethodDefinition
{
	Logger LOGGER = Logger.getLogger(MethodDefinition.class); 
	
	/**
	 * Type names are trimmed and then matched ignoring case, so " Integer " selects the integer
	 * branch.
	 */
	public  static  String PARAM_DATA_TYPE_STRING = "string";
	public  static  String PARAM_DATA_TYPE_INTEGER = "integer";
	public  static  String PARAM_DATA_TYPE_DECIMAL = "decimal";
	public  static  String PARAM_DATA_TYPE_BOOLEAN = "boolean";
	public  static  String PARAM_DATA_TYPE_DATE = "date";
	public  static  String PARAM_DATA_TYPE_STRING_ARRAY = "stringArray";
	
	@SuppressWarnings("rawtypes")
	public Class[] paramClass;
	public Object[] paramObject;
	
	
	/**
	 * Both arrays must be non-null, and the value array must be at least as long as the type
	 * array, or indexing fails.
	 */
	public MethodDefinition(String[] arrayParamDataType, Object[] arrayParamValue)
	{
		getParameterDataType(arrayParamDataType, arrayParamValue);
	}
	
	@SuppressWarnings("rawtypes")
	public Class[] getParamClass() {
		return paramClass;
	}

	@SuppressWarnings("rawtypes")
	public void setParamClass(Class[] paramClass) {
		this.paramClass = paramClass;
	}

	public Object[] getParamObject() {
		return paramObject;
	}

	public void setParamObject(Object[] paramObject) {
		this.paramObject = paramObject;
	}

	public  void getParameterDataType(String[] arrayParamDataType, Object[] arrayParamValue)
	{
		LOGGER.debug("ENTER");	
		
		LOGGER.debug("arrayParamDataType.length: " + arrayParamDataType.length);
		 @SuppressWarnings("rawtypes")
		Class[] paramClass = new Class[arrayParamDataType.length];
		 Object[] paramObject = new Object[arrayParamDataType.length];
		
		for(int i=0; i<arrayParamDataType.length; i++)
		{
			String dataType = arrayParamDataType[i].trim();
			if(dataType.equalsIgnoreCase(PARAM_DATA_TYPE_STRING))
			{
				paramClass[i] = String.class;
				paramObject[i] = arrayParamValue[i];
			}
			else if(dataType.equalsIgnoreCase(PARAM_DATA_TYPE_INTEGER))
			{
				// int.class is primitive, so the target method must declare int, not Integer; the
				// value "42" gives 42, while "4.2" throws NumberFormatException.
				paramClass[i] = Integer.TYPE;
				paramObject[i] = Integer.parseInt(arrayParamValue[i].toString());
			}
			else if(dataType.equalsIgnoreCase(PARAM_DATA_TYPE_DECIMAL))
			{
				paramClass[i] = Double.TYPE;
				paramObject[i] = Double.parseDouble(arrayParamValue[i].toString());
			}
			else if(dataType.equalsIgnoreCase(PARAM_DATA_TYPE_BOOLEAN))
			{
				paramClass[i] = Boolean.TYPE;
				// Any text except "true" in any case gives false, so "yes" becomes false.
				paramObject[i] = Boolean.parseBoolean(arrayParamValue[i].toString());
			}
			else if(dataType.equalsIgnoreCase(PARAM_DATA_TYPE_DATE))
			{
				paramClass[i] = Date.class;
				// Passed unchanged, so the value must already be a Date.
				paramObject[i] = arrayParamValue[i];
			}
			else if(dataType.equalsIgnoreCase(PARAM_DATA_TYPE_STRING_ARRAY))
			{
				paramClass[i] = String[].class;
				paramObject[i] = arrayParamValue[i];
			}
			else
			{
				// Unknown type names are treated as String.
				paramClass[i] = String.class;
				paramObject[i] = arrayParamValue[i];
			}
			
			LOGGER.debug("dataType: "+dataType+" ");
			LOGGER.debug("ClassName: "+paramClass[i]+" ParamValue: "+paramObject[i]);
			System.out.println("ClassName: "+paramClass[i]+" ParamValue: "+paramObject[i]);
		}	
		
		LOGGER.debug(paramClass.length +" paramObject#$#$#: " + paramObject.length);			
			setParamClass(paramClass);
			setParamObject(paramObject);
		
		LOGGER.debug("LEAVE");	
	}

}
