/*
 * Checks how MethodDefinition maps type names to parameter classes and converts values to match,
 * and that a failed conversion leaves its earlier results in place.
 */
package com.util.genericexecution;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;

import org.junit.jupiter.api.Test;

class MethodDefinitionTest
{
	@Test
	void typeNamesBecomeClassesAndConvertedValues()
	{
		Date date = new Date();
		String[] parts = { "a", "b" };
		// Type names match regardless of case or surrounding spaces, an unknown name such as other
		// falls back to String, and TRUE parses as true.
		MethodDefinition definition = new MethodDefinition(
				new String[] { " STRING ", "integer", "Decimal", "boolean", "date", "stringArray", "other" },
				new Object[] { "text", "42", "1.5", "TRUE", date, parts, "x" });
		assertArrayEquals(new Class[] { String.class, int.class, double.class, boolean.class, Date.class,
				String[].class, String.class }, definition.getParamClass());
		assertArrayEquals(new Object[] { "text", 42, 1.5, true, date, parts, "x" }, definition.getParamObject());
	}

	@Test
	void nonNumericIntegerThrowsAndLeavesEarlierTypesAndValues()
	{
		MethodDefinition definition = new MethodDefinition(new String[] { "string" }, new Object[] { "text" });
		assertThrows(NumberFormatException.class, () -> definition.getParameterDataType(
				new String[] { "string", "integer" }, new Object[] { "other", "forty" }));
		// After the throw on forty, the classes and values from the constructor are still the ones
		// returned.
		assertArrayEquals(new Class[] { String.class }, definition.getParamClass());
		assertArrayEquals(new Object[] { "text" }, definition.getParamObject());
	}
}
