package com.util.genericexecution.example;

import com.verinon.transform.ITransform;

/**
 * A sample transform whose public methods a caller runs by name through GenericExecution.
 */
public class SampleTransform implements ITransform
{
	public String greet(String name)
	{
		return "Hello, " + name;
	}

	public int add(int first, int second)
	{
		return first + second;
	}

	public double scale(double value, boolean negate)
	{
		return negate ? -value * 2 : value * 2;
	}

	public String join(String[] parts)
	{
		return String.join("-", parts);
	}

	public String fail(String message)
	{
		throw new IllegalStateException(message);
	}
}
