package com.verinon.transform;

/**
 * Marks a class whose public methods GenericExecution may call by name.
 */
public interface ITransform
{
}
