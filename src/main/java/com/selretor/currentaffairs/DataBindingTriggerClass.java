/*
 * Declares an empty public class holding no fields, methods or state.
 */
package com.selretor.currentaffairs;

public class DataBindingTriggerClass {
}
