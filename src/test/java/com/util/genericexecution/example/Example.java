package com.util.genericexecution.example;

import org.springframework.context.support.GenericApplicationContext;

import com.util.genericexecution.GenericExecution;
import com.util.genericexecution.IGenericExecution;
import com.util.genericexecution.MethodDefinition;

/**
 * Runs one method of a transform: arguments are the class name, the method name, then type and
 * value pairs, e.g. com.util.genericexecution.example.SampleTransform add integer 2 integer 3
 */
public class Example
{
	public static void main(String[] args)
	{
		GenericApplicationContext context = new GenericApplicationContext();
		context.refresh();
		String[] types = new String[(args.length - 2) / 2];
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++)
		{
			types[i] = args[2 + 2 * i];
			values[i] = args[3 + 2 * i];
		}
		MethodDefinition definition = new MethodDefinition(types, values);
		IGenericExecution execution = new GenericExecution();
		Object result = execution.executeOperation(context, args, args[0], args[1],
				definition.getParamClass(), definition.getParamObject());
		System.out.println("Result: " + result);
		context.close();
	}
}
