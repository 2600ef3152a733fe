/*
 * Checks that GenericExecution runs a named method of a transform through a Spring context and
 * returns its result. The tests show that the transform is registered as a singleton under its
 * class name, and as a bean definition under class name plus method. Later calls reuse the same
 * context, and failures come back as null instead of exceptions.
 */
package com.util.genericexecution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

import com.util.genericexecution.example.SampleTransform;

class GenericExecutionTest
{
	private static final String SAMPLE = SampleTransform.class.getName();

	private final GenericApplicationContext context = new GenericApplicationContext();
	private final IGenericExecution execution = new GenericExecution();

	GenericExecutionTest()
	{
		// A GenericApplicationContext must be refreshed once before its bean factory serves beans.
		context.refresh();
	}

	@AfterEach
	void close()
	{
		// JUnit makes a new instance, and so a new context, for each test, so each one is closed
		// here.
		context.close();
	}

	/**
	 * Converts type names and string values through MethodDefinition, and passes a null argument
	 * array.
	 */
	private Object run(String methodName, String[] types, Object... values)
	{
		MethodDefinition definition = new MethodDefinition(types, values);
		return execution.executeOperation(context, null, SAMPLE, methodName, definition.getParamClass(),
				definition.getParamObject());
	}

	@Test
	void createsRegistersAndCallsTheTransform()
	{
		assertEquals(42, run("add", new String[] { "integer", "integer" }, "40", "2"));
		assertTrue(context.getBeanFactory().containsSingleton(SAMPLE));
		assertTrue(context.containsBeanDefinition(SAMPLE + ".add"));
		assertEquals(5, run("add", new String[] { "integer", "integer" }, "3", "2"));
	}

	@Test
	void twoMethodsOfOneClassRunThroughOneContext()
	{
		assertEquals("Hello, Ann", run("greet", new String[] { "string" }, "Ann"));
		// 1.5 doubled and then negated gives -3.0.
		assertEquals(-3.0, run("scale", new String[] { "decimal", "boolean" }, "1.5", "true"));
		assertEquals("Hello, Bo", run("greet", new String[] { "string" }, "Bo"));
	}

	@Test
	void throwingMethodUnfitArgumentOrUnknownTargetGivesNull()
	{
		assertNull(run("fail", new String[] { "string" }, "boom"));
		// The type is stringArray but the value is a plain string, and the call is expected to
		// give null.
		assertNull(run("join", new String[] { "stringArray" }, "a,b"));
		assertNull(run("greet", new String[] { "integer" }, "3"));
		assertNull(execution.executeOperation(context, null, SAMPLE + "Missing", "greet",
				new Class[] { String.class }, new Object[] { "Ann" }));
	}

	@Test
	void beanTheCallerRegisteredIsTheOneThatRuns()
	{
		context.getBeanFactory().registerSingleton(SAMPLE + ".greet", new SampleTransform()
		{
			@Override
			public String greet(String name)
			{
				return "Registered " + name;
			}
		});
		assertEquals("Registered Ann", run("greet", new String[] { "string" }, "Ann"));
	}
}
